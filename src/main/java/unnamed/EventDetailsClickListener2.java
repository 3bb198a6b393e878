/*
 * Click listener for an event details fragment that shows the stored item list: id 0 calls
 * showItems with true and any other id with false. The list is held by reference, so its contents
 * at click time are what gets passed.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment;

import java.util.ArrayList;

public final class EventDetailsClickListener2 implements View.OnClickListener {
    public final int id;

    public final EventDetailsFragment fragment;
    public final ArrayList items;

    public EventDetailsClickListener2(EventDetailsFragment fragment, ArrayList items, int id) {
        this.id = id;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            this.fragment.showItems(this.items, false);
            return;
        }
        this.fragment.showItems(this.items, true);
    }
}
