/*
 * Runs one of six static FmgCommDelegate methods on a worker thread or executor. The task passes
 * those methods its delegate, timestamp and params fields. The fields are public and are not set
 * by the constructor, so the caller must assign all three before run is called.
 */
package unnamed;

import com.melsatra.fmg.FmgCommDelegate;
import com.melsatra.fmg.response.model.FmgAnalyticsParams;

public final class FmgAnalyticsTask implements Runnable {
    public FmgCommDelegate delegate;
    public long timestamp;
    public FmgAnalyticsParams params;

    /**
     * Picks the method: values 0 to 4 each map to one method, and every other value goes to j.
     */
    public final int classId;

    public FmgAnalyticsTask(int i) {
        this.classId = i;
    }

    @Override
    public final void run() {
        // Each case passes the same three fields in the same order, so only the method that is
        // called differs.
        switch (this.classId) {
            case 0:
                FmgCommDelegate.c(this.delegate, this.timestamp, this.params);
                break;
            case 1:
                FmgCommDelegate.h(this.delegate, this.timestamp, this.params);
                break;
            case 2:
                FmgCommDelegate.a(this.delegate, this.timestamp, this.params);
                break;
            case 3:
                FmgCommDelegate.b(this.delegate, this.timestamp, this.params);
                break;
            case 4:
                FmgCommDelegate.d(this.delegate, this.timestamp, this.params);
                break;
            default:
                FmgCommDelegate.j(this.delegate, this.timestamp, this.params);
                break;
        }
    }
}
