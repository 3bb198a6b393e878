/*
 * Carries one analytics event to each AnalyticsListener in a Media3 ListenerSet. It stores an
 * event time, an int and two longs, and the set calls invoke once per listener with the same
 * stored values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvocation implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final long firstMeasure;
    public final long secondMeasure;

    public AnalyticsEventInvocation(AnalyticsListener.EventTime eventTime, int value, long firstMeasure, long secondMeasure) {
        this.eventTime = eventTime;
        this.value = value;
        this.firstMeasure = firstMeasure;
        this.secondMeasure = secondMeasure;
    }

    /**
     * The listener is cast to AnalyticsListener, so an object of any other type fails with
     * ClassCastException. The four values reach w unchanged and in field order.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener) object).w(this.eventTime, this.value, this.firstMeasure, this.secondMeasure);
    }
}
