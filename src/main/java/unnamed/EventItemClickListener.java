/*
 * Turns a tap on an event row into one of three callbacks on the EventItem, chosen by kind, each
 * given the event's id. Kind 0 is the item click, kind 1 is attend, and any other kind is decline.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.data.EventViewData;
import com.dorvofen.ninetofiveapp.ui.fragments.items.EventItem;

public final class EventItemClickListener implements View.OnClickListener {
    public final int kind;
    public final EventItem item;

    public EventItemClickListener(EventItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.item.getItemClickListener().invoke(this.item.getViewData().getEventId());
                return;
            case 1:
                EventItem.Companion eventItemConstant = EventItem.Companion;
                // The tapped view is disabled before the callback runs, so further taps on it are
                // not delivered while the attend request is handled.
                view.setEnabled(false);
                EventViewData viewData = this.item.getViewData();
                // canAttend is cleared on the item's own view data before the listener is called,
                // so the listener already sees the updated flag.
                viewData.setCanAttend(false);
                this.item.getAttendClickListener().invoke(viewData.getEventId());
                return;
            default:
                EventItem.Companion eventItemConstant2 = EventItem.Companion;
                // The decline path disables the view in the same way as attend, for the same
                // reason.
                view.setEnabled(false);
                EventViewData viewData2 = this.item.getViewData();
                // canDecline is cleared before the decline listener receives the event id.
                viewData2.setCanDecline(false);
                this.item.getDeclineClickListener().invoke(viewData2.getEventId());
                return;
        }
    }
}
