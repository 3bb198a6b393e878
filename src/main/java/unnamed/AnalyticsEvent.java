/*
 * Packs one analytics callback into a deferred event for a media3 ListenerSet. A constructor
 * records the event time, an int value and a kind code, and invoke later casts each listener to
 * AnalyticsListener and calls the one method that the kind selects. Kind is fixed per instance, so
 * one event object always targets the same listener method.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * Fixes kind at 0, so invoke always calls G with the stored time and value.
     */
    public AnalyticsEvent(int value, long time, AnalyticsListener.EventTime eventTime) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Kind comes from the caller here, so this constructor can reach any branch of invoke.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Fixes kind at 3, routing the event to r; only the event time and value are kept on the
     * instance.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int value) {
        this.kind = 3;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 to 6 each pick one listener method; any other kind, including negative values,
        // falls to the default, so kinds 7 and 42 both call x.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).G(this.eventTime, value);
                return;
            case 1:
                ((AnalyticsListener) listener).t(this.eventTime, value);
                return;
            case 2:
                ((AnalyticsListener) listener).p(this.eventTime, value);
                return;
            case 3:
                ((AnalyticsListener) listener).r(this.eventTime, value);
                return;
            case 4:
                ((AnalyticsListener) listener).E(this.eventTime, value);
                return;
            case 5:
                ((AnalyticsListener) listener).v(this.eventTime, value);
                return;
            case 6:
                ((AnalyticsListener) listener).L(this.eventTime, value);
                return;
            default:
                ((AnalyticsListener) listener).x(this.eventTime, value);
                return;
        }
    }
}
