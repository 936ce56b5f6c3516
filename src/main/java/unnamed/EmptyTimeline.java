/*
 * Timeline with no periods and no windows: both counts are zero, getIndexOfPeriod returns -1 for
 * every uid, and each index-based getter throws IndexOutOfBoundsException whatever index is
 * passed.
 */
package unnamed;

public final class EmptyTimeline extends TimelineBase {
   @Override
   public int getIndexOfPeriod(Object uid) {
      return -1;
   }

   @Override
   public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public int getPeriodCount() {
      return 0;
   }

   @Override
   public Object getUidOfPeriod(int periodIndex) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionUs) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public int getWindowCount() {
      return 0;
   }
}
