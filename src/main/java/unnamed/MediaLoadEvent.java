/*
 * One class implements two media3 callback interfaces, and the constructor used decides which
 * method may be called. The constructor taking an EventTime and two PositionInfo values serves
 * ListenerSet.Event.invoke, which reports onPositionDiscontinuity to an AnalyticsListener. The
 * constructor taking an EventDispatcher, a LoadEventInfo and a MediaLoadData serves
 * Consumer.accept, which reports onLoadStarted to a MediaSourceEventListener. Calling the other
 * method casts the fields to the wrong types and throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEvent implements ListenerSet.Event, Consumer {
    /**
     * Holds either an EventTime or an EventDispatcher, depending on the constructor used.
     */
    public final Object context;
    public final int eventType;
    public final Object info;
    public final Object data;

    /**
     * The arguments are stored as context = EventTime, info = old position and data = new
     * position, in that order.
     */
    public MediaLoadEvent(int eventType, Player.PositionInfo info, Player.PositionInfo data, AnalyticsListener.EventTime context) {
        this.context = context;
        this.eventType = eventType;
        this.info = info;
        this.data = data;
    }

    public MediaLoadEvent(MediaSourceEventListener.EventDispatcher context, LoadEventInfo info, MediaLoadData data, int eventType) {
        this.context = context;
        this.info = info;
        this.data = data;
        this.eventType = eventType;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // The dispatcher supplies the windowIndex and mediaPeriodId passed ahead of the load info.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.context;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.info;
        MediaLoadData mediaLoadData = (MediaLoadData) this.data;
        ((MediaSourceEventListener) obj).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, this.eventType);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.context;
        Player.PositionInfo positionInfo = (Player.PositionInfo) this.info;
        Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.data;
        AnalyticsListener listener = (AnalyticsListener) obj;
        // Throws NullPointerException on a null listener before onPositionDiscontinuity is called.
        listener.getClass();
        // The event type is passed as the last argument, after the two positions in the order they
        // were stored.
        listener.onPositionDiscontinuity(eventTime, positionInfo, positionInfo2, this.eventType);
    }
}
