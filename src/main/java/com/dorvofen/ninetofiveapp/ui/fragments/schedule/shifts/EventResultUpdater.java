/*
 * Runnable that applies a ShiftEvents result to SelectorForEditShiftFragment: it closes the
 * fragment's progress dialog if it is showing, and then, only on success, replaces the adapter
 * items with the event data and redraws the list; a failed event leaves the list as it was.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts;

import com.dorvofen.ninetofiveapp.core.events.ShiftEvents;

import java.util.List;

public final class EventResultUpdater implements Runnable {
    public final SelectorForEditShiftFragment fragment;
    public final ShiftEvents event;

    public EventResultUpdater(SelectorForEditShiftFragment fragment, ShiftEvents event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void run() {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }

        if (event.isSuccess()) {
            SelectorForEditShiftFragment.CustomSelectorAdapter adapter = fragment.adapter;
            adapter.items = (List) event.getData();
            adapter.notifyDataSetChanged();
        }
    }
}
