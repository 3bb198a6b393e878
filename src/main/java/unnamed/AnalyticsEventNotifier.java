/*
 * Delivers one analytics event to a listener in a ListenerSet. The object holds an event time, a
 * boolean and a kind, and invoke hands the first two to whichever listener method the kind
 * selects.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0, 1 and 2 go to listener methods a, d and u. Any other value, including a
        // negative one, goes to f.
        switch (this.kind) {
            case 0: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.getClass();
                analyticsListener.a(this.eventTime, this.flag);
                return;
            }
            case 1: {
                ((AnalyticsListener) listener).d(this.eventTime, this.flag);
                return;
            }
            case 2: {
                ((AnalyticsListener) listener).u(this.eventTime, this.flag);
                return;
            }
            default: {
                ((AnalyticsListener) listener).f(this.eventTime, this.flag);
                return;
            }
        }
    }
}
