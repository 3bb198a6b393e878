/*
 * Handles a tap on a template shift's popup by opening the activity's copy-shift panel for a clone
 * of the tapped shift. Both handled kinds cast the stored fields to the template detail fragment,
 * the schedule adapter, a list, the shift item and a recycler view. They gather the items for the
 * current page through the fragment and pass them with the clone to the activity. Then they close
 * the fragment's popup and pad the bottom of the list. The two kinds differ only in the event type
 * handed to the panel: copy or move.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;
import com.dorvofen.openid.R;

import java.io.Serializable;
import java.util.List;

/**
 * Copy/move buttons of a template shift's popup (FragmentClickListener's kinds 0 and 1, in a class
 * of its own). Kind 0 starts copy mode (request code 13021), kind 1 move mode (13022).
 * Fields are cast per branch, so each kind needs the matching constructor arguments.
 */
public final class TemplateShiftCopyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 makes a tap do nothing.
     */
    public final int kind;
    public final BaseRxFragment fragment;
    /**
     * Typed loosely because each branch casts it: kinds 0 and 1 need a BPScheduleAdapter here, a
     * List in extra and a RecyclerView in target, or the tap throws ClassCastException.
     */
    public final Object container;
    public final List departments;
    public final Object extra;
    public final Serializable item;
    public final Object target;

    public TemplateShiftCopyClickListener(BaseRxFragment fragment, Object container, List departments, Object extra, Serializable item, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.container = container;
        this.departments = departments;
        this.extra = extra;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TemplateDetailFragment fragment = (TemplateDetailFragment) this.fragment;
                BPScheduleAdapter adapter = (BPScheduleAdapter) this.container;
                List list = (List) this.extra;
                TemplateShiftItem item = (TemplateShiftItem) this.item;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // The items for the page shown now, built from the adapter, the departments list
                // and extra; they go to the panel alongside extra itself.
                List list2 = fragment.fetchItemsForFragment(fragment.getCurrentFragment(), adapter, this.departments, list);
                // Copy mode gets a clone, not the tapped item; the clone keeps the original's view
                // holder.
                TemplateShiftItem clonedShift = new TemplateShiftItem(0L).cloneShift(item, false);
                clonedShift.setViewHolder(item.getViewHolder());
                fragment.activity.showCopyShiftPanel(EventType.TEMPLATE_SHIFT_COPY, clonedShift, fragment.getCurrentFragment(), adapter, list2, list, recyclerView);
                fragment.popupWindow.dismiss();
                // Sets the list's bottom padding to the copy popup height once the panel is shown;
                // left, top and right padding are set to 0.
                recyclerView.setPadding(0, 0, 0, (int) fragment.activity.getResources().getDimension(R.dimen.copy_popup_height));
                return;
            case 1:
                TemplateDetailFragment fragment2 = (TemplateDetailFragment) this.fragment;
                BPScheduleAdapter adapter2 = (BPScheduleAdapter) this.container;
                List list3 = (List) this.extra;
                TemplateShiftItem item2 = (TemplateShiftItem) this.item;
                RecyclerView recyclerView2 = (RecyclerView) this.target;
                List list4 = fragment2.fetchItemsForFragment(fragment2.getCurrentFragment(), adapter2, this.departments, list3);
                TemplateShiftItem clonedShift2 = new TemplateShiftItem(0L).cloneShift(item2, false);
                clonedShift2.setViewHolder(item2.getViewHolder());
                // The only difference from kind 0: the panel receives TEMPLATE_SHIFT_MOVE instead
                // of TEMPLATE_SHIFT_COPY.
                fragment2.activity.showCopyShiftPanel(EventType.TEMPLATE_SHIFT_MOVE, clonedShift2, fragment2.getCurrentFragment(), adapter2, list4, list3, recyclerView2);
                fragment2.popupWindow.dismiss();
                recyclerView2.setPadding(0, 0, 0, (int) fragment2.activity.getResources().getDimension(R.dimen.copy_popup_height));
                return;
        }
    }
}
