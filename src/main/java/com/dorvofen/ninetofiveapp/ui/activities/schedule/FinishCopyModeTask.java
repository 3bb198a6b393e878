/*
 * Ends copy or move shift mode; the activity's finishCopyMode posts it to handler4. It clears
 * every shift's dash marker and turns NON_ACTION shifts back to CREATE, then refreshes the
 * adapter. It then restores the list's bottom padding and clears both mode flags on the activity.
 * Last, it slides the top and bottom panel layouts out, and CopyShiftPanelHideListener hides the
 * full-screen stub when the top animation ends.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateHeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateSubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplatePositionFragment;

import java.util.Iterator;
import java.util.List;

class FinishCopyModeTask implements Runnable {
    public final ManageTemplateActivity activity;
    public final BPScheduleAdapter adapter;
    public final Fragment fragment;
    public final List headers;
    public final RecyclerView recyclerView;
    public final List subHeaders;

    public FinishCopyModeTask(ManageTemplateActivity activity, Fragment fragment, BPScheduleAdapter adapter, List subHeaders, List headers, RecyclerView recyclerView) {
        this.activity = activity;
        this.fragment = fragment;
        this.adapter = adapter;
        this.subHeaders = subHeaders;
        this.headers = headers;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        // The detail fragment is looked up by tag only to reach a Context for the display density
        // used in the padding step below.
        TemplateDetailFragment templateDetailFragment = (TemplateDetailFragment) this.activity.getSupportFragmentManager().findFragmentByTag("TemplateDetailFragment");
        // Clear the copy/move markers on every shift
        if (this.fragment instanceof TemplatePositionFragment) {
            // A position fragment holds a three-level list (header, sub-header, shift), so headers
            // is walked. Any other fragment holds sub-headers directly, so subHeaders is walked. A
            // null or empty list skips both the reset and the adapter refresh.
            if (this.headers != null && !this.headers.isEmpty()) {
                for (TemplateHeaderItem header : (List<TemplateHeaderItem>) this.headers) {
                    Iterator<TemplateSubHeaderItem> it = header.getSubItems().iterator();
                    while (it.hasNext()) {
                        for (TemplateShiftItem mItem : it.next().getSubItems()) {
                            mItem.setShowingDash(false);
                            if (mItem.getType() == Schedule.ShiftStatus.NON_ACTION.getValue()) {
                                mItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                            }
                        }
                    }
                }
                // One full refresh after all items change, so every visible cell redraws without
                // its dash marker.
                this.adapter.notifyDataSetChanged();
            }
        } else {
            // Same reset as above, one level shallower. Shifts whose type is anything other than
            // NON_ACTION keep their type.
            if (this.subHeaders != null && !this.subHeaders.isEmpty()) {
                Iterator it = this.subHeaders.iterator();
                while (it.hasNext()) {
                    for (TemplateShiftItem mItem : ((TemplateSubHeaderItem) it.next()).getSubItems()) {
                        mItem.setShowingDash(false);
                        if (mItem.getType() == Schedule.ShiftStatus.NON_ACTION.getValue()) {
                            mItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                        }
                    }
                }
                this.adapter.notifyDataSetChanged();
            }
        }
        // Converts 10 dp to pixels; for example, density 3.0 gives 30 px. Top, left and right
        // padding become 0.
        int paddingBottom = (int) (10 * templateDetailFragment.getContext().getResources().getDisplayMetrics().density);
        this.recyclerView.setPadding(0, 0, 0, paddingBottom);
        // Both flags are cleared whatever mode was active, since one task ends either mode.
        this.activity.copyMode = false;
        this.activity.moveMode = false;
        View menuLayOut = (RelativeLayout) this.activity.findViewById(R.id.layout_copy_shift_bottom);
        View textViewLayOut = (LinearLayout) this.activity.findViewById(R.id.layout_copy_shift_top);
        Animation topAnim = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_to_top);
        Animation bottomAnim = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_to_bottom);
        // Only the top animation carries the listener, so the stub is hidden when the top layout
        // finishes sliding out; the bottom animation has no listener.
        topAnim.setAnimationListener(new CopyShiftPanelHideListener(this));
        menuLayOut.startAnimation(bottomAnim);
        textViewLayOut.startAnimation(topAnim);
    }
}
