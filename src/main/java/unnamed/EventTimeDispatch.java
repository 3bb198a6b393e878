/*
 * ListenerSet event that forwards one dropped-video-frames report, with its event time, count and
 * duration in milliseconds, to onDroppedVideoFrames of each AnalyticsListener the set invokes it
 * with.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventTimeDispatch implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int count;
    public final long durationMs;

    public EventTimeDispatch(AnalyticsListener.EventTime eventTime, int count, long durationMs, long j2) {
        this.eventTime = eventTime;
        this.count = count;
        this.durationMs = durationMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.count, this.durationMs);
    }
}
