package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.data.EventViewData;
import com.dorvofen.ninetofiveapp.ui.fragments.items.EventItem;

/**
 * Kind 0 opens the event. Kinds 1 and 2 disable the tapped view and clear canAttend or canDecline
 * before reporting attend or decline, so the action cannot fire twice.
 */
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
                this.item.itemClickListener.invoke(this.item.viewData.eventId);
                return;
            case 1:
                int eventItemConstant = EventItem.VIEW_TYPE;
                view.setEnabled(false);
                EventViewData viewData = this.item.viewData;
                viewData.setCanAttend(false);
                this.item.attendClickListener.invoke(viewData.getEventId());
                return;
            default:
                int eventItemConstant2 = EventItem.VIEW_TYPE;
                view.setEnabled(false);
                EventViewData viewData2 = this.item.viewData;
                viewData2.setCanDecline(false);
                this.item.declineClickListener.invoke(viewData2.getEventId());
                return;
        }
    }
}
