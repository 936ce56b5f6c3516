/*
 * Stores one analytics event's time, window index and two positions in public fields. When invoke
 * receives a listener, it passes those fields and the listener to one of two static
 * DefaultAnalyticsCollector methods, chosen by the mode fixed at construction.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventInvoker implements ResultCallback3
{
   public EventInvoker(int callType)
   {
      this.mode = callType;
   }

   /**
    * The fields must be assigned before this call, or their defaults (zero, null) are forwarded.
    */
   @Override
   public final void invoke(Object listener)
   {
      // Mode 0 selects c; every other value falls to g0.
      switch(mode)
      {
         case 0:
            DefaultAnalyticsCollector.c(eventTime, windowIndex, mediaPeriodPositionUs, eventPositionUs,
                  (AnalyticsListener) listener);
            break;
         default:
            DefaultAnalyticsCollector.g0(eventTime, windowIndex, mediaPeriodPositionUs, eventPositionUs,
                  (AnalyticsListener) listener);
            break;
      }
   }

   public final int mode;
   public int windowIndex;
   public AnalyticsListener.EventTime eventTime;
   public long eventPositionUs;
   public long mediaPeriodPositionUs;
}
