/*
 * Timeline over fixed lists of windows and periods with a caller-supplied shuffle permutation. The
 * constructor inverts the permutation so that, in shuffle mode, a window's neighbour is found by
 * locating its shuffle position and stepping one place either way. The first and last index
 * methods mark the ends where next and previous wrap or stop. getWindow and getPeriod copy stored
 * entries into holders the caller provides, and lookups by period uid throw.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ShuffleOrderTimeline extends Timeline {
  public final ImmutableList<WindowHolder> windows;
  public final ImmutableList<PeriodHolder> periods;
  public final int[] shuffleOrder;
  public final int[] inverseShuffleOrder;

  public ShuffleOrderTimeline(
      ImmutableList<WindowHolder> windows,
      ImmutableList<PeriodHolder> periods,
      int[] shuffleOrder) {
    // One shuffle entry is required per window; the values are expected to be a permutation of 0
    // to n-1.
    Assertions.checkArgument(windows.size() == shuffleOrder.length);
    this.windows = windows;
    this.periods = periods;
    this.shuffleOrder = shuffleOrder;

    inverseShuffleOrder = new int[shuffleOrder.length];
    for (int i = 0; i < shuffleOrder.length; i++) {
      // Example: shuffleOrder [2,0,1] gives inverse [1,2,0], meaning window 2 sits at shuffle
      // position 0.
      inverseShuffleOrder[shuffleOrder[i]] = i;
    }
  }

  @Override
  public final int getWindowCount() {
    return windows.size();
  }

  // repeat: 1 repeats the current window, 2 wraps around at the end
  @Override
  public final int getNextWindowIndex(int windowIndex, int repeat, boolean shuffle) {
    if (repeat == 1) {
      return windowIndex;
    }
    if (windowIndex == getLastWindowIndex(shuffle)) {
      return repeat == 2 ? getFirstWindowIndex(shuffle) : -1;
    }
    // Example with shuffleOrder [2,0,1]: window 0 is at position 1, so the next window is at
    // position 2, which is window 1.
    return shuffle ? (shuffleOrder[inverseShuffleOrder[windowIndex] + 1]) : (windowIndex + 1);
  }

  @Override
  public final int getPreviousWindowIndex(int windowIndex, int repeat, boolean shuffle) {
    if (repeat == 1) {
      return windowIndex;
    }
    if (windowIndex == getFirstWindowIndex(shuffle)) {
      return repeat == 2 ? getLastWindowIndex(shuffle) : -1;
    }
    return shuffle ? (shuffleOrder[inverseShuffleOrder[windowIndex] - 1]) : (windowIndex - 1);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffle) {
    // An empty timeline has no ends, so -1 is returned.
    if (isEmpty()) {
      return -1;
    }
    // In shuffle mode the last window is the one at the final shuffle position, e.g. window 1 for
    // [2,0,1].
    return shuffle ? (shuffleOrder[windows.size() - 1]) : (windows.size() - 1);
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffle) {
    if (isEmpty()) {
      return -1;
    }
    return shuffle ? (shuffleOrder[0]) : 0;
  }

  @Override
  public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    // Copies the stored period's fields into the caller's holder and returns that same holder, so
    // one holder can be reused across calls.
    PeriodHolder other = periods.get(periodIndex);
    period.set(
        other.id,
        other.windowIndex,
        other.durationUs,
        other.positionInWindowUs,
        other.adPlaybackState,
        other.presence,
        other.placeholder);
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int getPeriodCount() {
    return periods.size();
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final WindowHolder getWindow(
      int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
    WindowHolder other = windows.get(windowIndex);
    Object tag = other.tag;
    window.set(
        tag,
        other.mediaItem,
        other.presentationStartTimeMs,
        other.windowStartTimeMs,
        other.elapsedRealtimeEpochOffsetMs,
        other.isSeekable,
        other.isDynamic,
        other.isLive,
        other.isPlaceholder,
        other.defaultPositionUs,
        other.durationUs,
        other.firstPeriodIndex,
        other.lastPeriodIndex,
        other.positionInFirstPeriodUs);
    // manifest is not among set's parameters, so it is copied separately.
    window.manifest = other.manifest;
    return window;
  }
}
