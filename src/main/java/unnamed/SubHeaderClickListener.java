/*
 * Click listener for a sub-header item. It remembers the item and its position and forwards each
 * click, with the view, to a static handler on SubHeaderItem: kind 0 goes to onPrimaryClick and
 * any other kind to onSecondaryClick.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;

public final class SubHeaderClickListener
        implements View.OnClickListener {
    public final int kind;

    public final SubHeaderItem item;
    public final int position;

    public SubHeaderClickListener(SubHeaderItem item, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SubHeaderItem.onPrimaryClick(item, position, view);
                break;
            default:
                SubHeaderItem.onSecondaryClick(item, position, view);
        }
    }
}
