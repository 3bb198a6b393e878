/*
 * Wraps one analytics event time and a string so that a ListenerSet can hand them to each
 * registered AnalyticsListener. The variant chosen at construction picks which of four listener
 * callbacks receives the pair, and every value other than 0, 1 and 2 falls to the last one.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    // Selects which listener callback is notified
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, String name, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.name = name;
    }

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, String name, long timestamp, long duration,
            int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.name = name;
    }

    @Override
    public final void invoke(Object listenerObject) {
        // Each branch casts the listener to AnalyticsListener, so a listener of any other type
        // fails with ClassCastException when the event is delivered.
        switch (variant) {
            case 0:
                {
                    AnalyticsListener listener = (AnalyticsListener) listenerObject;
                    listener.Q(eventTime, this.name);
                    return;
                }
            case 1:
                {
                    String name = this.name;
                    ((AnalyticsListener) listenerObject).D(eventTime, name);
                    return;
                }
            case 2:
                {
                    AnalyticsListener listener = (AnalyticsListener) listenerObject;
                    listener.B(eventTime, this.name);
                    return;
                }
            // Variant 3, any larger value and any negative value end here and call A.
            default:
                {
                    String name = this.name;
                    ((AnalyticsListener) listenerObject).A(eventTime, name);
                    return;
                }
        }
    }
}
