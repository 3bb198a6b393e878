// Written from its callers (the schedule screens, ScheduleService, the shift request and time sheet
// builders): the item of one shift cell in the week schedule.
package com.dorvofen.ninetofiveapp.models.ui.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.models.ui.AbstractModelItem;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorType;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.PDString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One shift cell of the week schedule, in a section under its row header (a SubHeaderItem). The
 * type is a Schedule.ShiftStatus value; start and end times are minutes from the start of the day.
 */
public class ShiftItem extends AbstractModelItem<ShiftItem.ChildViewHolder>
        implements ISectionable<ShiftItem.ChildViewHolder, IHeader> {

    /**
     * Tag that bindViewHolder puts on fullContent for every cell that is not showing the create
     * text, blank cells included.
     */
    public static final String TAG = "SHIFT_ITEM";
    /**
     * Tag that bindViewHolder puts on fullContent instead of TAG, only when the create text is
     * shown.
     */
    private static final String TAG_CREATE = "SHIFT_ITEM_CREATE";

    /**
     * Section header this item sits under. The adapter sets it through setHeader, and cloneShift
     * copies it.
     */
    private IHeader header;
    /**
     * The holder most recently created or bound for this item, or one handed over through
     * setViewHolder; null until one of those happens.
     */
    private ChildViewHolder viewHolder;
    /** Content height in pixels, worked out on the next bind after initShiftHeight. */
    private int shiftHeight = -1;
    private Double cost;
    private Integer time;
    private String symbol;
    /**
     * Starts as a pattern with two numbered placeholders, the second argument before the first
     * with nothing between; cloneShift copies it as it is.
     */
    private String formatCurrency = "{1}{0}";
    /**
     * A Schedule.ShiftStatus value kept as an int. It picks the layout in getLayoutRes and the
     * branch taken in bindViewHolder.
     */
    private int type;
    /**
     * When both items being compared have one, equals and hashCode use it instead of the item id.
     */
    private Long shiftId;
    /**
     * From a BPShift without an employee this is 0L, not null; from a time sheet row it is
     * whatever the row holds, which may be null.
     */
    private Long employeeId;
    private String employeeName;
    private Long employeeGroupId;
    private String employeeGroupName;
    private Long departmentId;
    private String departmentName;
    private Long positionId;
    /**
     * True when the shift belongs to a schedule laid out by positions.
     */
    private boolean positionMode;
    private Long categoryId;
    /**
     * Title of the cell, resolved against the view's context at bind time; when null, the title is
     * set to an empty text.
     */
    private PDString displayName;
    private Long startTime;
    private Long endTime;
    /**
     * Text shown as the cell's time. The constructors build it as start-end, and bindViewHolder
     * shows "? - ?" when it is null.
     */
    private String shiftTime;
    /**
     * Parsed form of day. The constructors set the two together, but their setters keep no link
     * between them.
     */
    private Date date;
    private String day;
    private String comment;
    private Long timeSheetTypeId;
    private String timeSheetTypeName;
    /**
     * Colour of the type triangle; 0 hides the triangle.
     */
    private int timeSheetTypeColor;
    private boolean approved;
    private boolean draftShift;
    private boolean usePause;
    private boolean hasDefaultBreak;
    private boolean hasPunchClock;
    private String punchClockDuration;
    private boolean hasDescription;
    private int positionInCategory = 0;
    private int positionInRow = 0;
    private int inRow;
    /**
     * In the last row, a cell that shows no shift gets half the content height.
     */
    private boolean lastRow;
    private boolean threeDaysMode;
    private boolean copying;
    private boolean showingDash;
    private boolean showingWarning;
    /**
     * Read by bindViewHolder only on shift cells: when true, the shift content stays hidden.
     */
    private boolean hiddenDay;
    /**
     * Read by bindViewHolder only on CREATE cells: when true, the create text is hidden as well.
     */
    private boolean showEmptyLayout;
    private boolean salaryLockedDate;
    private boolean sendMessage;
    private boolean sendSMS;
    private boolean ignoreConflict;
    private boolean brokenUnionRules;
    private boolean shiftFromBundle;
    private boolean onDeletedGroup;
    /**
     * These three are boxed Booleans left null until set. Their is-getters return the Boolean as
     * it is, so a caller that uses one in a condition unboxes null and throws.
     */
    private Boolean declinedByAllEmployee;
    private Boolean duty;
    private Boolean removeBreaks;
    private int bookedEmployee;
    private int copyCount;
    private int totalBreakCount;
    private List<Long> allowedEmployeeList;
    private List<Long> acceptedEmployeeList;
    private List<ManualBreak> manualBreaks;
    private List<BreakRuleAdjustment> breakRuleAdjustments;
    private List<BreakRuleAdjustment> salaryLockedBreaks;
    /**
     * Vacations of the cell in a HashSet, so duplicates collapse according to Vacation's own
     * equals and hashCode.
     */
    private HashSet<Vacation> listVacation;

    /**
     * An item with only its id; every other field, type included, keeps its default until set.
     */
    public ShiftItem(long id) {
        super(id);
    }

    /**
     * A shift from the server's details answer: ids, times, breaks and flags are taken as they
     * are; the time text is "start-end" in 24h form ("?" for a missing time).
     */
    public ShiftItem(BPShift shift) {
        // A shift without an id gets item id 0, which equals never matches to another item;
        // shiftId then stays null.
        super(shift.getId() != null ? shift.getId() : 0L);
        setShiftId(shift.getId());
        // 0L rather than null marks a shift without an employee here.
        setEmployeeId(shift.getEmployee() != null ? shift.getEmployee().getId() : 0L);
        setEmployeeName(shift.getEmployee() != null ? shift.getEmployee().getName() : null);
        setEmployeeGroupId(shift.getRoleId());
        setDepartmentId(shift.getDepartmentId());
        setDepartmentName(shift.getDepartmentName());
        setPositionId(shift.getPositionId());
        setDay(shift.getDay());
        setStartTime(shift.getStart());
        setEndTime(shift.getEnd());
        // For example, a start of 480 and an end of 990 give "08:00-16:30"; a null start gives
        // "?-16:30".
        setShiftTime(minutesToText(shift.getStart()) + "-" + minutesToText(shift.getEnd()));
        setComment(shift.getDescription());
        // A description made only of spaces still counts as present; only null or an empty text
        // clears the flag.
        setHasDescription(shift.getDescription() != null && !shift.getDescription().isEmpty());
        setTimeSheetTypeId(shift.getShiftTypeId());
        // A null approval counts as not approved.
        setApproved(shift.getApproved() != null && shift.getApproved());
        setDraftShift(shift.isDraft());
        setUsePause(shift.isUseBreaks());
        setAllowedEmployeeList(shift.getAllowedEmployeeIds());
        setAcceptedEmployeeList(shift.getAcceptRequestEmployeeIds());
        setManualBreaks(shift.getManualBreaks());
        setBreakRuleAdjustments(shift.getBreakRuleAdjustments());
        setSalaryLockedBreaks(shift.getSalaryLockedBreaks());
        // The day is parsed with the device locale. A text that does not parse sets date to null,
        // and a null day skips parsing, so date stays null in both cases.
        if (shift.getDay() != null) {
            try {
                setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(shift.getDay()));
            } catch (ParseException e) {
                setDate(null);
            }
        }
        // The type follows only whether the shift has an employee: none makes it OPEN, and any
        // employee makes it NORMAL.
        if (shift.getEmployee() == null) setType(Schedule.ShiftStatus.OPEN.getValue());
        else setType(Schedule.ShiftStatus.NORMAL.getValue());
    }

    /**
     * A shift from a time sheet row of the shift requests list. With fromRequest the item is the
     * request's shift: open when the row has no employee, else normal.
     */
    public ShiftItem(TimeSheetItem item, boolean fromRequest) {
        // As with a BPShift, a row without an id gets item id 0 and a null shiftId.
        super(item.getId() != null ? item.getId() : 0L);
        setShiftId(item.getId());
        setEmployeeId(item.getEmployeeId());
        setEmployeeName(item.getEmployeeName());
        setEmployeeGroupId(item.getEmployeeGroupId());
        setEmployeeGroupName(item.getEmployeeGroupName());
        setDepartmentId(item.getDepartmentId());
        setDepartmentName(item.getDepartmentName());
        setPositionId(item.getFunctionId());
        // The function name becomes the title; a row without a function leaves the title empty at
        // bind time.
        setDisplayName(item.getFunctionName() != null ? new PDString(item.getFunctionName()) : null);
        setComment(item.getNote());
        setTimeSheetTypeId(item.getTimeSheetTypeId());
        setTimeSheetTypeName(item.getTimeSheetTypeName());
        setUsePause(item.isUsePause());
        setApproved(item.isAccepted() != null && item.isAccepted());
        // A null break count becomes 0.
        setTotalBreakCount(item.getTotalBreakCount() != null ? item.getTotalBreakCount() : 0);
        // The opening date decides both date and day; without one, both stay null.
        Date opening = item.getOpeningDateFromShiftRequest();
        setDate(opening);
        if (opening != null) setDay(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(opening));
        // The row's start and end texts are turned into minutes from midnight, and shiftTime is
        // built from those minutes in the same way as for a BPShift.
        setStartTime(CalendarUtils.parseTimeToMinutes(item.getStringStart()));
        setEndTime(CalendarUtils.parseTimeToMinutes(item.getStringEnd()));
        setShiftTime(minutesToText(getStartTime()) + "-" + minutesToText(getEndTime()));
        // Without fromRequest, the type is left at its int default of 0, so the caller has to set
        // it.
        if (fromRequest) {
            // An employee id of null and one of 0 both count as no employee.
            setType(item.getEmployeeId() == null || item.getEmployeeId() == 0
                    ? Schedule.ShiftStatus.OPEN.getValue() : Schedule.ShiftStatus.NORMAL.getValue());
        }
    }

    /**
     * Turns minutes from midnight into HH:mm, two digits each, wrapping hours past one day. For
     * example, 1530 is 25 hours and 30 minutes, and 25 mod 24 gives "01:30"; null gives "?".
     */
    private static String minutesToText(Long minutes) {
        if (minutes == null) return "?";
        return String.format(Locale.getDefault(), "%02d:%02d", (minutes / 60) % 24, minutes % 60);
    }

    /**
     * Copies every field of shiftSample, its id and header included, into this item and returns it.
     * The view holder is not copied.
     */
    public ShiftItem cloneShift(ShiftItem shiftSample) {
        // Takes the sample's id, so the copy equals the sample when their shift ids match, or when
        // neither has a shift id and the id is not 0.
        setId(shiftSample.getId());
        header = shiftSample.header;
        shiftHeight = shiftSample.shiftHeight;
        cost = shiftSample.cost;
        time = shiftSample.time;
        symbol = shiftSample.symbol;
        formatCurrency = shiftSample.formatCurrency;
        type = shiftSample.type;
        shiftId = shiftSample.shiftId;
        employeeId = shiftSample.employeeId;
        employeeName = shiftSample.employeeName;
        employeeGroupId = shiftSample.employeeGroupId;
        employeeGroupName = shiftSample.employeeGroupName;
        departmentId = shiftSample.departmentId;
        departmentName = shiftSample.departmentName;
        positionId = shiftSample.positionId;
        positionMode = shiftSample.positionMode;
        categoryId = shiftSample.categoryId;
        // Reference fields such as displayName, date, the lists and the vacation set are shared
        // with shiftSample, not copied, so changing one of those objects through either item
        // changes both.
        displayName = shiftSample.displayName;
        startTime = shiftSample.startTime;
        endTime = shiftSample.endTime;
        shiftTime = shiftSample.shiftTime;
        date = shiftSample.date;
        day = shiftSample.day;
        comment = shiftSample.comment;
        timeSheetTypeId = shiftSample.timeSheetTypeId;
        timeSheetTypeName = shiftSample.timeSheetTypeName;
        timeSheetTypeColor = shiftSample.timeSheetTypeColor;
        approved = shiftSample.approved;
        draftShift = shiftSample.draftShift;
        usePause = shiftSample.usePause;
        hasDefaultBreak = shiftSample.hasDefaultBreak;
        hasPunchClock = shiftSample.hasPunchClock;
        punchClockDuration = shiftSample.punchClockDuration;
        hasDescription = shiftSample.hasDescription;
        positionInCategory = shiftSample.positionInCategory;
        positionInRow = shiftSample.positionInRow;
        inRow = shiftSample.inRow;
        lastRow = shiftSample.lastRow;
        threeDaysMode = shiftSample.threeDaysMode;
        copying = shiftSample.copying;
        showingDash = shiftSample.showingDash;
        showingWarning = shiftSample.showingWarning;
        hiddenDay = shiftSample.hiddenDay;
        showEmptyLayout = shiftSample.showEmptyLayout;
        salaryLockedDate = shiftSample.salaryLockedDate;
        sendMessage = shiftSample.sendMessage;
        sendSMS = shiftSample.sendSMS;
        ignoreConflict = shiftSample.ignoreConflict;
        brokenUnionRules = shiftSample.brokenUnionRules;
        shiftFromBundle = shiftSample.shiftFromBundle;
        onDeletedGroup = shiftSample.onDeletedGroup;
        declinedByAllEmployee = shiftSample.declinedByAllEmployee;
        duty = shiftSample.duty;
        removeBreaks = shiftSample.removeBreaks;
        bookedEmployee = shiftSample.bookedEmployee;
        copyCount = shiftSample.copyCount;
        totalBreakCount = shiftSample.totalBreakCount;
        allowedEmployeeList = shiftSample.allowedEmployeeList;
        acceptedEmployeeList = shiftSample.acceptedEmployeeList;
        manualBreaks = shiftSample.manualBreaks;
        breakRuleAdjustments = shiftSample.breakRuleAdjustments;
        salaryLockedBreaks = shiftSample.salaryLockedBreaks;
        listVacation = shiftSample.listVacation;
        return this;
    }

    /** The cell height is worked out again from the resources on the next bind. */
    public void initShiftHeight() {
        // The value -1 marks the height as not yet worked out; bindViewHolder reads the dimension
        // again whenever it sees a value below 0.
        shiftHeight = -1;
    }

    /** Sets the time sheet (shift) type name shown on the cell. */
    public void setShiftTimeTypeName(String name) {
        setTimeSheetTypeName(name);
    }

    public ChildViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Hands this item a holder it did not create (e.g. a copied shift shown in the original's row).
     */
    public void setViewHolder(ChildViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    /** Identity is the shift id when both items have one, else the item id. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShiftItem that = (ShiftItem) o;
        // The two shift ids are compared as long values, since == on two Long objects would
        // compare references.
        if (shiftId != null && that.shiftId != null) return shiftId.longValue() == that.shiftId.longValue();
        // The grid's empty cells all have id 0; each is a cell of its own.
        return getId() != 0L && getId() == that.getId();
    }

    @Override
    public int hashCode() {
        // Follows equals: the shift id when there is one, else the item id.
        return shiftId != null ? Long.hashCode(shiftId) : Long.hashCode(getId());
    }

    /**
     * Looks up each view of the cell by id once, when the holder is made. A view missing from the
     * inflated layout stays null, which is why bindViewHolder checks each one before use. The type
     * argument is not kept.
     */
    public static class ChildViewHolder extends FlexibleViewHolder {
        CardView rootView;
        RelativeLayout fullContent;
        TextView tvCreateShift;
        ConstraintLayout openShiftLayout;
        TextView shiftTitle;
        TextView shiftTime;
        TextView shiftType;
        public TriangleColorType colorType;
        RelativeLayout nonActionShiftLayout;
        ImageView shiftBackground;

        public ChildViewHolder(View view, FlexibleAdapter adapter, int type) {
            super(view, adapter);
            rootView = view.findViewById(R.id.root_view);
            fullContent = view.findViewById(R.id.full_content);
            tvCreateShift = view.findViewById(R.id.tv_create_shift);
            openShiftLayout = view.findViewById(R.id.layout_normal_shift_information);
            shiftTitle = view.findViewById(R.id.tv_shift_title);
            shiftTime = view.findViewById(R.id.tv_shift_time);
            shiftType = view.findViewById(R.id.shiftType);
            colorType = view.findViewById(R.id.triangleShiftColor);
            nonActionShiftLayout = view.findViewById(R.id.non_action_content);
            shiftBackground = view.findViewById(R.id.iv_shift_background);
        }

        public ConstraintLayout getOpenShiftLayout() {
            return openShiftLayout;
        }

        public CardView getRootView() {
            return rootView;
        }

        public TextView getShiftTitle() {
            return shiftTitle;
        }

        public TextView getShiftTime() {
            return shiftTime;
        }

        public TextView getShiftType() {
            return shiftType;
        }
    }

    /** NO_SHIFT and VACATION have layouts of their own; every other type uses the item layout. */
    @Override
    public int getLayoutRes() {
        if (type == Schedule.ShiftStatus.NO_SHIFT.getValue())
            return R.layout.week_content_nothing;
        else if (type == Schedule.ShiftStatus.VACATION.getValue())
            return R.layout.week_content_vacation;
        else
            return R.layout.week_content_item;
    }

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Keeps the new holder, so getViewHolder can return it before the first bind.
        viewHolder = new ChildViewHolder(view, adapter, type);
        return viewHolder;
    }

    /**
     * Shift cells show the display name, the time text and the shift type colour; create cells the
     * create text; blank, fake and hidden-day cells nothing. Every branch sets each section's
     * visibility again, as holders are recycled.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ChildViewHolder holder, int position, List payloads) {
        // The bound holder replaces any earlier one, since holders are recycled between items.
        viewHolder = holder;
        // Without full_content there is nothing for this method to size or show, so it stops at
        // once.
        if (holder.fullContent == null) return;
        // The height is read from the resources once and kept in shiftHeight; initShiftHeight
        // forces a new read.
        if (shiftHeight < 0) {
            shiftHeight = (int) holder.itemView.getResources().getDimension(R.dimen.week_item_content_height);
        }
        boolean showShift = false;
        boolean showCreate = false;
        // CREATE shows the create text unless the empty layout is wanted. The listed non-shift
        // types show nothing. Any other type, normal and open shifts among them, shows the shift
        // unless the day is hidden.
        switch (Schedule.ShiftStatus.initShiftStatus(type)) {
            case CREATE:
                showCreate = !showEmptyLayout;
                break;
            case BLANK:
            case FAKE_SHIFT:
            case NO_SHIFT:
            case VACATION:
            case NON_ACTION:
                break;
            default:
                showShift = !hiddenDay;
        }
        holder.fullContent.setTag(showCreate ? TAG_CREATE : TAG);
        // For example, with a content height of 100 px, a last-row cell that shows no shift gets
        // 50 px, while a shift cell keeps 100 px in any row. For odd heights, integer division
        // drops the half pixel.
        holder.fullContent.getLayoutParams().height = lastRow && !showShift ? shiftHeight / 2 : shiftHeight;
        if (holder.tvCreateShift != null) holder.tvCreateShift.setVisibility(showCreate ? View.VISIBLE : View.GONE);
        if (holder.nonActionShiftLayout != null) holder.nonActionShiftLayout.setVisibility(
                type == Schedule.ShiftStatus.NON_ACTION.getValue() ? View.VISIBLE : View.GONE);
        if (holder.openShiftLayout != null) holder.openShiftLayout.setVisibility(showShift ? View.VISIBLE : View.GONE);
        // A cell that shows no shift stops here, so its hidden title, time and type texts keep
        // what the recycled holder last had.
        if (!showShift) return;
        if (holder.shiftTitle != null) holder.shiftTitle.setText(displayName != null ? displayName.resolveIn(holder.itemView.getContext()) : "");
        if (holder.shiftTime != null) holder.shiftTime.setText(shiftTime != null ? shiftTime : "? - ?");
        if (holder.shiftType != null) holder.shiftType.setText(timeSheetTypeName);
        if (holder.colorType != null) {
            // A colour of 0 hides the triangle; any other value makes it visible and is applied to
            // it.
            holder.colorType.setVisibility(timeSheetTypeColor == 0 ? View.GONE : View.VISIBLE);
            if (timeSheetTypeColor != 0) holder.colorType.setTriangleColor(timeSheetTypeColor);
        }
    }

    @Override
    public String toString() {
        // Shows the shift id, the day text and the time text, for example "ShiftItem [42, null,
        // 08:00-16:30]" for an item with no day.
        return "ShiftItem [" + shiftId + ", " + day + ", " + shiftTime + "]";
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Integer getTime() {
        return time;
    }

    public boolean isPositionMode() {
        return positionMode;
    }

    public void setPositionMode(boolean positionMode) {
        this.positionMode = positionMode;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getFormatCurrency() {
        return formatCurrency;
    }

    public void setFormatCurrency(String formatCurrency) {
        this.formatCurrency = formatCurrency;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type changes which layout getLayoutRes picks and which branch bindViewHolder
     * takes.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Long getShiftId() {
        return shiftId;
    }

    /**
     * Setting a shift id changes equals and hashCode, so it should not change while the item sits
     * in a hash-based collection.
     */
    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public void setEmployeeGroupId(Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public String getEmployeeGroupName() {
        return employeeGroupName;
    }

    public void setEmployeeGroupName(String employeeGroupName) {
        this.employeeGroupName = employeeGroupName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public PDString getDisplayName() {
        return displayName;
    }

    public void setDisplayName(PDString displayName) {
        this.displayName = displayName;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Only the minutes are stored; shiftTime keeps its old text until setShiftTime is called.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    /**
     * Like setStartTime, this leaves shiftTime unchanged.
     */
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Does not update day, and setDay does not update date; callers keep the two matching.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getTimeSheetTypeId() {
        return timeSheetTypeId;
    }

    public void setTimeSheetTypeId(Long timeSheetTypeId) {
        this.timeSheetTypeId = timeSheetTypeId;
    }

    public String getTimeSheetTypeName() {
        return timeSheetTypeName;
    }

    public void setTimeSheetTypeName(String timeSheetTypeName) {
        this.timeSheetTypeName = timeSheetTypeName;
    }

    public int getTimeSheetTypeColor() {
        return timeSheetTypeColor;
    }

    public void setTimeSheetTypeColor(int timeSheetTypeColor) {
        this.timeSheetTypeColor = timeSheetTypeColor;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isDraftShift() {
        return draftShift;
    }

    public void setDraftShift(boolean draftShift) {
        this.draftShift = draftShift;
    }

    public boolean getUsePause() {
        return usePause;
    }

    public void setUsePause(boolean usePause) {
        this.usePause = usePause;
    }

    public boolean getHasDefaultBreak() {
        return hasDefaultBreak;
    }

    public void setHasDefaultBreak(boolean hasDefaultBreak) {
        this.hasDefaultBreak = hasDefaultBreak;
    }

    public boolean getHasPunchClock() {
        return hasPunchClock;
    }

    public void setHasPunchClock(boolean hasPunchClock) {
        this.hasPunchClock = hasPunchClock;
    }

    public String getPunchClockDuration() {
        return punchClockDuration;
    }

    public void setPunchClockDuration(String punchClockDuration) {
        this.punchClockDuration = punchClockDuration;
    }

    public boolean getHasDescription() {
        return hasDescription;
    }

    public void setHasDescription(boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public int getPositionInCategory() {
        return positionInCategory;
    }

    public void setPositionInCategory(int positionInCategory) {
        this.positionInCategory = positionInCategory;
    }

    public int getPositionInRow() {
        return positionInRow;
    }

    public void setPositionInRow(int positionInRow) {
        this.positionInRow = positionInRow;
    }

    /**
     * Returns the int inRow in spite of the is- prefix.
     */
    public int isInRow() {
        return inRow;
    }

    public void setInRow(int inRow) {
        this.inRow = inRow;
    }

    public boolean isLastRow() {
        return lastRow;
    }

    /**
     * Read by bindViewHolder, which halves the height of a last-row cell that shows no shift.
     */
    public void setLastRow(boolean lastRow) {
        this.lastRow = lastRow;
    }

    public boolean is3DaysMode() {
        return threeDaysMode;
    }

    /**
     * Stored in threeDaysMode; inside this class only cloneShift and the getter read it.
     */
    public void set3DaysMode(boolean threeDaysMode) {
        this.threeDaysMode = threeDaysMode;
    }

    public boolean isCopying() {
        return copying;
    }

    public void setCopying(boolean copying) {
        this.copying = copying;
    }

    public boolean isShowingDash() {
        return showingDash;
    }

    public void setShowingDash(boolean showingDash) {
        this.showingDash = showingDash;
    }

    public boolean isShowingWarning() {
        return showingWarning;
    }

    public void setShowingWarning(boolean showingWarning) {
        this.showingWarning = showingWarning;
    }

    public boolean isHiddenDay() {
        return hiddenDay;
    }

    public void setHiddenDay(boolean hiddenDay) {
        this.hiddenDay = hiddenDay;
    }

    public boolean isShowEmptyLayout() {
        return showEmptyLayout;
    }

    public void setShowEmptyLayout(boolean showEmptyLayout) {
        this.showEmptyLayout = showEmptyLayout;
    }

    public boolean isSalaryLockedDate() {
        return salaryLockedDate;
    }

    public void setSalaryLockedDate(boolean salaryLockedDate) {
        this.salaryLockedDate = salaryLockedDate;
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public boolean isSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    public boolean isIgnoreConflict() {
        return ignoreConflict;
    }

    public void setIgnoreConflict(boolean ignoreConflict) {
        this.ignoreConflict = ignoreConflict;
    }

    public boolean isBrokenUnionRules() {
        return brokenUnionRules;
    }

    public void setBrokenUnionRules(boolean brokenUnionRules) {
        this.brokenUnionRules = brokenUnionRules;
    }

    public boolean isShiftFromBundle() {
        return shiftFromBundle;
    }

    public void setShiftFromBundle(boolean shiftFromBundle) {
        this.shiftFromBundle = shiftFromBundle;
    }

    public boolean isOnDeletedGroup() {
        return onDeletedGroup;
    }

    public void setOnDeletedGroup(boolean onDeletedGroup) {
        this.onDeletedGroup = onDeletedGroup;
    }

    public Boolean isDeclinedByAllEmployee() {
        return declinedByAllEmployee;
    }

    public void setDeclinedByAllEmployee(Boolean declinedByAllEmployee) {
        this.declinedByAllEmployee = declinedByAllEmployee;
    }

    public Boolean isDuty() {
        return duty;
    }

    public void setDuty(Boolean duty) {
        this.duty = duty;
    }

    public Boolean isRemoveBreaks() {
        return removeBreaks;
    }

    public void setRemoveBreaks(Boolean removeBreaks) {
        this.removeBreaks = removeBreaks;
    }

    public int getBookedEmployee() {
        return bookedEmployee;
    }

    public void setBookedEmployee(int bookedEmployee) {
        this.bookedEmployee = bookedEmployee;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public void setCopyCount(int copyCount) {
        this.copyCount = copyCount;
    }

    public int getTotalBreakCount() {
        return totalBreakCount;
    }

    public void setTotalBreakCount(int totalBreakCount) {
        this.totalBreakCount = totalBreakCount;
    }

    public List<Long> getAllowedEmployeeList() {
        return allowedEmployeeList;
    }

    /**
     * Stores the list as given, so a later change to the caller's list shows here too.
     */
    public void setAllowedEmployeeList(List<Long> allowedEmployeeList) {
        this.allowedEmployeeList = allowedEmployeeList;
    }

    public List<Long> getAcceptedEmployeeList() {
        return acceptedEmployeeList;
    }

    public void setAcceptedEmployeeList(List<Long> acceptedEmployeeList) {
        this.acceptedEmployeeList = acceptedEmployeeList;
    }

    public List<ManualBreak> getManualBreaks() {
        return manualBreaks;
    }

    public void setManualBreaks(List<ManualBreak> manualBreaks) {
        this.manualBreaks = manualBreaks;
    }

    public List<BreakRuleAdjustment> getBreakRuleAdjustments() {
        return breakRuleAdjustments;
    }

    public void setBreakRuleAdjustments(List<BreakRuleAdjustment> breakRuleAdjustments) {
        this.breakRuleAdjustments = breakRuleAdjustments;
    }

    public List<BreakRuleAdjustment> getSalaryLockedBreaks() {
        return salaryLockedBreaks;
    }

    public void setSalaryLockedBreaks(List<BreakRuleAdjustment> salaryLockedBreaks) {
        this.salaryLockedBreaks = salaryLockedBreaks;
    }

    public HashSet<Vacation> getListVacation() {
        return listVacation;
    }

    /**
     * The set is kept by reference, and cloneShift passes the same reference on to the copy.
     */
    public void setListVacation(HashSet<Vacation> listVacation) {
        this.listVacation = listVacation;
    }
}
