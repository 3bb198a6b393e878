/*
 * Routes a click on an event details view to one of four fragment actions chosen by the variant
 * fixed at construction. Variant 0 calls r() on the fragment's view model, 1 calls onBackPressed
 * on the fragment's activity, 2 messages the not-attending employees, and any other value messages
 * the attending ones.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment;

public final class EventDetailsClickListener implements View.OnClickListener {
    public final EventDetailsFragment fragment;
    public final int variant;

    public EventDetailsClickListener(EventDetailsFragment eventDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // Values outside 0–2 fall to default and message the attending list. Both employee lists
        // are read from the fragment at click time, not when the listener is built.
        switch (variant) {
            case 0:
                EventDetailsFragment.Companion companion = EventDetailsFragment.Companion;
                eventDetailsFragment.getViewModel().r();
                return;
            case 1:
                EventDetailsFragment.Companion fragmentCompanion = EventDetailsFragment.Companion;
                eventDetailsFragment.activity.onBackPressed();
                return;
            case 2:
                eventDetailsFragment.messageEmployees(eventDetailsFragment.notAttendingEmployees);
                return;
            default:
                eventDetailsFragment.messageEmployees(eventDetailsFragment.attendingEmployees);
                return;
        }
    }
}
