package unnamed;

import android.os.ConditionVariable;

/**
 * Opens one condition of an array when it runs. Posted last on an encode thread's handler, it
 * opens only after that thread has run everything posted before it (MediaCodecSession).
 */
public final class OpenConditionTask implements Runnable {
    public final ConditionVariable[] conditions;
    public final int index;

    public OpenConditionTask(ConditionVariable[] conditions, int index) {
        this.conditions = conditions;
        this.index = index;
    }

    @Override
    public void run() {
        this.conditions[this.index].open();
    }
}
