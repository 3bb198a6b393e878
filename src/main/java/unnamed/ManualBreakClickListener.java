/*
 * Handles clicks on a swipeable manual break row. It closes the SwipeLayout, then hands the item's
 * view data to one of the item's listeners: getClickListener for mode 0, getDeleteClickListener
 * for any other mode. The clicked View itself is not used.
 */
package unnamed;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import planday.features.breakeditor.list.view.items.ManualBreakItem;

public final class ManualBreakClickListener implements View.OnClickListener {
    public final int mode;

    public final SwipeLayout swipeLayout;
    public final ManualBreakItem breakItem;

    public ManualBreakClickListener(SwipeLayout swipeLayout, ManualBreakItem manualBreakItem, int mode) {
        this.mode = mode;
        this.swipeLayout = swipeLayout;
        this.breakItem = manualBreakItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ManualBreakItem item = this.breakItem;
        SwipeLayout swipeLayout = this.swipeLayout;
        switch (this.mode) {
            case 0:
                // The close call is made before the listener runs, in both branches.
                swipeLayout.close(true, true);
                item.getClickListener().invoke(item.getViewData());
                return;
            default:
                swipeLayout.close(true, true);
                item.getDeleteClickListener().invoke(item.getViewData());
                return;
        }
    }
}
