/*
 * Watches for a player that reports playing but makes no progress. Each check compares the current
 * period, ad group, ad index and position with the last values seen. Any difference restarts the
 * timer and reschedules message 2 after thresholdMs. A state that stays unchanged for thresholdMs
 * or longer is reported to the listener as a StuckPlayerException.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;

import java.util.Objects;

public final class StuckPlayerDetector2 {
    public int thresholdMs;
    public Object lastPeriodUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public long lastPosition;
    public boolean isTracking;
    public long lastCheckTimeMs;
    public PlayerWatchContext holder;

    public final void checkForStuckPlayer() {
        Object obj;
        int i = this.thresholdMs;
        PlayerWatchContext context = this.holder;
        MessageDispatcher dispatcher = context.handler;
        // A player that is not playing stops tracking and cancels any pending message 2.
        if (!context.player.isPlaying()) {
            if (this.isTracking) {
                dispatcher.removeMessages(2);
            }
            this.isTracking = false;
            return;
        }
        TimelineBase currentTimeline = context.player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            obj = null;
        } else {
            obj = currentTimeline.getUidOfPeriod(context.player.getCurrentPeriodIndex());
        }
        Object obj2 = obj;
        int currentAdGroupIndex = context.player.getCurrentAdGroupIndex();
        int currentAdIndexInAdGroup = context.player.getCurrentAdIndexInAdGroup();
        long currentPosition = context.player.getCurrentPosition();
        // Outside ads, the position is made relative to the period by subtracting the period's
        // position in the window, converted from microseconds to milliseconds.
        if (obj2 != null && currentAdGroupIndex == -1) {
            currentPosition -= Bundles.usToMs(currentTimeline.getPeriodByUid(obj2, context.period).positionInWindowUs);
        }
        ((ClockImpl) context.clock).getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        if (!this.isTracking || !Objects.equals(obj2, this.lastPeriodUid) || currentAdGroupIndex != this.lastAdGroupIndex || currentAdIndexInAdGroup != this.lastAdIndex || currentPosition != this.lastPosition) {
            this.isTracking = true;
            this.lastCheckTimeMs = jElapsedRealtime;
            this.lastPeriodUid = obj2;
            this.lastAdGroupIndex = currentAdGroupIndex;
            this.lastAdIndex = currentAdIndexInAdGroup;
            this.lastPosition = currentPosition;
            dispatcher.removeMessages(2);
            dispatcher.sendEmptyMessageDelayed(2, i);
            return;
        }
        // Reports only once the same state has lasted thresholdMs. For example, with 4000 ms and a
        // state first seen at 10000, a check at 14000 reports.
        if (jElapsedRealtime - this.lastCheckTimeMs >= i) {
            context.listener.onStuckPlayerDetected(new StuckPlayerException(2, i));
        }
    }
}
