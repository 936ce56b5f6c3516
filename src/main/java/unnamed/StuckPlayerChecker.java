/*
 * Detects a player stuck in buffering. While the player is buffering, wants to play and is not
 * suppressed, each checkStuckPlayer call compares a snapshot of period, ad indices, position and
 * buffered amount with the previous one. An unchanged snapshot older than timeoutMs is reported to
 * the listener, while a changed one restarts tracking and reschedules message 1 on the handler.
 * Outside that state, tracking stops.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;

import java.util.Objects;

/** Reports a {@link StuckPlayerException} when buffering makes no progress. */
public final class StuckPlayerChecker {

  /**
   * Serves both as the stuck threshold and as the delay of the scheduled message 1.
   */
  public int timeoutMs;
  public Object lastPeriodUid;
  public int lastAdGroupIndex;
  public int lastAdIndexInAdGroup;
  public long lastPositionUs;
  public long lastBufferedDuration;
  public boolean isTracking;
  public long trackingStartTimeMs;
  public PlayerHolder playerHolder;

  public final void checkStuckPlayer() {
    PlayerHolder playerHolderLocal = this.playerHolder;
    MessageDispatcher handler = this.playerHolder.handler;
    yy4 player = this.playerHolder.player;

    int timeoutMsLocal = timeoutMs;

    // 2: buffering, 0: playback not suppressed.
    if (player.getPlaybackState() == 2
        && player.getPlayWhenReady()
        && player.getPlaybackSuppressionReason() == 0) {
      wp6 currentTimeline = player.getCurrentTimeline();
      Object currentPeriodUid =
          currentTimeline.isEmpty()
              ? null
              : currentTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
      int currentAdGroupIndex = player.getCurrentAdGroupIndex();
      int currentAdIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
      long currentPositionUs = player.getBufferedPosition();
      long bufferedPlaybackPositionInBufferUs = player.getCurrentPosition();
      // This is the buffered position minus the current position, floored at 0; for example,
      // buffered 5000 and current 3000 give 2000.
      long bufferedDurationUs =
          Math.max(
              0L,
              currentPositionUs - bufferedPlaybackPositionInBufferUs);

      long totalBufferedDurationUs = Math.max(
              0L,
              player.getTotalBufferedDuration() - bufferedDurationUs);

      // Only for content outside an ad with a known period, the period's e value, converted by
      // usToMs, is subtracted from the buffered position.
      if (currentPeriodUid != null && currentAdGroupIndex == -1) {
        currentPositionUs -=
            Bundles.usToMs(currentTimeline.getPeriodByUid(currentPeriodUid, playerHolder.period).e);
      }

      ((ClockImpl) playerHolder.clock).getClass();
      long elapsedRealtimeMs = SystemClock.elapsedRealtime();
      if (isTracking
          && Objects.equals(currentPeriodUid, lastPeriodUid)
          && currentAdGroupIndex == lastAdGroupIndex
          && currentAdIndexInAdGroup == lastAdIndexInAdGroup
          && currentPositionUs == lastPositionUs
          && totalBufferedDurationUs == lastBufferedDuration) {
        // With a timeout of 10000, tracking from 50000 and a time of 60000, 10000 >= 10000
        // triggers a report; the start time is not reset, so later unchanged calls report again.
        long durationMs = elapsedRealtimeMs - trackingStartTimeMs;
        if (durationMs >= timeoutMsLocal) {
          playerHolderLocal.listener.onStuckPlayerDetected(
              new StuckPlayerException(1, timeoutMsLocal));
        }
      } else {
        isTracking = true;
        trackingStartTimeMs = elapsedRealtimeMs;
        lastPeriodUid = currentPeriodUid;
        lastAdGroupIndex = currentAdGroupIndex;
        lastAdIndexInAdGroup = currentAdIndexInAdGroup;
        lastPositionUs = currentPositionUs;
        lastBufferedDuration = totalBufferedDurationUs;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, timeoutMsLocal);
      }
    } else {
      if (isTracking) {
        handler.removeMessages(1);
      }
      isTracking = false;
    }
  }
}
