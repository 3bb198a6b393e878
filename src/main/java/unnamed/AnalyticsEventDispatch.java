/*
 * Packages one analytics event time and format so a ListenerSet can deliver them to each
 * registered AnalyticsListener. The kind chosen at construction decides which of two listener
 * callbacks receives the pair.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    /**
     * Zero routes the event to m, and every other value routes it to i.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Format format,
                                  DecoderReuseEvaluation reuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
    }

    @Override
    public final void invoke(Object listener) {
        // Each listener is cast to AnalyticsListener, so a listener of any other type throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                Format format0 = this.format;
                ((AnalyticsListener) listener).m(this.eventTime, format0);
                break;
            default:
                Format format1 = this.format;
                ((AnalyticsListener) listener).i(this.eventTime, format1);
                break;
        }
    }
}
