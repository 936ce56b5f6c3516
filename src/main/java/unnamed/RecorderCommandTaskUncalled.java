package unnamed;

import com.obrodex.android.recorder.MediaCodecSession;
import com.obrodex.android.utils.entity.StreamType;

// Lines of RecorderCommandTask moved here as they were: commands 1 and 10 resume and pause each
// non-live stream's video encoder pipeline, but no stream of the tree has an encoder (VideoStream
// carries no codec; the recorder's video side, EncoderPipeline included, is not in the tree).
// This file stays out of the build.
abstract class RecorderCommandTaskUncalled {
    void run(MediaCodecSession recorder, int opcode, int i) {
         switch (opcode) {
            case 1: {
               VideoStream[] encoders = recorder.streams;
               int length = encoders.length;
               for (; i < length; i++) {
                  VideoStream encoder = encoders[i];
                  // Live-stream encoders are skipped. Commands 6 and 8 post this once per handler,
                  // so each pipeline is reached once per handler.
                  if ((encoder != null ? (StreamType) encoder.streamType : null) != StreamType.LIVE_STREAM && encoder != null) {
                     ((EncoderPipeline) encoder.pipeline).resume();
                  }
               }
               return;
            }
            case 10: {
               VideoStream[] encoders = recorder.streams;
               int length = encoders.length;
               for (; i < length; i++) {
                  VideoStream encoder = encoders[i];
                  if ((encoder != null ? (StreamType) encoder.streamType : null) != StreamType.LIVE_STREAM && encoder != null) {
                     ((EncoderPipeline) encoder.pipeline).pause();
                  }
               }
               return;
            }
         }
    }
}
