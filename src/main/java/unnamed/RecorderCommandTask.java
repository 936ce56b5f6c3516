/*
 * Carries out recorder commands on a MediaCodecSession, one command per task, and is posted to the
 * recorder's handler threads. Some commands fan out by posting further tasks to every encode
 * handler: pause (6) posts command 10, resume (8) posts command 1, start (3) posts a CallbackTask
 * to each, and release (7) posts a StreamReleaseTask per stream and waits for it. The streams,
 * encodeHandlers, videoEncoders and readyConditions arrays share one index, so position i names
 * the same stream in each. Any throwable from a command leaves run unwrapped.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Handler;

import com.obrodex.android.recorder.BaseRecorder;
import com.obrodex.android.recorder.MediaCodecSession;
import com.obrodex.android.recorder.timecode.TimecodeRecorder;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.StreamType;

import java.lang.invoke.VarHandle;

/**
 * Runs one recorder command, chosen by the opcode, against the recorder.
 */
public final class RecorderCommandTask implements Runnable {
   /**
    * Selects the command in run; 0 to 15 are listed, and any other value falls to the default
    * stop.
    */
   public final int opcode;
   /**
    * Target of the command; the one-argument constructor leaves it null, so the caller sets it
    * before posting, as commands 6 and 8 do.
    */
   public MediaCodecSession recorder;

   public RecorderCommandTask(int opcode) {
      this.opcode = opcode;
   }

   public RecorderCommandTask(MediaCodecSession recorder, int opcode) {
      this.opcode = opcode;
      this.recorder = recorder;
   }

