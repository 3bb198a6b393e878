/*
 * Dispatches one analytics callback to each listener of a Media3 ListenerSet. Each instance stores
 * an event time and a variant number, and invoke casts the listener to AnalyticsListener and calls
 * the method that the variant selects, passing the stored event time.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int i) {
        this.variant = i;
        this.eventTime = eventTime;
    }

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.variant = i;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (variant) {
            case 0:
                listener.l(eventTime);
                return;
            case 1:
                listener.c(eventTime);
                return;
            case 2:
                listener.k(eventTime);
                return;
            case 3:
                listener.I(eventTime);
                return;
            case 4:
                listener.P(eventTime);
                return;
            default:
                listener.J(eventTime);
                return;
        }
    }
}
