/*
 * Builds the week grid of a shift template and shows it as a seven-column RecyclerView: category
 * headers contain position subheaders, and each subheader contains rows of shift cells.
 * setScheduleData reads the templates field and the lists in scheduleData. It matches each
 * template to an employee, shift type, role and position, files it under a subheader keyed by
 * position id, and pads the seven day columns to equal height with a plus button and filler cells.
 * The scroll listener and the click handlers pass state to the TemplateDetailFragment found in
 * onCreateView. updateWeekHeader fills dayNames, and setScheduleData indexes dayNames by column,
 * so the header must be built before any subheader holds shifts.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.graphics.Color;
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
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate;
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateHeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateSubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

public class TemplatePositionFragment extends BaseRxFragment implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener {

    /**
     * Created by initAdapter from onCreateView or setScheduleData, whichever runs first, and it
     * always wraps the items list below.
     */
    public BPScheduleAdapter adapter;
    /**
     * Last shift cell that was clicked or long-pressed, passed on to detailFragment.
     */
    public TemplateShiftItem selectedShift;
    /**
     * Looked up by tag in onCreateView; the scroll listener and both click handlers call into it.
     */
    public TemplateDetailFragment detailFragment;
    public ScheduleObjectData scheduleData = new ScheduleObjectData();
    /**
     * Input to setScheduleData, which reads this field rather than a parameter, so callers fill it
     * before passing the schedule data.
     */
    public ArrayList<ShiftTemplate> templates = new ArrayList<>();
    /**
     * Top-level adapter list: after setScheduleData it holds only category headers, with
     * subheaders and cells nested beneath them; it is cleared and refilled on each call.
     */
    public final ArrayList<IFlexible> items = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Runs the delayed showViews calls and the retries of updateWeekHeader; updateWeekHeader
     * replaces it when the header view is not ready.
     */
    public Handler handler;
    /**
     * Cell ids of the week header in column order 0 to 6, matching the children of headerWeek.
     */
    public final int[] headerDayIds = new int[]{
            R.id.headerDay1, R.id.headerDay2, R.id.headerDay3, R.id.headerDay4, R.id.headerDay5, R.id.headerDay6, R.id.headerDay7
    };
    public LinearLayout headerWeek;
    public ManageTemplateActivity activity;
    /**
     * Updated only when scrolling goes idle; a value below 3 means the grid is at its top rows,
     * which is the condition for showing the detail views again.
     */
    public int firstVisiblePosition;
    /**
     * Localised day labels appended by updateWeekHeader, one per column; setScheduleData reads
     * indices 0 to 6.
     */
    public final ArrayList<String> dayNames = new ArrayList<>();
    /**
     * One-based week shown; plus buttons get day index (weekNumber - 1) * 7 + day, so week 2,
     * column 3 gives 10.
     */
    public int weekNumber;
    /**
     * Set true by any scroll movement and cleared when the scroll goes idle.
     */
    public boolean scrollPending;

    /**
     * Receiver of scroll events.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // True when the last onScrolled delta was zero or downward; it decides whether the next
        // drag hides or shows the detail views.
        public boolean scrolledDown;

        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            // When a scroll settles upward with the first three positions visible, and the
            // activity is in neither copy nor move mode, the detail views return after 200 ms.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                scrollPending = false;
                if (!scrolledDown &&
                        firstVisiblePosition < 3 && !activity.copyMode && !activity.moveMode)
                    handler.postDelayed(() -> detailFragment.showViews(), 200);

                // Reaching within seven positions (one grid row) of adapter.getItemCount() clears the
                // downward flag. A later drag from the bottom then shows the views instead of
                // hiding them.
                if (lastVisiblePosition >= adapter.getItemCount() - 7 &&
                        lastVisiblePosition <= adapter.getItemCount()) {
                    scrolledDown = false;
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // A drag that follows downward movement hides the detail views and drops the
                // grid's bottom margin to zero, so the grid takes the freed space.
                if (scrolledDown) {
                    detailFragment.hideViews();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
                    recyclerView.setLayoutParams(params);
                } else {
                    if (firstVisiblePosition < 3 && !activity.copyMode && !activity.moveMode)
                        handler.postDelayed(() -> detailFragment.showViews(), 200);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView v, int dx, int dy) {
            // A zero delta counts as downward, so a layout pass without movement also sets the
            // flag.
            scrolledDown = dy >= 0;
            if (!scrollPending) {
                scrollPending = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the calling thread's Looper, here the main thread.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The host must be a ManageTemplateActivity; its copyMode, moveMode and coordinatorLayout
        // are read later.
        activity = (ManageTemplateActivity) getActivity();
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.template_schedule_area, container, false);
        headerWeek = (LinearLayout) v.findViewById(R.id.header_week);
        // headerWeek is set just before this call, so updateWeekHeader fills the labels at once
        // instead of scheduling a retry.
        updateWeekHeader();
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        // Seven spans, one per weekday column.
        SmoothScrollGridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(getActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header, category, position, vacation and empty rows take all seven spans; every
                // other type, such as a shift cell, takes one, so seven cells fill a row.
                switch (adapter.getItemViewType(position)) {
                    case R.layout.week_header_item:
                    case R.layout.week_header_category_item:
                    case R.layout.week_header_position_item:
                    case R.layout.week_content_vacation:
                    case R.layout.week_content_nothing:
                        return 7;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Shift cells are the most numerous view type, so the pool keeps up to 100 of them for
        // reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.week_content_item, 100);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter may already exist if setScheduleData ran first; the same instance is then
        // attached again.
        if (adapter == null)
            initAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        ManageTemplateActivity context = (ManageTemplateActivity) getContext();
        // getContext is null once detached, and detailFragment then keeps its previous value.
        if (context != null) {
            TemplateDetailFragment fragment =
                    (TemplateDetailFragment) context
                            .getSupportFragmentManager()
                            .findFragmentByTag("TemplateDetailFragment");
            detailFragment = fragment;
            // TemplateDetailFragment.viewsHidden is static, so a recreated grid starts in the same
            // hidden or shown mode as the detail fragment.
            if (TemplateDetailFragment.viewsHidden)
                detailFragment.hideViews();
            else
                detailFragment.showViews();
        }
        return v;
    }

    /**
     * Builds the adapter over the shared items list, expands items at start-up and lets it
     * auto-scroll when a header expands.
     */
    public void initAdapter() {
        adapter = new BPScheduleAdapter(items, this);
        adapter.expandItemsAtStartUp();
        adapter.setAutoScrollOnExpand(true);
        // The animate-to limit was a static of the older adapter library; 5.1 keeps it per adapter.
        adapter.setAnimateToLimit(Integer.MAX_VALUE);
    }

    /**
     * Rebuilds the whole grid from templates and the given data, in this order: subheaders, shifts
     * filed into them, columns padded into rows, category headers, then the adapter update.
     */
    public void setScheduleData(ScheduleObjectData scheduleObjectData) {
        this.scheduleData = scheduleObjectData;
        items.clear();
        // create header, subheader and shift
        Map<Long, TemplateSubHeaderItem> mapSubHeader = new LinkedHashMap<>();
        // create map sub header
        for (Position pos : this.scheduleData.getListPosition()) {
            TemplateSubHeaderItem dummySubHeaderItem = new TemplateSubHeaderItem(pos);
            dummySubHeaderItem.setContext(getActivity());
            dummySubHeaderItem.setPositionMode(true);
            mapSubHeader.put(dummySubHeaderItem.getId(), dummySubHeaderItem);
        }
        //no position
        TemplateSubHeaderItem dummySubHeaderItem = new TemplateSubHeaderItem(999L);
        dummySubHeaderItem.setContext(getActivity());
        dummySubHeaderItem.setPositionMode(true);
        dummySubHeaderItem.setExpanded(true);
        dummySubHeaderItem.setPositionId(999L);
        dummySubHeaderItem.setCategoryId(666L);
        dummySubHeaderItem.setColor(PlandayUtils.formatColorHex(getResources().getColor(R.color.white)));
        dummySubHeaderItem.setName(getResources().getString(R.string.NoPosition));
        dummySubHeaderItem.setRoleDeleted(false);
        mapSubHeader.put(dummySubHeaderItem.getId(), dummySubHeaderItem);

        //put shift into header
        ArrayList<TemplateSubHeaderItem> listSubHeaders = new ArrayList<>();
        if (templates != null && templates.size() > 0)
            for (int i = 0; i < templates.size(); i++) {
                ShiftTemplate shift = templates.get(i);
                // A template with a null id gets item id 0.
                TemplateShiftItem shiftItem = new TemplateShiftItem(shift.getId() != null ? shift.getId() : 0L);
                boolean employeeHasNoRole = false;
                if (shift.getEmployee_id() != null) {
                    Long employeeId = shift.getEmployee_id();
                    EmployeeInShift employeeInShift = null;
                    // Linear search by id value; an unmatched employee leaves the name unset, to
                    // be filled from the role below.
                    for (EmployeeInShift e : scheduleData.getListEmployees()) {
                        if (e.getId().longValue() == employeeId.longValue()) {
                            employeeInShift = e;
                            break;
                        }
                    }
                    if (employeeInShift != null) {
                        shiftItem.setName(employeeInShift.getName());
                        // An employee with no roles marks the shift, and this hides it later only
                        // when the shift is not open.
                        if (employeeInShift.getRoles() == null || employeeInShift.getRoles().size() == 0) {
                            employeeHasNoRole = true;
                        }
                    }
                }
                shiftItem.setEmployeeGroupId(shift.getEmployee_group_id());
                shiftItem.setScheduleDayIndex(shift.getSchedule_day_index());
                shiftItem.setShiftStatus(shift.getShift_status());
                shiftItem.setStatus(shift.getStatus());
                // Only templates of 14 days or more derive the week from the day index: day 9
                // gives 9 / 7 + 1 = 2. A 13-day template gives 13 / 7 = 1, so its week index stays
                // 1.
                if (shift.getNumber_of_days() / 7 > 1) {
                    shiftItem.setWeekIndex(shift.getSchedule_day_index() / 7 + 1);
                } else {
                    shiftItem.setWeekIndex(1);
                }
                shiftItem.setShiftId(shift.getId());
                shiftItem.setEmployeeId(shift.getEmployee_id() != null ? shift.getEmployee_id() : 0L);

                if (shift.getShift_type_id() != null) {
                    Long shiftTypeId = shift.getShift_type_id();
                    ScheduleShiftType shiftType = null;
                    for (ScheduleShiftType s : scheduleData.getListScheduleShiftType()) {
                        if (s.getId() == shiftTypeId.longValue()) {
                            shiftType = s;
                            break;
                        }
                    }

                    if (shiftType != null) {
                        // A blank or missing colour string becomes transparent; when the type id
                        // matches no shift type, neither the colour nor the type id is set.
                        shiftItem.setTimeSheetTypeColor(shiftType.getColor() != null &&
                                shiftType.getColor().trim().length() != 0 ? Color.parseColor(shiftType.getColor()) : Color.TRANSPARENT);
                        shiftItem.setShiftTypeId(shift.getShift_type_id() != null ? shift.getShift_type_id() : 0L);
                    }
                } else {
                    shiftItem.setTimeSheetTypeColor(Color.TRANSPARENT);
                }

                // A missing time shows as "?", so the label reads like "08:00 - ?".
                shiftItem.setStartTime(shift.getStart_time() != null ? shift.getStart_time() : "?");
                shiftItem.setEndTime(shift.getEnd_time() != null ? shift.getEnd_time() : "?");
                shiftItem.setShiftTime(shiftItem.getStartTime() + " - " + shiftItem.getEndTime());
                // Open shifts take the role's name and id in place of any employee name; with no
                // role and no name, the item becomes a hidden CREATE item.
                if (shift.getShift_status().equalsIgnoreCase("open")) {
                    shiftItem.setType(Schedule.ShiftStatus.OPEN.getValue());
                    RoleInShift role = findRoleById(shift.getEmployee_group_id());
                    if (role != null) {
                        shiftItem.setName(role.getName());
                        shiftItem.setEmployeeGroupId(role.getId());
                    }
                    // The condition reads as "name is blank or null", because && binds tighter
                    // than ||.
                    if (shiftItem.getName() != null && shiftItem.getName().trim().length() == 0 || shiftItem.getName() == null) {
                        shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                        shiftItem.setHidden(true);
                    }
                } else {
                    shiftItem.setType(Schedule.ShiftStatus.NORMAL.getValue());
                    // A normal shift keeps the employee name and falls back to the role name; with
                    // neither, it becomes a hidden CREATE item.
                    if (shiftItem.getName() != null && shiftItem.getName().trim().length() == 0 || shiftItem.getName() == null) {
                        RoleInShift role = findRoleById(shift.getEmployee_group_id());
                        if (role != null) {
                            shiftItem.setName(role.getName());
                            shiftItem.setEmployeeGroupId(role.getId());
                        } else {
                            shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                            shiftItem.setHidden(true);
                        }
                    }
                    // This holds even when a name was found, so shifts of employees without roles
                    // never reach the grid.
                    if (employeeHasNoRole) {
                        shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                        shiftItem.setHidden(true);
                    }
                }
                // Shifts with no position id, or an id missing from the position list, go to the
                // 999 catch-all subheader.
                shiftItem.setPositionId(shift.getPosition_id() != null ? shift.getPosition_id() : 999L);
                if (shift.getPosition_id() != null) {
                    Long positionId = shift.getPosition_id();
                    Position position = null;
                    for (Position p : scheduleData.getListPosition()) {
                        if (p.getId() == positionId.longValue()) {
                            position = p;
                            break;
                        }
                    }
                    if (position == null) {
                        shiftItem.setPositionId(999L);
                    }
                }
                // CREATE items, meaning hidden shifts, are dropped here; the others join their
                // subheader and take its category id.
                if (mapSubHeader.get(shiftItem.getPositionId()) != null && shiftItem.getType() != Schedule.ShiftStatus.CREATE.getValue()) {
                    TemplateSubHeaderItem subHeaderItem = mapSubHeader.get(shiftItem.getPositionId());
                    subHeaderItem.addSubItem(shiftItem);
                    shiftItem.setCategoryId(mapSubHeader.get(shiftItem.getPositionId()).getCategoryId());
                }
            }

        // put component to a list
        ArrayList<Long> listPositionIds = new ArrayList<>(mapSubHeader.keySet());
        // Each subheader's shifts are laid out as seven day columns, then flattened row by row.
        for (int i = 0; i < listPositionIds.size(); i++) {
            TemplateSubHeaderItem headerItem = mapSubHeader.get(listPositionIds.get(i));
            List<TemplateShiftItem> items = headerItem.getDays();
            // group days in each header to a 2D array
            List<List<TemplateShiftItem>> groupedShift = new ArrayList<>();
            int maxShiftsInDay = 0;
            // Buckets are built per weekday column; a shift of week w goes to column dayIndex - 7
            // * (w - 1), so week 2, day index 10 lands in column 3.
            for (int day = 0; day < 7; day++) {
                List<TemplateShiftItem> dayHeaderSubItem = new ArrayList<>();
                for (int s = 0; s < items.size(); s++) {
                    TemplateShiftItem shift = items.get(s);
                    shift.setHeader(headerItem);
                    shift.setContext(getActivity());
                    // This assumes dayNames holds at least seven entries whenever a subheader has
                    // shifts.
                    shift.setDay(dayNames.get(day));
                    if (shift.getWeekIndex() > 1) {
                        if (shift.getScheduleDayIndex() - (7 * (shift.getWeekIndex() - 1)) == day) {
                            dayHeaderSubItem.add(shift);
                        }
                    } else if (shift.getScheduleDayIndex() == day) {
                        dayHeaderSubItem.add(shift);
                    }
                }
                if (dayHeaderSubItem.size() > maxShiftsInDay)
                    maxShiftsInDay = dayHeaderSubItem.size();

                // add plus button for first normal item in day subheader
                TemplateShiftItem plusButton = new TemplateShiftItem(0L);
                plusButton.setType(Schedule.ShiftStatus.CREATE.getValue());
                plusButton.setHidden(false);
                plusButton.setHeader(headerItem);
                plusButton.setPositionId(headerItem.getPositionId() != null ? headerItem.getPositionId() : 999L);
                plusButton.setEmployeeGroupId(headerItem.getEmployeeGroupId());
                plusButton.setEmployeeId(0L);
                plusButton.setName(headerItem.getName());
                plusButton.setContext(getActivity());
                plusButton.setDrawingIndex(day);
                plusButton.setScheduleDayIndex((weekNumber - 1) * 7 + day);
                plusButton.setWeekIndex((weekNumber));
                if (dayNames.size() > day) {
                    plusButton.setDay(dayNames.get(day));
                }
                dayHeaderSubItem.add(plusButton);
                groupedShift.add(dayHeaderSubItem);
            }
            // add fake items
            maxShiftsInDay = maxShiftsInDay + 1;
            for (int b = 0; b < groupedShift.size(); b++) {
                int fakeItem = maxShiftsInDay - groupedShift.get(b).size();
                if (fakeItem > 0) {
                    for (int c = 0; c < fakeItem; c++) {
                        TemplateShiftItem shiftItem = new TemplateShiftItem(0L);
                        shiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.getValue());
                        shiftItem.setHeader(headerItem);
                        shiftItem.setContext(getActivity());
                        groupedShift.get(b).add(shiftItem);
                    }
                }
            }

            List<TemplateShiftItem> shiftItems = new ArrayList<>();
            // Cell (row d, column e) gets position e + 7 * d and row d; for example, row 1, column
            // 3 is position 10, and 10 / 7 = 1.
            for (int d = 0; d < maxShiftsInDay; d++) {
                for (int e = 0; e < groupedShift.size(); e++) {
                    groupedShift.get(e).get(d).setIsLastRow(d == maxShiftsInDay - 1);
                    groupedShift.get(e).get(d).setPositionInCategory(e + (d * groupedShift.size()));
                    groupedShift.get(e).get(d).setIsInRow(groupedShift.get(e).get(d).getPositionInCategory() / groupedShift.size());
                    if (dayNames.size() > e) {
                        groupedShift.get(e).get(d).setDay(dayNames.get(e));
                    }
                    shiftItems.add(groupedShift.get(e).get(d));
                }
            }
            // Exactly seven cells means one row of plus buttons only, so the subheader has no
            // shifts.
            if (shiftItems.size() <= 7) {
                headerItem.setHasShifts(false);
            } else
                headerItem.setHasShifts(true);
            headerItem.setDays(shiftItems);
            headerItem.setContext(getActivity());
            headerItem.setPositionMode(true);
            // A subheader whose role was deleted is kept only while it still has shifts.
            if (headerItem.isHasShifts() || !headerItem.isRoleDeleted())
                listSubHeaders.add(headerItem);
        }
        // remove sub headers without shifts whose employee group id is not among the roles
        List<Long> linkEmployeeIds = new ArrayList<>();
        for (RoleInShift role : scheduleData.getListRoles()) {
            linkEmployeeIds.add(role.getId());
        }
        Iterator<TemplateSubHeaderItem> iterator1 = listSubHeaders.iterator();
        while (iterator1.hasNext()) {
            TemplateSubHeaderItem header = iterator1.next();
            // A shift-less subheader whose employee group id is not among the role ids is removed
            // as well.
            if (!linkEmployeeIds.contains(header.getEmployeeGroupId()) && !header.isHasShifts()) {
                iterator1.remove();
            }
        }
        //put header into list
        ArrayList<TemplateHeaderItem> listHeaders = new ArrayList<>();
        // One header per category, followed by the NoCategory header with id 666, which always
        // comes last.
        for (Category category : scheduleData.getListCategory()) {
            TemplateHeaderItem headerItem = new TemplateHeaderItem(category);
            headerItem.setContext(getActivity());
            listHeaders.add(headerItem);
        }
        TemplateHeaderItem dummyHeaderItem = new TemplateHeaderItem(666L);
        dummyHeaderItem.setContext(getActivity());
        dummyHeaderItem.setColor(PlandayUtils.formatColorHex(getResources().getColor(R.color.white)));
        dummyHeaderItem.setName(getResources().getString(R.string.NoCategory));
        dummyHeaderItem.setSort_value("1");
        listHeaders.add(dummyHeaderItem); //Add no category header

        for (TemplateHeaderItem header : listHeaders) {
            for (TemplateSubHeaderItem subHeader : listSubHeaders) {
                // Subheaders attach to the header whose id equals their category id; one with no
                // match or a null category id is not shown, while every header is added, even an
                // empty one.
                if (subHeader.getCategoryId() != null && subHeader.getCategoryId() == header.getId()) { //adding subheaders into categories
                    header.getSubItems().add(subHeader);
                }
            }
        }
        items.addAll(listHeaders);
        // The first call creates the adapter, which reads the already filled items list; later
        // calls hand the same list to updateDataSet.
        if (adapter == null)
            initAdapter();
        else
            adapter.updateDataSet(items);
    }

    /**
     * Returns the first role whose id equals the value, or null; the argument must not be null
     * because it is unboxed.
     */
    public RoleInShift findRoleById(Long shift_id) {
        RoleInShift item = null;
        for (RoleInShift p : scheduleData.getListRoles()) {
            if (p.getId() == shift_id.longValue()) {
                item = p;
                break;
            }
        }
        return item;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Every shift cell, including plus buttons and fillers, is passed to the detail fragment
        // together with the adapter, the items and the grid; returning false leaves the adapter's
        // own selection handling untouched.
        IFlexible item = adapter.getItem(position);
        if (item instanceof TemplateShiftItem) {
            selectedShift = (TemplateShiftItem) item;
            detailFragment.saveShiftChange(selectedShift, adapter, null, items, recyclerView);
        }
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        // Long presses work only while the detail views are hidden, which is the full-grid mode;
        // otherwise an error snackbar is shown.
        if (!TemplateDetailFragment.viewsHidden) {
            ViewUtils.Companion.showViewSnackBar(activity,
                    activity.coordinatorLayout,
                    "LongPress only can use on full view mode, Please swipe up to try!",
                    SnackBarMessageType.ERROR);
        } else {
            IFlexible item = adapter.getItem(position);
            if (item instanceof TemplateShiftItem) {
                selectedShift = (TemplateShiftItem) item;
            }
            // If the pressed item is not a shift cell, the popup receives the previously selected
            // shift, which may be null.
            detailFragment.showShiftPopup(selectedShift, adapter, position, null, items, recyclerView);
        }
    }

    public void updateWeekHeader() {
        // Before the view is inflated, the method retries every 500 ms on a new Handler until
        // headerWeek exists.
        if (headerWeek == null) {
            handler = new Handler();
            handler.postDelayed(this::updateWeekHeader, 500);
            return;
        }
        for (int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            int firstDayOfWeekInServer = BasicInfo.getInstance().getProfile().getPortal().getSchedule().getFirstDayOfWeek();
            calendar.setFirstDayOfWeek(firstDayOfWeekInServer);
            // Each column moves to the portal's first weekday plus i. On a Wednesday (4) with a
            // Monday start (2), column 0 adds -2, giving Monday. On a Sunday (1) it adds +1,
            // giving the following Monday.
            calendar.add(Calendar.DAY_OF_WEEK, -calendar.get(Calendar.DAY_OF_WEEK) + firstDayOfWeekInServer + i);
            CalendarUtils.resetTimeOfDay(calendar);
            headerWeek.findViewById(headerDayIds[i]).setVisibility(View.VISIBLE);
            // The i-th child must be the i-th day cell, in the same order as headerDayIds.
            RelativeLayout v = (RelativeLayout) headerWeek.getChildAt(i);
            TextView tvDay = (TextView) v.findViewById(R.id.tv_day);
            TextView tvHour = (TextView) v.findViewById(R.id.tv_hour);
            String day = CalendarUtils.formatDayOfWeek(calendar.getTime(), Locale.getDefault());
            tvDay.setText(day);
            // The hour label gets fixed text and is then hidden, so no totals are shown.
            tvHour.setText("2h 0m");
            tvHour.setVisibility(View.GONE);
            // Names are appended without clearing, so a repeated call grows the list while indices
            // 0 to 6 keep the first labels.
            dayNames.add(day);
        }
    }
}
