/*
 * Forwards a row click to the adapter's fragment with two things: the position captured at
 * construction, and the item found at the holder's current adapter position.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.widget.requests.BookingRequestShiftAdapter;

/**
 * Row click of the booking request shift list (ClickActionListener3's kind 0 in a class of its
 * own).
 */
public final class BookingRequestRowClickListener implements View.OnClickListener {
    public final int position;

    public final Object owner;

    public final Object item;

    public BookingRequestRowClickListener(BookingRequestShiftAdapter owner, int position, BookingRequestShiftAdapter.ItemHolder item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The two positions can differ once rows move: the first argument is the one bound when
        // the listener was made, while the item comes from where the holder is now.
        int position = this.position;
        Object item = this.item;
        Object owner = this.owner;
                ((BookingRequestShiftAdapter) owner).fragment.onItemClick(position, ((BookingRequestShiftAdapter) owner).items.get(((BookingRequestShiftAdapter.ItemHolder) item).getAdapterPosition()));
    }
}
