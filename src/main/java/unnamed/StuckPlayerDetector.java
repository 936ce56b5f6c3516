/*
 * Watches a player that stays at or past the end of its current period or ad while still reporting
 * playing. Each check computes position and duration, and in the normal case reschedules message 3
 * for when the end is due. At the end, the first check records the period uid, ad indices and
 * time, then schedules a recheck after the threshold. A later check that finds the same state
 * after the threshold reports a StuckPlayerException to the listener.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;

import java.util.Objects;

public final class StuckPlayerDetector {
	public int stuckThresholdMs;
	public Object lastUid;
	public PlayerHolder playerHolder;
	public int lastAdGroupIndex;
	public int lastAdIndex;
	public boolean isStuckCandidate;
	public long candidateSinceMs;

	/**
	 * Checks the state of the player and updates whether the player is detected as stuck.
	 */
	public final void checkForStuckPlayer() {
		long duration;
		int thresholdMs = this.stuckThresholdMs;
		PlayerHolder playerHolder = this.playerHolder;
		PeriodHolder periodHolder = playerHolder.periodHolder;
		MessageDispatcher messageDispatcher = playerHolder.messageDispatcher;
		PlayerApi player = playerHolder.player;
		PlaybackTimeline currentTimeline = player.getCurrentTimeline();
		Object uidOfPeriod;
		if (currentTimeline.isEmpty()) {
			uidOfPeriod = null;
		} else {
			uidOfPeriod = currentTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
		}
		int currentAdGroupIndex = player.getCurrentAdGroupIndex();
		int currentAdIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
		long currentPosition = player.getCurrentPosition();
		// For content, the position is made relative to the period by subtracting the period's
		// window offset. During an ad, the player's duration is used; with no period and no ad,
		// the duration is marked unknown.
		if (uidOfPeriod != null && currentAdGroupIndex == -1) {
			currentTimeline.getPeriodByUid(uidOfPeriod, periodHolder);
			currentPosition -= AppConstants.usToMs(periodHolder.positionInWindowUs);
			duration = AppConstants.usToMs(periodHolder.durationUs);
		} else if (currentAdGroupIndex != -1) {
			duration = player.getDuration();
		} else {
			duration = -9223372036854775807L;
		}
		boolean isPlaying = player.isPlaying();
		boolean sameState = true;
		// Not playing, unknown duration, or not yet at the end: cancel pending checks and clear
		// any candidate. While playing, schedule a check for when the end is due, scaled by speed;
		// 4000 ms left at speed 2.0 gives a 2000 ms delay.
		if (!isPlaying || duration == -9223372036854775807L || currentPosition < duration) {
			messageDispatcher.removeMessages(3);
			if (isPlaying && duration != -9223372036854775807L) {
				messageDispatcher.sendEmptyMessageDelayed(3, (int) Math.ceil((duration - currentPosition) / player.getPlaybackParameters().speed));
			}
			this.isStuckCandidate = false;
			return;
		}
		((ClockImpl) playerHolder.clock).getClass();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// Having no candidate yet, or any change of period or ad since the last one, restarts the
		// timer instead of reporting.
		if (!this.isStuckCandidate || !Objects.equals(uidOfPeriod, this.lastUid) || currentAdGroupIndex != this.lastAdGroupIndex || currentAdIndexInAdGroup != this.lastAdIndex) {
			sameState = false;
		}
		if (sameState) {
			// Reports only once the full threshold has elapsed; an earlier check returns and
			// relies on the message already scheduled.
			if (elapsedRealtime - this.candidateSinceMs >= thresholdMs) {
				playerHolder.listener.onStuckPlayerDetected(new StuckPlayerException(3, thresholdMs));
				return;
			}
			return;
		}
		this.isStuckCandidate = true;
		this.candidateSinceMs = elapsedRealtime;
		this.lastUid = uidOfPeriod;
		this.lastAdGroupIndex = currentAdGroupIndex;
		this.lastAdIndex = currentAdIndexInAdGroup;
		// The recheck is scheduled exactly thresholdMs later, so the next check can reach the
		// threshold.
		messageDispatcher.removeMessages(3);
		messageDispatcher.sendEmptyMessageDelayed(3, thresholdMs);
	}
}