   @Override
   public void run() {
      try {
         int opcode = this.opcode;
         int i = 0;
         MediaCodecSession recorder = this.recorder;
         switch (opcode) {
            case 0: {
               // Waits until idleCondition is open, then closes it so other waiters block until
               // this loop has posted to every stream and reopened it.
               recorder.idleCondition.block();
               ConditionVariable encoderLock = recorder.idleCondition;
               encoderLock.close();
               VideoStream[] encoders = recorder.streams;
               int length = encoders.length;
               int index = 0;
               while (i < length) {
                  VideoStream encoder = encoders[i];
                  // index moves with i, so each stream's task goes to the encode handler at the
                  // same position.
                  int next = index + 1;
                  if (encoder != null) {
                     Handler handler = recorder.encodeHandlers[index];
                     TaskRunnable2 task = new TaskRunnable2(25);
                     task.receiver = encoder;
                     // Orders the write of task.receiver before the post, so the encode thread
                     // sees the receiver when it runs the task.
                     VarHandle.storeStoreFence();
                     handler.post(task);
                     // Each live stream also triggers flushAudio, once per live stream in the
                     // array.
                     if ((StreamType) encoder.streamType == StreamType.LIVE_STREAM) {
                        recorder.flushAudio();
                     }
                  }
                  i++;
                  index = next;
               }
               encoderLock.open();
               return;
            }
            case 1: {
               // Live-stream encoders are skipped. Command 8 posts this once per handler, so each
               // encoder is resumed once per handler.
               VideoStream[] encoders = recorder.streams;
               int length = encoders.length;
               for (; i < length; i++) {
                  VideoStream encoder = encoders[i];
                  // videoEncoders is read with the stream index, so it must be at least as long as
                  // streams; null pipelines are skipped.
                  EncoderPipeline pipeline = recorder.videoEncoders[i];
                  if (encoder != null && (StreamType) encoder.streamType != StreamType.LIVE_STREAM && pipeline != null) {
                     pipeline.resume();
                  }
               }
               return;
            }
            case 2: {
               BaseRecorder.State state = recorder.recorderState;
               // Preparation is skipped once release has begun; command 7 sets RELEASING before
               // its teardown, so a prepare that runs after that point does nothing.
               if (state != BaseRecorder.State.RELEASED && state != BaseRecorder.State.RELEASING) {
                  recorder.prepareRecording();
               }
               return;
            }
            case 3: {
               recorder.checkThread(-1);
               // waits for the recorder to become ready, preparing it again on the second attempt
               for (int attempt = 0; recorder.recorderState != BaseRecorder.State.READY && attempt < 3; attempt++) {
                  // Trace: attempt 0 sleeps 100 ms, attempt 1 calls prepareRecording without
                  // sleeping, and attempt 2 sleeps again; the state is tested before each attempt,
                  // and after three attempts recording starts whether or not READY was reached.
                  if (attempt != 0) {
                     if (attempt == 1) {
                        recorder.prepareRecording();
                        continue;
                     }
                     if (attempt != 2) {
                        continue;
                     }
                  }
                  Thread.sleep(100L);
               }
               // Thread priorities run from 1 to 10: the control thread goes to normal (5) and the
               // first encode thread to the maximum (10); pause lowers the latter to 5 and resume
               // raises it again.
               recorder.controlThread.setPriority(5);
               recorder.encodeThreads[0].setPriority(10);
               recorder.startTimecode();
               recorder.getTimecodeRecorder().start();
               // The clip's metadata is built afresh for each clip (CallbackTask kind 4 builds it when none is held).
               recorder.getVideoSession().fileHandler.outputLocation = null;
               Handler[] handlers = recorder.encodeHandlers;
               int length = handlers.length;
               int index = 0;
               while (i < length) {
                  Handler handler = handlers[i];
                  // Each handler gets its own CallbackTask, carrying the recorder and that
                  // handler's index as arg.
                  CallbackTask task = new CallbackTask(4);
                  task.target = recorder;
                  task.arg = index;
                  VarHandle.storeStoreFence();
                  handler.post(task);
                  i++;
                  index++;
               }
               recorder.flushAudio();
               return;
            }
            case 4:
               recorder.stopRecording(true);
               return;
            case 5:
               recorder.stopRecording(true);
               return;
            case 6: {
               TimecodeRecorder timecode = recorder.getTimecodeRecorder();
               // Pause stamps its wall-clock start here, and command 8 subtracts it to add the
               // paused span, so pause must run before resume.
               timecode.pauseStartedAt = System.currentTimeMillis();
               timecode.setRecorderState(CoreRecordingState.PAUSED);
               recorder.encodeThreads[0].setPriority(5);
               for (Handler handler : recorder.encodeHandlers) {
                  // Each encode handler pauses its own non-live pipelines on its own thread
                  // through command 10.
                  RecorderCommandTask task = new RecorderCommandTask(10);
                  task.recorder = recorder;
                  VarHandle.storeStoreFence();
                  handler.post(task);
               }
               // Audio encoders are paused only when the recorder uses them and the array exists.
               if (recorder.usesAudioEncoders()) {
                  com.obrodex.android.recorder.encoder.AudioEncoder[] processors = recorder.audioEncoders;
                  if (processors != null) {
                     int length = processors.length;
                     for (; i < length; i++) {
                        processors[i].pause();
                     }
                  }
               }
               return;
            }
            case 7: {
               // RELEASING is set first, so command 2 refuses to prepare while the teardown runs.
               recorder.setState(BaseRecorder.State.RELEASING);
               // An active recording is stopped before any encoder is released.
               if (recorder.getTimecodeRecorder().getRecordingState().getCoreRecordingState().isRecording()) {
                  recorder.stopRecording(true);
               }
               if (recorder.usesAudioEncoders()) {
                  com.obrodex.android.recorder.encoder.AudioEncoder[] processors = recorder.audioEncoders;
                  if (processors != null) {
                     for (com.obrodex.android.recorder.encoder.AudioEncoder processor : processors) {
                        processor.release();
                     }
                  }
               }
               int length = recorder.streams.length;
               for (int index = 0; index < length; index++) {
                  recorder.releaseVideoEncoder(index);
                  VideoStream encoder = recorder.streams[index];
                  if (encoder != null) {
                     // Closing before the post matters: the posted task opens this condition, and
                     // closing after the post could undo that open and leave block waiting
                     // forever.
                     recorder.readyConditions[index].close();
                     Handler handler = recorder.encodeHandlers[index];
                     // Releases the stream on its encode thread and opens readyConditions[index].
                     StreamReleaseTask task = new StreamReleaseTask(encoder, recorder, index);
                     VarHandle.storeStoreFence();
                     handler.post(task);
                     // Blocks until that stream is released, so the streams are torn down one at a
                     // time in index order.
                     recorder.readyConditions[index].block();
                  }
                  // The slot is cleared whether or not a stream was present.
                  recorder.streams[index] = null;
               }
               // The persistent input surfaces go with the recorder.
               for (android.view.Surface surface : recorder.inputSurfaces) {
                  if (surface != null) {
                     surface.release();
                  }
               }
               AudioSession audioSession = recorder.audioSession;
               if (audioSession != null) {
                  audioSession.running = false;
                  audioSession.handler.post(new TaskRunnable2(audioSession, 7));
               }
               // quitSafely lets messages that are already due finish before each looper stops.
               recorder.controlHandler.getLooper().quitSafely();
               Handler[] handlers = recorder.encodeHandlers;
               int handlerCount = handlers.length;
               for (; i < handlerCount; i++) {
                  handlers[i].getLooper().quitSafely();
               }
               // RELEASED is set only after the control looper and every encode looper have been
               // asked to quit.
               recorder.setState(BaseRecorder.State.RELEASED);
               return;
            }
            case 8: {
               TimecodeRecorder timecode = recorder.getTimecodeRecorder();
               long pausedDuration = timecode.pausedDuration;
               // Adds the span since pause: with pauseStartedAt at 10,000 ms, the current time at
               // 12,500 ms and pausedDuration at 1,000 ms, the new total is 3,500 ms.
               timecode.pausedDuration = System.currentTimeMillis() - timecode.pauseStartedAt + pausedDuration;
               timecode.setRecorderState(CoreRecordingState.RECORDING);
               recorder.encodeThreads[0].setPriority(10);
               // Posts command 1 to each encode handler, mirroring the command 10 posts made by
               // pause.
               for (Handler handler : recorder.encodeHandlers) {
                  RecorderCommandTask task = new RecorderCommandTask(1);
                  task.recorder = recorder;
                  VarHandle.storeStoreFence();
                  handler.post(task);
               }
               if (recorder.usesAudioEncoders()) {
                  com.obrodex.android.recorder.encoder.AudioEncoder[] processors = recorder.audioEncoders;
                  if (processors != null) {
                     int length = processors.length;
                     for (; i < length; i++) {
                        processors[i].resume();
                     }
                  }
               }
               return;
            }
            case 9:
               recorder.stopRecording(true);
               return;
            case 10: {
               // Counterpart of command 1: pauses the non-live pipelines, indexed the same way,
               // once for each handler that command 6 posted it to.
               VideoStream[] encoders = recorder.streams;
               int length = encoders.length;
               for (; i < length; i++) {
                  VideoStream encoder = encoders[i];
                  EncoderPipeline pipeline = recorder.videoEncoders[i];
                  if (encoder != null && (StreamType) encoder.streamType != StreamType.LIVE_STREAM && pipeline != null) {
                     pipeline.pause();
                  }
               }
               return;
            }
            case 11:
               // Commands 11 and 12 are the only ones that call stopRecording(false); every other
               // stop passes true.
               recorder.stopRecording(false);
               return;
            case 12:
               recorder.stopRecording(false);
               return;
            case 13:
               recorder.stopRecording(true);
               return;
            case 14:
               recorder.stopRecording(true);
               return;
            case 15:
               recorder.stopRecording(true);
               return;
            default:
               recorder.stopRecording(true);
               return;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only marks the end of this branch for the
         // compiler.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable (such as InterruptedException) without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
