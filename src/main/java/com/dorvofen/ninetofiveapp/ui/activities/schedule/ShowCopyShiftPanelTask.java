/*
 * Shows the copy or move shift panel over the template screen, run on the activity's handler via
 * showCopyShiftPanel. It inflates or reshows the full-screen stub, sets the mode flag and titles
 * from copyStatus, and wires the close button to finish copy mode with this task's captured state.
 * It copies the tapped shift cell's look from its view holder into a preview cell, then slides the
 * top and bottom panel layouts in.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ShowCopyShiftPanelTask implements Runnable {
    public final ManageTemplateActivity activity;
    public final BPScheduleAdapter adapter;
    public final int copyStatus;
    public final Fragment fragment;
    public final List headers;
    public final RecyclerView recyclerView;
    public final TemplateShiftItem shiftItem;
    public final List subHeaders;

    public ShowCopyShiftPanelTask(ManageTemplateActivity activity, Fragment fragment, BPScheduleAdapter adapter, List subHeaders, List headers, RecyclerView recyclerView, int copyStatus, TemplateShiftItem shiftItem) {
        this.activity = activity;
        this.fragment = fragment;
        this.adapter = adapter;
        this.subHeaders = subHeaders;
        this.headers = headers;
        this.recyclerView = recyclerView;
        this.copyStatus = copyStatus;
        this.shiftItem = shiftItem;
    }

    @Override
    public final void run() {
        // A layout resource of 0 means the stub has not been given a layout yet, so the first run
        // sets it and inflates. Later runs only change visibility; on an inflated ViewStub that
        // change applies to the inflated view.
        if (this.activity.fullScreenStub.getLayoutResource() == 0) {
            this.activity.fullScreenStub.setLayoutResource(R.layout.partial_template_copy_shift);
            this.activity.fullScreenStub.inflate();
        } else {
            this.activity.fullScreenStub.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every show, so closing always uses the fragment, adapter and
        // lists of the latest show.
        this.activity.findViewById(R.id.btn_close).setOnClickListener(new CopyShiftPanelCloseClickListener(this));
        // Copy and move differ only in the flag and the two title strings; the description text is
        // the same for both. Any other status sets no flag and leaves the texts as they were.
        switch (this.copyStatus) {
            case EventType.TEMPLATE_SHIFT_COPY:
                this.activity.copyMode = true;
                ((TextView) this.activity.findViewById(R.id.tv_title_action)).setText(this.activity.getResources().getString(R.string.CopyShift));
                ((TextView) this.activity.findViewById(R.id.tv_shift_action_name)).setText(this.activity.getResources().getString(R.string.CopyShift));
                ((TextView) this.activity.findViewById(R.id.tv_shift_action_desc)).setText(this.activity.getResources().getString(R.string.PressALocationMrkedWithAPlus));
                break;
            case EventType.TEMPLATE_SHIFT_MOVE:
                this.activity.moveMode = true;
                ((TextView) this.activity.findViewById(R.id.tv_title_action)).setText(this.activity.getResources().getString(R.string.MoveShift));
                ((TextView) this.activity.findViewById(R.id.tv_shift_action_name)).setText(this.activity.getResources().getString(R.string.MoveShift));
                ((TextView) this.activity.findViewById(R.id.tv_shift_action_desc)).setText(this.activity.getResources().getString(R.string.PressALocationMrkedWithAPlus));
                break;
        }
        // The preview cell mirrors the tapped cell's visibility, colours and texts, so it must
        // have been bound to a view holder before this runs.
        RelativeLayout iconShiftLayout = (RelativeLayout) this.activity.findViewById(R.id.iv_shift_cell);
        RelativeLayout openShiftLayout = (RelativeLayout) iconShiftLayout.findViewById(R.id.layout_normal_shift_information);
        openShiftLayout.setVisibility(this.shiftItem.getViewHolder().getOpenShiftLayout().getVisibility());
        // The open-shift background must be a ColorDrawable, or this cast throws.
        openShiftLayout.setBackgroundColor(((ColorDrawable) this.shiftItem.getViewHolder().getOpenShiftLayout().getBackground()).getColor());
        TextView openShiftTitleTxt = (TextView) iconShiftLayout.findViewById(R.id.tv_shift_title);
        openShiftTitleTxt.setVisibility(this.shiftItem.getViewHolder().getShiftTitle().getVisibility());
        openShiftTitleTxt.setText(this.shiftItem.getViewHolder().getShiftTitle().getText());
        openShiftTitleTxt.setTextColor(this.shiftItem.getViewHolder().getShiftTitle().getTextColors());
        TextView openShiftTimeTxt = (TextView) iconShiftLayout.findViewById(R.id.tv_shift_time);
        // Joins a two-line time into one line; for example, "9:00 AM \n5:00 PM" becomes "9:00 AM -
        // 5:00 PM".
        String mShiftHours = this.shiftItem.getViewHolder().getShiftTime().getText().toString().trim().replace(" \n", " - ");
        SpannableString ss1 = new SpannableString(mShiftHours);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(new String[]{"AM", "PM"}));
        // Shrink the AM/PM markers in the shift time
        if (mShiftHours.toLowerCase().contains("am") || mShiftHours.toLowerCase().contains("pm")) {
            for (String aList : list) {
                int lastIndex = 0;
                // Scans each marker from lastIndex and skips past every match. In "9:00 AM - 5:00
                // PM", AM spans 5 to 7 and PM spans 15 to 17, each drawn at 0.7 of the text size.
                while (lastIndex != -1) {
                    lastIndex = mShiftHours.indexOf(aList, lastIndex);
                    if (lastIndex != -1) {
                        ss1.setSpan(new RelativeSizeSpan(0.7f), lastIndex, lastIndex + aList.length(), 0);
                        lastIndex += aList.length();
                    }
                }
            }
        }
        openShiftTimeTxt.setText(ss1);
        openShiftTimeTxt.setTextColor(this.shiftItem.getViewHolder().getShiftTime().getTextColors());
        TextView openShiftTypeTxt = (TextView) iconShiftLayout.findViewById(R.id.shiftType);
        openShiftTypeTxt.setVisibility(this.shiftItem.getViewHolder().getShiftType().getVisibility());
        openShiftTypeTxt.setText(this.shiftItem.getViewHolder().getShiftType().getText());
        openShiftTypeTxt.setTextColor(this.shiftItem.getViewHolder().getShiftType().getTextColors());
        // The triangle takes both its visibility and its colour from the source cell.
        TriangleColorType traingleColorType = (TriangleColorType) iconShiftLayout.findViewById(R.id.triangleShiftColor);
        traingleColorType.setVisibility(this.shiftItem.getViewHolder().getColorType().getVisibility());
        traingleColorType.setTriangleColor(this.shiftItem.getViewHolder().getColorType().getTriangleColor());
        // The variable names are swapped against the layouts: the bottom menu gets
        // slide_in_from_bottom and the top text layout gets slide_in_from_top.
        RelativeLayout menuLayOut = (RelativeLayout) this.activity.findViewById(R.id.layout_copy_shift_bottom);
        LinearLayout textViewLayOut = (LinearLayout) this.activity.findViewById(R.id.layout_copy_shift_top);
        Animation topAnim = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_from_bottom);
        Animation bottomAnim = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_from_top);
        menuLayOut.startAnimation(topAnim);
        textViewLayOut.startAnimation(bottomAnim);
    }
}
