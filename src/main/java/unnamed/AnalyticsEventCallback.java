/*
 * Carries one renderer-readiness event through a media3 ListenerSet. The constructor captures an
 * event time, two ints and a flag. invoke then casts each registered listener to AnalyticsListener
 * and passes the four values to onRendererReadyChanged in constructor order.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventCallback
        implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int trackCount;
    public final int extra;
    public final boolean isPlaying;

    public AnalyticsEventCallback(
            AnalyticsListener.EventTime eventTime,
            int trackCount,
            int extra,
            boolean isPlaying) {
        this.eventTime = eventTime;
        this.trackCount = trackCount;
        this.extra = extra;
        this.isPlaying = isPlaying;
    }

    @Override
    public final void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
        listener.onRendererReadyChanged(eventTime, trackCount, extra, isPlaying);
    }
}
