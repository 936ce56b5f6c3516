/*
 * Pushes a frame timestamp to a TimecodeRecorder: run converts the microsecond timestamp to
 * milliseconds, sets it as elapsed time, then has the recorder emit its state.
 */
package unnamed;

import com.obrodex.android.recorder.timecode.TimecodeRecorder;

public final class RunnableTask2 implements Runnable {
    public final int kind;
    public long offsetMicros;
    public long timestampMicros;
    public Object target;

    public RunnableTask2(TimecodeRecorder timecodeRecorder, long timestampMicros, long offsetMicros) {
        // This constructor only sets kind 1, and run handles every kind through its default
        // branch.
        this.kind = 1;
        this.target = timecodeRecorder;
        this.timestampMicros = timestampMicros;
        this.offsetMicros = offsetMicros;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                TimecodeRecorder recorder = (TimecodeRecorder) this.target;
                long timestampMicros = this.timestampMicros;
                // Integer division truncates, so 1,500,999 µs becomes 1500 ms.
                long timeMs = timestampMicros / 1000;
                // The recorder's state (recording or paused, as set) with the frame's time in the clip.
                recorder.setElapsedTime(timeMs);
                recorder.emitState();
        }
    }
}
