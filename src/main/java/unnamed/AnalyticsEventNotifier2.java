/*
 * Captures an event time, a boolean and an int at construction so that a ListenerSet can later
 * deliver the same three values to each registered AnalyticsListener through invoke.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventNotifier2 implements ListenerSet.Event {
   public final boolean flag;
   public final int value;
   public final AnalyticsListener.EventTime eventTime;

   public AnalyticsEventNotifier2(AnalyticsListener.EventTime eventTime, boolean flag, int value) {
      this.eventTime = eventTime;
      this.flag = flag;
      this.value = value;
   }

   /**
    * Each listener passed in must be an AnalyticsListener, or the cast throws ClassCastException.
    */
   public final void invoke(Object listener) {
      AnalyticsListener.EventTime time = this.eventTime;
      boolean currentFlag = this.flag;
      int currentValue = this.value;
      ((AnalyticsListener)listener).h(time, currentFlag, currentValue);
   }
}
