package unnamed;

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel;
import com.obrodex.android.remote.model.CaptureVideoProperties;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.TimeCode;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

// Lines of PipelineSinkDispatcher.onVideoSample moved here as they were; this file stays out of
// the build. They store the timecodes a controlled camera sends in its frame metadata (packed as
// hours<<24 | minutes<<16 | seconds<<8 | frame, as CaptureStreamHandler writes them) into the
// recorder model's timecode state. TimeCodeConverter.toTimeCodeValueFromLong and
// TimeCodeValue.normalize exist nowhere; the timecode value class of the tree is unnamed.Timecode
// (h, m, s, frames), while RecordingStateFactory holds TimeCodeValue, the settings' timecode-source
// item (Off / Auto / Tentacle), so the two do not join without retyping RecordingStateFactory.
abstract class PipelineSinkDispatcherUncalled {
    boolean onVideoSample(com.obrodex.android.remote.RemoteControlManager controller, String uuid, CaptureVideoProperties captureVideoProperties) {
        RemoteControllerRecorderModel recorderModel = controller.getRecordingController();
        if (recorderModel != null) {
            Intrinsics.checkNotNull(UUID.fromString(uuid));
            TimeCodeValue timeCodeValueFromLong = TimeCodeConverter.toTimeCodeValueFromLong(captureVideoProperties.getTimecode());
            TimeCodeValue timeCodeValueFromLong2 = TimeCodeConverter.toTimeCodeValueFromLong(captureVideoProperties.getTimelapseTC());
            captureVideoProperties.getFpsInt(captureVideoProperties.getPlaybackFPS());
            // In time-of-day mode while not recording, a frame is only accepted when a pending
            // timecode exists and its frame count matches; otherwise the callback returns before
            // storing timecodes or restarting the timer.
            if (recorderModel.cameraSettings.getTimeCodeFlow().getValue() == TimeCode.TIME_OF_DAY) {
                CoreRecordingState coreRecordingState = (CoreRecordingState) recorderModel.recordingState.getValue();
                boolean isRecording = coreRecordingState.isRecording();
                if (!isRecording) {
                    TimeCodeValue timeCodeValue = ((RecordingStateFactory) recorderModel.timecodeState.getValue()).pendingTimecode;
                    if (timeCodeValue == null || timeCodeValue.frames != timeCodeValueFromLong.frames) {
                        return true;
                    }
                    timeCodeValueFromLong = TimeCodeValue.normalize(timeCodeValueFromLong);
                }
            }
            MutableStateFlow timecodeStateFlow = recorderModel.timecodeStateFlow;
            // Retry until the new timecodes are stored atomically.
            while (true) {
                Object value = timecodeStateFlow.getValue();
                // The copy is rebuilt from the value just read, so a lost race recomputes it from
                // the newer state.
                if (timecodeStateFlow.compareAndSet(value, RecordingStateFactory.copy((RecordingStateFactory) value, null, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0L, timeCodeValueFromLong, timeCodeValueFromLong2, false, 1279))) {
                    break;
                }
            }
            // Runs after every stored timecode update.
            recorderModel.restartTimer(false);
        }
        return true;
    }
}
