/*
 * Shows a week template as a seven-column grid of shift cells under a header of weekday names, and
 * routes taps and long presses on shift cells to a separate detail fragment that edits them. The
 * grid, its adapter and the shared item list are built when the view is created, and the detail
 * fragment is looked up by tag at that point too. A scroll listener then hides the detail views
 * while the user drags downward and shows them again near the top. The activity's copy and move
 * modes block that re-showing.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class TemplateGroupFragment extends BaseRxFragment implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener {
    public LinearLayout headerWeek;
    public RecyclerView recyclerView;
    public TemplateDetailFragment templateDetailFragment;
    public ManageTemplateActivity manageTemplateActivity;
    public BPScheduleAdapter adapter;
    public ScheduleObjectData scheduleData = new ScheduleObjectData();
    public ArrayList shifts = new ArrayList<>();

    /**
     * The first visible position is refreshed each time scrolling comes to rest, and the scroll
     * listener reads it again on the next drag.
     */
    public int firstVisibleItem, lastPosition;
    public Handler handler;
    /**
     * Set on every scroll callback and cleared once scrolling is idle, so it is true only while a
     * scroll is in progress.
     */
    public boolean userScrolled;
    /**
     * The adapter holds this same list, and it is also handed to the detail fragment with each
     * edit, so changes made there show in the grid.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * Header cell ids in display order; the index matches the day offset used in setupWeekHeader.
     */
    public final int[] headerDayIds = {R.id.headerDay1, R.id.headerDay2, R.id.headerDay3, R.id.headerDay4, R.id.headerDay5, R.id.headerDay6, R.id.headerDay7};
    public final ArrayList dayLabels = new ArrayList<>();
    /**
     * Holds the last shift cell that was tapped or long-pressed.
     */
    public TemplateShiftItem selectedShiftItem;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.handler = new Handler();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(layoutInflater, container, bundle);
        this.manageTemplateActivity = (ManageTemplateActivity) getActivity();
        // The detail fragment must already be registered under this tag, because it is used
        // unchecked at the end of this method and in every click handler.
        this.templateDetailFragment = (TemplateDetailFragment) ((ManageTemplateActivity) getContext()).getSupportFragmentManager().findFragmentByTag("TemplateDetailFragment");
        View rootView = layoutInflater.inflate(R.layout.template_schedule_area, container, false);
        this.headerWeek = rootView.findViewById(R.id.header_week);
        setupWeekHeader();
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        // Seven columns, one per weekday, so each regular shift cell fills one day slot in a week
        // row.
        GridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(getActivity(), 7);
        // Headers and full-row items span the whole week
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                switch (TemplateGroupFragment.this.adapter.getItemViewType(position)) {
                    case R.layout.week_content_nothing:
                    case R.layout.week_content_vacation:
                    case R.layout.week_header_category_item:
                    case R.layout.week_header_item:
                    case R.layout.week_header_position_item:
                        return 7;
                    default:
                        return 1;
                }
            }
        });
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // Lets the pool keep up to 100 spare shift cells, since a row of seven is recycled at once
        // while scrolling.
        this.recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.week_content_item, 100);
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A retained adapter is reused when the view is rebuilt, so the items and expansion state
        // survive.
        if (this.adapter == null) {
            initAdapter();
        }
        this.recyclerView.setAdapter(this.adapter);
        // Shows or hides the detail views depending on scroll direction and position
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean isScrollingDown;

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is idle. The first visible position is stored here, and the detail views
                // come back after 200 ms if the last movement was upward and the list is within
                // its first three cells.
                if (newState == 0) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) TemplateGroupFragment.this.recyclerView.getLayoutManager();
                    TemplateGroupFragment.this.firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                    final int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    TemplateGroupFragment.this.userScrolled = false;
                    if (!this.isScrollingDown && TemplateGroupFragment.this.firstVisibleItem < 3 && !TemplateGroupFragment.this.manageTemplateActivity.copyMode && !TemplateGroupFragment.this.manageTemplateActivity.moveMode) {
                        TemplateGroupFragment.this.handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                TemplateGroupFragment.this.templateDetailFragment.showViews();
                            }
                        }, 200L);
                    }
                    // When scrolling stops within the last seven positions, which is the final
                    // week row, the direction is reset to upward. The next drag then takes the
                    // show branch instead of hiding.
                    if (lastVisibleItem >= TemplateGroupFragment.this.adapter.getItemCount() - 7 && lastVisibleItem <= TemplateGroupFragment.this.adapter.getItemCount()) {
                        this.isScrollingDown = false;
                        return;
                    }
                    return;
                }
                // State 1 is dragging. A downward drag hides the detail views and drops the grid's
                // bottom margin so the list uses the freed space.
                if (newState == 1) {
                    if (this.isScrollingDown) {
                        TemplateGroupFragment.this.templateDetailFragment.hideViews();
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) TemplateGroupFragment.this.recyclerView.getLayoutParams();
                        layoutParams2.setMargins(layoutParams2.leftMargin, layoutParams2.topMargin, layoutParams2.rightMargin, 0);
                        TemplateGroupFragment.this.recyclerView.setLayoutParams(layoutParams2);
                        return;
                    }
                    if (TemplateGroupFragment.this.firstVisibleItem < 3 && !TemplateGroupFragment.this.manageTemplateActivity.copyMode && !TemplateGroupFragment.this.manageTemplateActivity.moveMode) {
                        TemplateGroupFragment.this.handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                TemplateGroupFragment.this.templateDetailFragment.showViews();
                            }
                        }, 200L);
                    }
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy of zero counts as downward, so a drag that hasn't moved yet is treated as
                // scrolling down.
                this.isScrollingDown = dy >= 0;
                if (!TemplateGroupFragment.this.userScrolled) {
                    TemplateGroupFragment.this.userScrolled = true;
                }
            }
        });
        if (TemplateDetailFragment.viewsHidden) {
            this.templateDetailFragment.hideViews();
            return rootView;
        }
        this.templateDetailFragment.showViews();
        return rootView;
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        IFlexible item = this.adapter.getItem(position);
        if (!(item instanceof TemplateShiftItem)) {
            return false;
        }
        this.selectedShiftItem = (TemplateShiftItem) item;
        this.templateDetailFragment.saveShiftChange(this.selectedShiftItem, this.adapter, this.items, null, this.recyclerView);
        return false;
    }

    public final void initAdapter() {
        this.adapter = new BPScheduleAdapter(this.items, this);
        this.adapter.expandItemsAtStartUp();
        this.adapter.setAutoScrollOnExpand(true);
        // The animate-to limit was a static of the older adapter library; 5.1 keeps it per adapter.
        adapter.setAnimateToLimit(Integer.MAX_VALUE);
    }

    /**
     * If the header isn't bound yet, a fresh Handler replaces the one from onCreate and this
     * method retries every 500 ms until the header exists.
     */
    public final void setupWeekHeader() {
        if (this.headerWeek == null) {
            this.handler = new Handler();
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    TemplateGroupFragment.this.setupWeekHeader();
                }
            }, 500L);
            return;
        }
        // Cleared first so that repeated calls keep exactly seven labels.
        this.dayLabels.clear();
        for (int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            // The week start comes from the profile's schedule settings and uses Calendar's
            // numbering, where Sunday is 1 and Saturday is 7.
            int firstDayOfWeek = BasicInfo.getInstance().getProfile().getPortal().getSchedule().getFirstDayOfWeek();
            calendar.setFirstDayOfWeek(firstDayOfWeek);
            // This moves to the week's first day, then i days on.
            // For example, Wednesday (4) with Monday (2) first and i = 0 adds -2 and gives Monday.
            // If today's number is below firstDayOfWeek, the date lands in the next week, but only
            // the day name is used.
            calendar.add(Calendar.DAY_OF_WEEK, (-calendar.get(Calendar.DAY_OF_WEEK)) + firstDayOfWeek + i);
            CalendarUtils.resetTimeOfDay(calendar);
            this.headerWeek.findViewById(this.headerDayIds[i]).setVisibility(View.VISIBLE);
            // This relies on the header's children appearing in the same order as headerDayIds.
            RelativeLayout dayCell = (RelativeLayout) this.headerWeek.getChildAt(i);
            TextView dayText = (TextView) dayCell.findViewById(R.id.tv_day);
            TextView hourText = (TextView) dayCell.findViewById(R.id.tv_hour);
            String formatDayOfWeek = CalendarUtils.formatDayOfWeek(calendar.getTime(), Locale.getDefault());
            dayText.setText(formatDayOfWeek);
            // The hour label gets fixed text and is then hidden, so only the day name shows.
            hourText.setText("2h 0m");
            hourText.setVisibility(View.GONE);
            this.dayLabels.add(formatDayOfWeek);
        }
    }

    @Override
    public final void onItemLongClick(int i) {
        // Long press only works when the detail views are hidden. Otherwise an error snackbar asks
        // the user to swipe up.
        if (!TemplateDetailFragment.viewsHidden) {
            ViewUtils.Companion.showViewSnackBar(this.manageTemplateActivity, this.manageTemplateActivity.coordinatorLayout, "LongPress only can use on full view mode, Please swipe up to try!", SnackBarMessageType.ERROR);
            return;
        }
        IFlexible item = this.adapter.getItem(i);
        // If the pressed row is not a shift cell, the previously selected item is still passed to
        // the popup, together with the pressed position.
        if (item instanceof TemplateShiftItem) {
            this.selectedShiftItem = (TemplateShiftItem) item;
        }
        this.templateDetailFragment.showShiftPopup(this.selectedShiftItem, this.adapter, i, this.items, null, this.recyclerView);
    }
}
