/*
 * Shows a template week as a seven-column grid of shift rows, under a header whose day names start
 * at the portal's first day of week. It works with the TemplateDetailFragment that the host
 * ManageTemplateActivity finds by tag. Item clicks and long clicks are passed to that fragment,
 * and scrolling calls its hideViews and showViews. The adapter is built once and reused when the
 * view is recreated. The Handler made in onCreate runs the delayed showViews calls, and
 * updateHeaderDays replaces it with a new Handler for each header retry. Long presses act only
 * while the detail views are hidden.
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

import androidx.fragment.app.FragmentActivity;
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
import java.util.List;
import java.util.Calendar;
import java.util.Locale;

public class TemplateEmployeeFragment extends BaseRxFragment implements FlexibleAdapter.OnItemClickListener,
    FlexibleAdapter.OnItemLongClickListener {
    /**
     * Built from items by createAdapter. It is kept when the view is recreated, so rows survive
     * view destruction.
     */
    public BPScheduleAdapter adapter;
    public ScheduleObjectData scheduleData = new ScheduleObjectData();
    public ArrayList pendingItems = new ArrayList();
    /**
     * Rows that back the adapter. The same list object is passed to the detail fragment on every
     * click and long click.
     */
    public final ArrayList items = new ArrayList();
    /**
     * The week's shift templates; TemplateDetailFragment sets it before it rebuilds the rows.
     */
    public List templates;
    public Handler handler;
    public com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment detailFragment;
    public RecyclerView recyclerView;
    public LinearLayout headerWeek;
    public com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity activity;
    /**
     * Set on the first onScrolled callback and cleared when scrolling becomes idle.
     */
    public boolean isScrolled;
    /**
     * Recorded when scrolling becomes idle. The drag branch reads the value left by the last idle
     * state.
     */
    public int firstVisiblePosition;
    public TemplateShiftItem selectedShiftItem;
    /**
     * Header cell ids in display order. Cell i shows the i-th day after the first day of week.
     */
    public final int[] headerDayIds = new int[]{
        R.id.headerDay1, R.id.headerDay2, R.id.headerDay3, R.id.headerDay4, R.id.headerDay5, R.id.headerDay6, R.id.headerDay7
    };
    /**
     * Day names in display order, cleared and refilled on each successful updateHeaderDays pass.
     */
    public final ArrayList dayLabels = new ArrayList();
    public int selectedPosition;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Direction of the most recent scroll delta. A zero delta counts as downward.
        public boolean scrollingDown;

        @Override
        public final void onScrolled(RecyclerView view, int dx, int dy) {
            scrollingDown = dy >= 0;
            if (!isScrolled) {
                isScrolled = true;
            }
        }

        // Scroll state change: 0 is idle, 1 is dragging
        @Override
        public final void onScrollStateChanged(RecyclerView view, int newState) {
            int lastVisiblePosition;
            if (newState == 0) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                isScrolled = false;
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // When scrolling stops near the top (first visible index 0 to 2) after an upward
                // scroll, the detail views return after 200 ms, unless the activity is in copy or
                // move mode.
                if (!scrollingDown && firstVisiblePosition < 3) {
                    if (!activity.copyMode && !activity.moveMode) {
                        handler.postDelayed(new Runnable() {
                            public final void run() {
                                detailFragment.showViews();
                            }
                        }, 200L);
                    }
                }
                // If the last visible row is within the final seven adapter positions, the
                // direction resets to up. The next drag then takes the show branch instead of
                // hiding again. With 50 items, any last position from 43 to 50 matches.
                if (lastVisiblePosition >= adapter.getItemCount() - 7 && lastVisiblePosition <= adapter.getItemCount()) {
                    scrollingDown = false;
                }
            } else if (newState == 1) {
                if (scrollingDown) {
                    // A downward drag hides the detail views and sets the list's bottom margin to
                    // 0 while keeping the other margins. The cast requires the list to sit in a
                    // RelativeLayout.
                    detailFragment.hideViews();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
                    recyclerView.setLayoutParams(layoutParams);
                } else {
                    // An upward drag near the top brings the detail views back after the same 200
                    // ms delay, also skipped in copy or move mode.
                    if (firstVisiblePosition < 3) {
                        if (!activity.copyMode && !activity.moveMode) {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    detailFragment.showViews();
                                }
                            }, 200L);
                        }
                    }
                }
            }
        }
    };

    @Override
    public final boolean onItemClick(View view, int position) {
        IFlexible selectedItem = adapter.getItem(position);
        // Only TemplateShiftItem rows are passed on, so clicks on header and other rows do
        // nothing. Returning false means the adapter does not activate the clicked item.
        if (selectedItem instanceof TemplateShiftItem) {
            selectedShiftItem = (TemplateShiftItem) selectedItem;
            detailFragment.saveShiftChange(selectedShiftItem, adapter, items, null, recyclerView);
        }
        return false;
    }

    @Override
    public final void onItemLongClick(int position) {
        // Reads the static flag shared with TemplateDetailFragment. Long press shows an error
        // snackbar unless the detail views are hidden.
        if (!TemplateDetailFragment.viewsHidden) {
            ViewUtils.Companion.showViewSnackBar(activity, activity.coordinatorLayout,
                "LongPress only can use on full view mode, Please swipe up to try!",
                SnackBarMessageType.ERROR);
        } else {
            IFlexible selectedItem = adapter.getItem(position);
            // If the row is not a TemplateShiftItem, selectedShiftItem keeps its earlier value,
            // which can be null, and that value still reaches showShiftPopup.
            if (selectedItem instanceof TemplateShiftItem) {
                selectedShiftItem = (TemplateShiftItem) selectedItem;
            }
            detailFragment.showShiftPopup(selectedShiftItem, adapter, position, items, null, recyclerView);
        }
    }

    public final void createAdapter() {
        adapter = new BPScheduleAdapter(this.items, this);
        // Expands expandable rows at startup and auto-scrolls to show expanded children. The
        // animation limit of Integer.MAX_VALUE keeps item animations from stopping at any item
        // count.
        adapter.expandItemsAtStartUp();
        adapter.setAutoScrollOnExpand(true);
        adapter.setAnimateToLimit(Integer.MAX_VALUE);
    }

    public final void updateHeaderDays() {
        if (headerWeek == null) {
            // Retry until the header view is available
            handler = new Handler();
            // Each retry replaces handler with a new Handler. The 500 ms loop ends on the first
            // pass that finds headerWeek non-null.
            handler.postDelayed(new Runnable() {
                public final void run() {
                    updateHeaderDays();
                }
            }, 500L);
        } else {
            dayLabels.clear();
            for (int i = 0; i < 7; i++) {
                Calendar currentDate = Calendar.getInstance();
                // The portal setting is read on every pass and used as a Calendar day-of-week
                // constant.
                int firstDayOfWeek = BasicInfo.getInstance().getProfile().getPortal().getSchedule().getFirstDayOfWeek();
                currentDate.setFirstDayOfWeek(firstDayOfWeek);
                // Moves back to the configured week start, then forward i days. If today is
                // Wednesday (4) and the week starts Monday (2), i=0 adds -4+2 = -2, giving Monday,
                // and i=6 gives Sunday. When today's number is below the start's, for example
                // Sunday (1) with a Monday start, i=0 adds +1, so the header begins tomorrow.
                currentDate.add(Calendar.DAY_OF_WEEK, -currentDate.get(Calendar.DAY_OF_WEEK) + firstDayOfWeek + i);

                CalendarUtils.resetTimeOfDay(currentDate);

                View headerDayView = headerWeek.findViewById(headerDayIds[i]);
                headerDayView.setVisibility(View.VISIBLE);

                // Assumes the i-th child of headerWeek is the RelativeLayout that holds day i's
                // texts.
                View dayLayout = ((RelativeLayout) headerWeek.getChildAt(i));
                TextView tvDay = dayLayout.findViewById(R.id.tv_day);
                TextView tvHour = dayLayout.findViewById(R.id.tv_hour);

                String dayName = CalendarUtils.formatDayOfWeek(currentDate.getTime(), Locale.getDefault());
                tvDay.setText(dayName);
                // The hours label gets fixed text and is then hidden, so no per-day total is
                // shown.
                tvHour.setText("2h 0m");
                tvHour.setVisibility(View.GONE);

                dayLabels.add(dayName);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the scroll listener's delayed runnables have a Handler before any view
        // is built.
        handler = new Handler();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity) this.getActivity();
        View view = inflater.inflate(R.layout.template_schedule_area, container, false);
        headerWeek = view.findViewById(R.id.header_week);
        // Runs right after headerWeek is looked up. A null lookup sends it into the retry loop.
        updateHeaderDays();
        recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = null;
        if (this.getActivity() == null) {
            layoutManager = null;
        } else {
            // Seven spans, one column per day of the week.
            layoutManager = new SmoothScrollGridLayoutManager(this.getActivity(), 7);
            // Headers and full-day items span the whole week row
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // Shift cells take one column each, and these full-width row types take all 7.
                    // After a week header fills a row, the next cell therefore starts again at
                    // column 0.
                    switch (adapter.getItemViewType(position)) {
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
        }

        recyclerView.setLayoutManager(layoutManager);
        // Enlarges the recycled-view pool for shift cells so up to 100 of them can be reused while
        // scrolling.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.week_content_item, 100);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created only once, so a recreated view reattaches the existing adapter
        // and its rows.
        if (adapter == null) {
            createAdapter();
        }

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // The cast throws if the fragment is attached to any other activity, and the value is null
        // only while the fragment is detached.
        FragmentActivity contextActivity = ((com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity) this.getContext());
        if (contextActivity != null) {
            detailFragment = (com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment) contextActivity.getSupportFragmentManager().findFragmentByTag("TemplateDetailFragment");
            // Applies the static hidden or shown state to the detail fragment whenever this view
            // is recreated.
            if (TemplateDetailFragment.viewsHidden) {
                detailFragment.hideViews();
            } else {
                detailFragment.showViews();
            }
        }

        return view;
    }
}
