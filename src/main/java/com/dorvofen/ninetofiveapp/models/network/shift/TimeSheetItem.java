/*
 * Holds one shift, either filled by Gson from JSON keys named in the annotations or built by the
 * static factories from a schedule ShiftItem or a ShiftRequest. Times are kept twice: as raw
 * strings (openingDate, start, end) and as TimeDateObject local values, and the Date getters read
 * the local value first and fall back to parsing the raw string through parseLocalTime. The
 * AvailableActions codes become boolean action flags only when buildAvailableActions runs after
 * the list is set, or when a flag setter is called directly. The int type field decides what
 * getShiftAssignmentType reports.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;
import com.dorvofen.ninetofiveapp.models.model.PunchClockTimeSheet;
import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.ShiftRequest;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.CalendarUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity;
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

public class TimeSheetItem implements Serializable {

    public static final String TAG = "timesheet";
    public String breakHours;
    /**
     * Values for the type field. buildFromSShift picks MINE, OPEN or -1 and never OTHERS, and
     * getShiftAssignmentType turns -1 into UNKNOWN.
     */
    public static final int MINE = 0;
    public static final int OPEN = 1;
    public static final int OTHERS = 2;

    // Types
    public static final int TRADE_WITH_COLLEAGUE = 200;
    /**
     * Action codes as they arrive in the AvailableActions list, grouped by hundreds per action
     * kind with the cancel, accept and reject variants at +1, +2 and +3. buildAvailableActions has
     * a case for every code here except EDIT, so the edit flag changes only through setEdit.
     */
    public static final int TRADE_WITH_COLLEAGUE_CANCEL = 201;
    public static final int ACCEPT_TRADE_WITH_COLLEAGUE = 202;
    public static final int REJECT_TRADE_WITH_COLLEAGUE = 203;

    public static final int SELL = 300;
    public static final int SELL_CANCEL = 301;

    public static final int RELEASE = 400;
    public static final int RELEASE_CANCEL = 401;

    public static final int EDIT = 500;

    public static final int BOOK = 600;
    public static final int BOOK_CANCEL = 601;

    public static final int HANDOVER_TO_COLLEAGUE = 800;
    public static final int HANDOVER_TO_COLLEAGUE_CANCEL = 801;
    public static final int ACCEPT_HANDOVER_TO_COLLEAGUE = 802;
    public static final int REJECT_HANDOVER_TO_COLLEAGUE = 803;

    private int type;
    /**
     * Starts at -1 until set, and buildFromShiftRequest stores the request's booking count here
     * rather than a pay figure.
     */
    private int salary = -1;
    private boolean edit;
    private boolean sell;
    private boolean sellCancel;
    private boolean release;
    private boolean releaseCancel;
    private boolean swapWithEmployee;
    private boolean swapWithEmployeeCancel;
    private boolean acceptSwapWithEmployee;
    private boolean rejectSwapWithEmployee;
    private boolean book;
    private boolean bookCancel;
    private boolean handoverWithEmployee;
    private boolean handoverWithEmployeeCancel;
    private boolean acceptHandoverWithEmployee;
    private boolean rejectHandoverWithEmployee;
    /**
     * Primitive, so a missing group is held as 0; buildFromSShift maps a null ShiftItem group id
     * to 0L.
     */
    private long employeeGroupId;
    private Long tradeTimesheetId;

    /**
     * Neither this nor punchClockTimeSheet is filled by either factory; they change only through
     * their setters.
     */
    @GsonIgnore
    private Employee employee;
    private PunchClockTimeSheet punchClockTimeSheet;

    /**
     * Raw action codes; the boolean flags above stay false until buildAvailableActions reads this
     * list.
     */
    @SerializedName("AvailableActions")
    private List<Integer> availableActions;

    public void setTimesheetTypeColor(TimesheetTypeColor timesheetTypeColor) {
        this.timesheetTypeColor = timesheetTypeColor;
    }

    /**
     * Builds a new TimesheetTypeColor from hex text and replaces any color already held;
     * buildFromSShift uses this overload.
     */
    public void setTimesheetTypeColor(String colorHex) {
        timesheetTypeColor = new TimesheetTypeColor(colorHex);
    }

    /**
     * Maps a schedule shift into a timesheet. department must be non-null because its id and name
     * are read without a check, while a null employee gives employee id 0 and an empty name, which
     * later makes the item OPEN. Steps run in order: the local opening date must be set before the
     * start and end are worked out, since those read it back through getOpeningDate.
     */
    public static TimeSheetItem buildFromSShift(Long currentEmployeeId, final ShiftItem shiftItem,
                                                final Employee employee,
                                                final Department department,
                                                final ScheduleShiftType timeSheetType) {
        TimeSheetItem newTimeSheet = new TimeSheetItem();
        newTimeSheet.setId(shiftItem.getShiftId());

        if (employee == null) {
            newTimeSheet.setEmployeeId(0L);
            newTimeSheet.setEmployeeName("");
        } else {
            newTimeSheet.setEmployeeId(employee.getId());
            newTimeSheet.setEmployeeName(employee.getName());
        }

        newTimeSheet.setDepartmentId(department.getId());
        newTimeSheet.setDepartmentName(department.getName());

        // The group id setter takes a primitive long, so a null group id is replaced by 0L first
        // to avoid unboxing a null.
        newTimeSheet.setEmployeeGroupId(shiftItem.getEmployeeGroupId() != null ?
                shiftItem.getEmployeeGroupId() : 0L);
        newTimeSheet.setEmployeeGroupName(shiftItem.getEmployeeGroupName());

        newTimeSheet.setFunctionName(shiftItem.getDisplayName() != null ? shiftItem.getDisplayName().getStringOrEmpty() : "");
        newTimeSheet.setFunctionId(shiftItem.getPositionId());
        newTimeSheet.setNote(shiftItem.getComment() != null ? shiftItem.getComment() : "");

        // Used only when getDate is null, to parse the day string in the form year-month-day, a
        // literal T, then hours:minutes:seconds, in the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            // The opening date is stored as text holding epoch milliseconds, taken from getDate
            // when present or else from the parsed day string. On a parse failure the trace is
            // printed and openingDate stays unset.
            newTimeSheet.setOpeningDate(shiftItem.getDate() != null ?
                    String.format("/Date(%s)", shiftItem.getDate().getTime()) :
                    String.format("/Date(%s)", simpleDateFormat.parse(shiftItem.getDay()).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The start and end text come from splitting getShiftTime at its first hyphen and
        // trimming, so "08:00 - 16:00" gives "08:00" and "16:00", while a missing start or end
        // time gives "?". Only the presence of getStartTime or getEndTime is checked, so shiftTime
        // has to contain a hyphen whenever a start time is present.
        newTimeSheet.setStart(shiftItem.getStartTime() != null ? shiftItem.getShiftTime().substring(0, shiftItem.getShiftTime().indexOf("-")).trim() : "?");
        newTimeSheet.setEnd(shiftItem.getEndTime() != null ? shiftItem.getShiftTime().substring(shiftItem.getShiftTime().indexOf("-") + 1).trim() : "?");

        // The type color, name and id are copied only when both the type object and the shift's
        // type id exist. A null or blank color falls back to the blue_10 app color, and a
        // non-blank color goes through Color.parseColor, which throws IllegalArgumentException on
        // text it cannot read. In both cases the int is turned back into hex text by
        // formatColorHex.
        if (timeSheetType != null && shiftItem.getTimeSheetTypeId() != null) {
            String typeColor = timeSheetType.getColor();
            int hexColor = typeColor != null && typeColor.trim().length() > 0
                    ? Color.parseColor(timeSheetType.getColor()) : ContextCompat.getColor(PlandayApplication.Companion.getInstance(), R.color.blue_10);

            newTimeSheet.setTimesheetTypeColor(PlandayUtils.formatColorHex(hexColor));
            newTimeSheet.setTimeSheetTypeName(timeSheetType.getName());
            newTimeSheet.setTimeSheetTypeId(shiftItem.getTimeSheetTypeId());
        }

        newTimeSheet.setIsAccepted(shiftItem.isApproved());

        // Long.equals is false when currentEmployeeId is null, so such a call never yields MINE.
        // For example, with the current id 42 and employee 42 the type is MINE, with no employee
        // (id 0) it is OPEN, and with any other id it is -1. When the current id is itself 0, the
        // first branch wins for unassigned shifts.
        if (newTimeSheet.getEmployeeId().equals(currentEmployeeId)) {
            newTimeSheet.setType(MINE);
        } else if (newTimeSheet.getEmployeeId() == 0) {
            newTimeSheet.setType(OPEN);
        } else {
            newTimeSheet.setType(-1);
        }

        // Only getDate feeds the local opening date; when it is null the local value stays null
        // and getOpeningDate falls back to the raw openingDate string. The millisecond text and a
        // dash-separated timestamp ending in three millisecond digits are both passed to
        // TimeDateObject.
        final Date openingDate = shiftItem.getDate();
        newTimeSheet.setLocalOpeningDate(openingDate == null ? null
                : new TimeDateObject(
                String.valueOf(openingDate.getTime()),
                CalendarUtils.formatDateWithPattern("yyyy-MM-dd-HH-mm-ss-SSS", openingDate)));

        final Date start;

        // A null or negative start time leaves the local start null. Otherwise the value is
        // narrowed to int and passed, with the opening Date read back above, to
        // CalendarUtils.withMinuteOfDay.
        if (shiftItem.getStartTime() != null && shiftItem.getStartTime() >= 0) {
            start = CalendarUtils.withMinuteOfDay(newTimeSheet.getOpeningDate(), shiftItem.getStartTime().intValue());
        } else {
            start = null;
        }

        newTimeSheet.setLocalStart(start == null ? null
                : new TimeDateObject(
                String.valueOf(start.getTime()),
                CalendarUtils.formatDateWithPattern("yyyy-MM-dd-HH-mm-ss-SSS", start)));

        final Date end;

        // Same rule as the start: null or negative leaves the local end null, otherwise the end
        // minute is applied to the opening Date.
        if (shiftItem.getEndTime() != null && shiftItem.getEndTime() >= 0) {
            end = CalendarUtils.withMinuteOfDay(newTimeSheet.getOpeningDate(), shiftItem.getEndTime().intValue());
        } else {
            end = null;
        }

        newTimeSheet.setLocalEnd(end == null ? null
                : new TimeDateObject(
                String.valueOf(end.getTime()),
                CalendarUtils.formatDateWithPattern("yyyy-MM-dd-HH-mm-ss-SSS", end)));

        return newTimeSheet;
    }

    /**
     * Build new timesheet object from ShiftRequest (OpenShift)
     *
     * @return TimeSheet
     */
    public static TimeSheetItem buildFromShiftRequest(final ShiftRequest shiftRequest) {
        // The type field is never set here, so it keeps its default 0, which equals MINE, and
        // getShiftAssignmentType reports YOUR_SHIFT unless the caller calls setType. No local
        // TimeDateObject values are set either, so the Date getters parse the raw strings copied
        // below.
        TimeSheetItem timeSheetItem = new TimeSheetItem();
        timeSheetItem.setId(shiftRequest.getId());
        // The salary field carries the booking count for items built from a request.
        timeSheetItem.setSalary(shiftRequest.getBookingCount());
        timeSheetItem.setDepartmentId(shiftRequest.getDepartmentId());
        timeSheetItem.setDepartmentName(shiftRequest.getDepartmentName());
        timeSheetItem.setEmployeeGroupId(shiftRequest.getEmployeeGroupId());
        timeSheetItem.setEmployeeGroupName(shiftRequest.getEmployeeGroupName());
        timeSheetItem.setFunctionId(shiftRequest.getPositionId());
        // Function type becomes 1 only for a non-null, non-zero position id; otherwise it stays
        // null.
        if (shiftRequest.getPositionId() != null && shiftRequest.getPositionId() != 0) {
            timeSheetItem.setFunctionType(1);
        }
        timeSheetItem.setFunctionName(shiftRequest.getPositionName());
        // Status becomes 0 for "open" in any letter case and 3 for every other value. getStatus
        // must not return null, or the toLowerCase call throws.
        if (shiftRequest.getStatus().toLowerCase().equalsIgnoreCase("open")) {
            timeSheetItem.setStatus(0);
        } else {
            timeSheetItem.setStatus(3);
        }
        timeSheetItem.setStart(shiftRequest.getStartTime());
        timeSheetItem.setEnd(shiftRequest.getEndTime());
        // Only the raw string is kept, so getOpeningDateFromShiftRequest can parse it with
        // parseDateTime, while getOpeningDate falls back to parseDateFromTag on it.
        timeSheetItem.setOpeningDate(shiftRequest.getOpeningDate());
        timeSheetItem.setTimeSheetTypeName(shiftRequest.getTimeSheetTypeName());
        timeSheetItem.setTimesheetTypeColor(shiftRequest.getTimeSheetTypeColor());
        timeSheetItem.setTimeSheetTypeId(shiftRequest.getShiftTypeId());

        timeSheetItem.setNote(shiftRequest.getDescription());
        // A missing employee id is stored as 0L, the same marker buildFromSShift uses for an
        // unassigned shift.
        timeSheetItem.setEmployeeId(shiftRequest.getEmployeeId() != null ?
            shiftRequest.getEmployeeId().longValue() : 0L);
        timeSheetItem.setEmployeeName(shiftRequest.getEmployeeName());

        return timeSheetItem;
    }

    private Date parseDatetime(final String datetime) {
        return CalendarUtils.parseDateTime(datetime);
    }

    /**
     * Picks a source in order: with no local object, the backup text goes through
     * parseDateFromTag. With a non-empty local value, that value is parsed with the dash pattern.
     * Otherwise the local date text goes through parseDateFromTag if present. When the value fails
     * to parse, or both value and date are empty, the result stays at the current time set at the
     * top, so callers get "now" rather than null.
     */
    private Date parseLocalTime(final TimeDateObject localTime, final String backupTime) {
        Date result = new Date();
        if (localTime == null) {
            result = CalendarUtils.parseDateFromTag(backupTime);
        } else if (localTime.getValue() != null && !localTime.getValue().isEmpty()) {
            try {
                // A single S still reads the three millisecond digits written by buildFromSShift,
                // because SimpleDateFormat ignores the letter count when parsing a number that a
                // dash separates from the next field.
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-S", Locale.getDefault());
                result = formatter.parse(localTime.getValue());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            if (localTime.getDate() != null) {
                result = CalendarUtils.parseDateFromTag(localTime.getDate());
            }
        }

        return result;
    }

    /**
     * Private, so within this class the swap flag is set only by buildAvailableActions.
     */
    private void setSwapWithEmployee(boolean swapWithEmployee) {
        this.swapWithEmployee = swapWithEmployee;
    }

    /**
     * Flags are only ever switched on, never reset, so calling this again after the list changes
     * keeps earlier true values. A null or empty list returns at once and leaves every flag as it
     * was. For example, the list [300, 401] sets sell and releaseCancel and leaves the rest
     * untouched.
     */
    public void buildAvailableActions() {
        if (availableActions == null || availableActions.isEmpty()) {
            return;
        }

        for (int i = 0; i < availableActions.size(); i++) {
            // Each element is unboxed to int, so a null entry in the list throws a
            // NullPointerException.
            int type = availableActions.get(i);

            // Codes without a case, such as EDIT or anything unknown, fall through the switch and
            // are ignored.
            switch (type) {
                case SELL:
                    setSell(true);
                    break;
                case SELL_CANCEL:
                    setSellCancel(true);
                    break;
                case RELEASE:
                    setRelease(true);
                    break;
                case RELEASE_CANCEL:
                    setReleaseCancel(true);
                    break;
                case TRADE_WITH_COLLEAGUE:
                    setSwapWithEmployee(true);
                    break;
                case TRADE_WITH_COLLEAGUE_CANCEL:
                    setSwapWithEmployeeCancel(true);
                    break;
                case ACCEPT_TRADE_WITH_COLLEAGUE:
                    setAcceptSwapWithEmployee(true);
                    break;
                case REJECT_TRADE_WITH_COLLEAGUE:
                    setRejectSwapWithEmployee(true);
                    break;
                case BOOK:
                    setBook(true);
                    break;
                case BOOK_CANCEL:
                    setBookCancel(true);
                    break;
                case HANDOVER_TO_COLLEAGUE:
                    setHandoverWithEmployee(true);
                    break;
                case HANDOVER_TO_COLLEAGUE_CANCEL:
                    setHandoverWithEmployeeCancel(true);
                    break;
                case ACCEPT_HANDOVER_TO_COLLEAGUE:
                    setAcceptHandoverWithEmployee(true);
                    break;
                case REJECT_HANDOVER_TO_COLLEAGUE:
                    setRejectHandoverWithEmployee(true);
                    break;
            }
        }
    }

    public List<Integer> getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(List<Integer> availableActions) {
        this.availableActions = availableActions;
    }

    @SerializedName("EmployeeGroupName")
    private String employeeGroupName;

    public String getEmployeeGroupName() {
        return employeeGroupName;
    }

    public void setEmployeeGroupName(String employeeGroupName) {
        this.employeeGroupName = employeeGroupName;
    }

    @SerializedName("FunctionType")
    private Integer functionType;

    @SerializedName("Id")
    private Long id;

    /**
     * The raw server text, used by getOpeningDate only when localOpeningDate is null.
     */
    @SerializedName("OpeningDate")
    private String openingDate;

    @SerializedName("Start")
    private String start;

    @SerializedName("End")
    private String end;

    /**
     * Preferred over openingDate by getOpeningDate; buildFromSShift fills it from the shift's
     * Date.
     */
    @SerializedName("LocalOpeningDate")
    private TimeDateObject localOpeningDate;

    @SerializedName("LocalStart")
    private TimeDateObject localStart;

    @SerializedName("LocalEnd")
    private TimeDateObject localEnd;

    @SerializedName("EmployeeId")
    private Long employeeId;

    private String title;

    @SerializedName("Note")
    private String note;

    @SerializedName("NotePlain")
    private String notePlain;

    @SerializedName("SalaryNote")
    private String salaryNote;

    @SerializedName("SalaryNotePlain")
    private String salaryNotePlain;

    @SerializedName("Status")
    private Integer status;

    @SerializedName("DepartmentId")
    private Long departmentId;

    @SerializedName("DepartmentName")
    private String departmentName;

    @SerializedName("FunctionId")
    private Long functionId;

    @SerializedName("FunctionName")
    private String functionName;

    @SerializedName("EmployeeName")
    private String employeeName;

    @SerializedName("TimesheetTypeId")
    private Long timeSheetTypeId;

    @SerializedName("TimesheetTypeName")
    private String timeSheetTypeName;

    @SerializedName("TimesheetTypeColor")
    private TimesheetTypeColor timesheetTypeColor;

    @SerializedName("DayScheduleId")
    private Long dayScheduleId;

    @SerializedName("UsePause")
    private boolean usePause;

    @SerializedName("IsPrimary")
    private Boolean isPrimary;

    private Integer totalBreakCount;

    @SerializedName("IsAccepted")
    private Boolean isAccepted;

    @SerializedName("HandoverToEmployeeId")
    private Long handoverToEmployeeId;

    @SerializedName("HandoverToEmployeeName")
    private String handoverToEmployeeName;

    @SerializedName("BookingStatus")
    private Integer bookingStatus;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Goes through parseLocalTime, so it can return the current time when the local value is empty
     * or unreadable, and never reads the string through parseDatetime.
     */
    public Date getOpeningDate() {
        return parseLocalTime(getLocalOpeningDate(), openingDate);
    }

    /**
     * Ignores localOpeningDate and parses the raw openingDate string with
     * CalendarUtils.parseDateTime, which suits items built by buildFromShiftRequest.
     */
    public Date getOpeningDateFromShiftRequest() {
        return parseDatetime(openingDate);
    }

    public String getStringOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    /**
     * Prefers localStart, otherwise parses the raw start string as a tag. For items from
     * buildFromSShift that string may be a clock text such as "08:00" or "?".
     */
    public Date getStart() {
        return parseLocalTime(getLocalStart(), getStringStart());
    }

    public String getStringStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    /**
     * Same fallback chain as getStart, using localEnd and the raw end string.
     */
    public Date getEnd() {
        return parseLocalTime(getLocalEnd(), getStringEnd());
    }

    public String getStringEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLocalOpeningDate(TimeDateObject localOpeningDate) {
        this.localOpeningDate = localOpeningDate;
    }

    public TimeDateObject getLocalOpeningDate() {
        return localOpeningDate;
    }

    public void setLocalStart(TimeDateObject localStart) {
        this.localStart = localStart;
    }

    public TimeDateObject getLocalStart() {
        return localStart;
    }

    public void setLocalEnd(TimeDateObject localEnd) {
        this.localEnd = localEnd;
    }

    public TimeDateObject getLocalEnd() {
        return localEnd;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(final Long departmentId) {
        this.departmentId = departmentId;
    }

    public Long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(final Long functionId) {
        this.functionId = functionId;
    }

    /**
     * Returns 0 when no group was given, never null.
     */
    public long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public void setEmployeeGroupId(final long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public Long getDayScheduleId() {
        return dayScheduleId;
    }

    public void setDayScheduleId(final Long dayScheduleId) {
        this.dayScheduleId = dayScheduleId;
    }

    public Long getTimeSheetTypeId() {
        return timeSheetTypeId;
    }

    public void setTimeSheetTypeId(final Long timeSheetTypeId) {
        this.timeSheetTypeId = timeSheetTypeId;
    }

    /**
     * -1 means never set; for items from buildFromShiftRequest it holds the booking count.
     */
    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotePlain() {
        return notePlain;
    }

    public void setNotePlain(String notePlain) {
        this.notePlain = notePlain;
    }

    public String getSalaryNote() {
        return salaryNote;
    }

    public void setSalaryNote(String salaryNote) {
        this.salaryNote = salaryNote;
    }

    public String getSalaryNotePlain() {
        return salaryNotePlain;
    }

    public void setSalaryNotePlain(String salaryNotePlain) {
        this.salaryNotePlain = salaryNotePlain;
    }

    /**
     * Defaults to 0, which equals MINE, so an item whose type was never set is treated as the
     * user's own shift.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getTimeSheetTypeName() {
        return timeSheetTypeName;
    }

    public void setTimeSheetTypeName(String timeSheetTypeName) {
        this.timeSheetTypeName = timeSheetTypeName;
    }

    public TimesheetTypeColor getTimesheetTypeColor() {
        return this.timesheetTypeColor;
    }

    public boolean isUsePause() {
        return this.usePause;
    }

    public void setUsePause(boolean usePause) {
        this.usePause = usePause;
    }

    public Integer getFunctionType() {
        return functionType;
    }

    public void setFunctionType(Integer functionType) {
        this.functionType = functionType;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setTotalBreakCount(Integer totalBreakCount) {
        this.totalBreakCount = totalBreakCount;
    }

    public Integer getTotalBreakCount() {
        return totalBreakCount;
    }

    /**
     * Returns a boxed Boolean that is null when never set; using it directly in a condition would
     * unbox it and throw.
     */
    public Boolean isAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(Boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    /**
     * Untrimmed check, so a note of only spaces counts as present, unlike hasTypeName, which
     * trims.
     */
    public boolean hasNote() {
        return note != null && !note.isEmpty();
    }

    public boolean hasTypeName() {
        return getTimeSheetTypeName() != null && !getTimeSheetTypeName().trim().isEmpty();
    }

    /**
     * Check if Timesheet Type has color
     *
     * @return true if timesheet type has color, false otherwise
     */
    public boolean hasTypeColor() {
        // All four channel parts must be non-null; a color object with any channel missing counts
        // as no color.
        return timesheetTypeColor != null && timesheetTypeColor.getTypeA() != null
                && timesheetTypeColor.getTypeB() != null
                && timesheetTypeColor.getTypeR() != null
                && timesheetTypeColor.getTypeG() != null;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setPunchClockTimeSheet(PunchClockTimeSheet punchClockTimeSheet) {
        this.punchClockTimeSheet = punchClockTimeSheet;
    }

    public PunchClockTimeSheet getPunchClockTimeSheet() {
        return punchClockTimeSheet;
    }

    public void setSwapWithEmployeeCancel(boolean swapWithEmployeeCancel) {
        this.swapWithEmployeeCancel = swapWithEmployeeCancel;
    }

    public void setAcceptSwapWithEmployee(boolean acceptSwapWithEmployee) {
        this.acceptSwapWithEmployee = acceptSwapWithEmployee;
    }

    public void setRejectSwapWithEmployee(boolean rejectSwapWithEmployee) {
        this.rejectSwapWithEmployee = rejectSwapWithEmployee;
    }

    public Long getTradeTimesheetId() {
        return tradeTimesheetId;
    }

    public void setTradeTimesheetId(Long tradeTimesheetId) {
        this.tradeTimesheetId = tradeTimesheetId;
    }

    public void setBookCancel(boolean bookCancel) {
        this.bookCancel = bookCancel;
    }

    public void setHandoverWithEmployee(boolean handoverWithEmployee) {
        this.handoverWithEmployee = handoverWithEmployee;
    }

    public void setHandoverWithEmployeeCancel(boolean handoverWithEmployeeCancel) {
        this.handoverWithEmployeeCancel = handoverWithEmployeeCancel;
    }

    public void setAcceptHandoverWithEmployee(boolean acceptHandoverWithEmployee) {
        this.acceptHandoverWithEmployee = acceptHandoverWithEmployee;
    }

    public void setRejectHandoverWithEmployee(boolean rejectHandoverWithEmployee) {
        this.rejectHandoverWithEmployee = rejectHandoverWithEmployee;
    }

    public Long getHandoverToEmployeeId() {
        return handoverToEmployeeId;
    }

    public void setHandoverToEmployeeId(Long handoverToEmployeeId) {
        this.handoverToEmployeeId = handoverToEmployeeId;
    }

    public String getHandoverToEmployeeName() {
        return handoverToEmployeeName;
    }

    public void setHandoverToEmployeeName(String handoverToEmployeeName) {
        this.handoverToEmployeeName = handoverToEmployeeName;
    }

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public void setReleaseCancel(boolean releaseCancel) {
        this.releaseCancel = releaseCancel;
    }

    public void setSell(boolean sell) {
        this.sell = sell;
    }

    public void setSellCancel(boolean sellCancel) {
        this.sellCancel = sellCancel;
    }

    public void setBook(boolean book) {
        this.book = book;
    }

    /**
     * A type of -1 from buildFromSShift, or any other unlisted value, maps to UNKNOWN. Neither
     * factory here sets OTHERS, so COLLEAGUE_SHIFT appears only after setType(OTHERS).
     */
    public ShiftAssignmentTypeEntity getShiftAssignmentType() {
        switch (getType()) {
            case MINE:
                return ShiftAssignmentTypeEntity.YOUR_SHIFT;
            case OPEN:
                return ShiftAssignmentTypeEntity.OPEN_SHIFT;
            case OTHERS:
                return ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT;
            default:
                return ShiftAssignmentTypeEntity.UNKNOWN;
        }
    }
}
