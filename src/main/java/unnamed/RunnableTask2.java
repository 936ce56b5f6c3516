package unnamed;

import androidx.media3.exoplayer.source.preload.PreCacheHelper;

import com.obrodex.android.recorder.timecode.TimecodeRecorder;
import com.obrodex.android.utils.entity.CoreRecordingState;

public final class RunnableTask2 implements Runnable {
    public final int kind;
    public long offsetMicros;
    public long timestampMicros;
    public Object target;

    /**
     * Kind 0 leaves target null, and run then casts it to PreCacheHelper, so target must be
     * assigned before the task runs.
     */
    public RunnableTask2() {
        this.kind = 0;
    }

    public RunnableTask2(TimecodeRecorder timecodeRecorder, long timestampMicros, long offsetMicros) {
        this.kind = 1;
        this.target = timecodeRecorder;
        this.timestampMicros = timestampMicros;
        this.offsetMicros = offsetMicros;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreCacheHelper helper = (PreCacheHelper) this.target;
                PreCacheHelper.b(helper, this.timestampMicros, this.offsetMicros);
                return;
            default:
                TimecodeRecorder recorder = (TimecodeRecorder) this.target;
                long timestampMicros = this.timestampMicros;
                long offsetMicros = this.offsetMicros;
                // Microseconds are truncated to milliseconds, e.g. 1234567 becomes 1234.
                long timeMs = timestampMicros / 1000;
                recorder.recordingState = RecordingStateFactory.copy(recorder.recordingState, CoreRecordingState.RECORDING, offsetMicros, timeMs, 0.0, 0.0, 0, 1L, 1L, null, null, false, 1832);
                recorder.emitState();
        }
    }
}
