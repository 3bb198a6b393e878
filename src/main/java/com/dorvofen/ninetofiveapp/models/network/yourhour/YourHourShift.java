/*
 * Models one shift from the hours JSON and turns its string fields into Date values: the shift
 * date (yyyy-MM-dd) is joined with a start, end or punch time of the form HH:mm and parsed in the
 * device's default locale and time zone. Punch times also drive getState, which reports whether
 * the user is punched in or out, and compareTo orders shifts by date alone. Several display fields
 * such as day, month and roleName carry no @SerializedName and are held for local use.
 */
package com.dorvofen.ninetofiveapp.models.network.yourhour;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.model.PunchClockTimeSheet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YourHourShift implements Comparable<YourHourShift> {

    @SerializedName("shift_id")
    private Long shiftId;
    @SerializedName("cost")
    private Float cost;
    @SerializedName("shift_type_name")
    private String shiftTypeName;
    @SerializedName("shift_type_color")
    private String shiftTypeColor;
    @SerializedName("shift_booking_status")
    private String shiftBookingStatus;
    @SerializedName("total_duration")
    private String totalHours;
    @SerializedName("work_duration")
    private String workHours;
    @SerializedName("break_duration")
    private String breakHours;
    @SerializedName("department_id")
    private Long departmentId;
    @SerializedName("employee_group_id")
    private Long employeeGroupId;
    @SerializedName("position_id")
    private Long positionId;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("approved")
    private Boolean approved;
    @SerializedName("shift_description")
    private String shiftDescription;
    @SerializedName("date")
    private String date;  //YYYY-MM-DD
    @SerializedName("punch_in_time")
    private String punchInLocalTime;
    @SerializedName("punch_out_time")
    private String punchOutLocalTime;

    private String departmentInfo;
    private String month;
    private String day;
    private int totalBreakCount;   //Current amount of breaks in the shift
    private String roleName;

    public YourHourShift() {
    }

    /**
     * Builds date + "-" + HH-mm + "-00-000" for parseLocalTime; with date D and start "08:30" the
     * string is D + "-08-30-00-000", that is 08:30:00.000 on D. A null start time gives midnight
     * of D, and an unparsable string yields null.
     */
    public Date getStart() {
        if ((getStartTime() == null)) {
            return parseLocalTime(getDate() + "-00-00-00-000");
        }
        return parseLocalTime(this.getDate() + "-" + this.getStartTime().replace(":", "-") + "-00-000");
    }

    /**
     * Same construction as getStart but with the end time, on the same date D; a null end time
     * also gives midnight of D.
     */
    public Date getEnd() {
        if (this.getEndTime() == null) {
            return parseLocalTime(getDate() + "-00-00-00-000");
        }
        return parseLocalTime(this.getDate() + "-" + this.getEndTime().replace(":", "-") + "-00-000");
    }

    public Date getOpeningDate() {
        return parseLocalTime(getOpeningDateString());
    }

    /**
     * Returns the unparsed string that getStart builds, which getOpeningDate then parses, so both
     * share the null-start midnight rule.
     */
    public String getOpeningDateString() {
        if(getStartTime() == null) {
            return getDate()+"-00-00-00-000";
        }

        return getDate()+"-"+getStartTime().replace(":", "-")+"-00-000";
    }

    /**
     * Returns null when no punch-in was received; otherwise joins it to the shift date exactly as
     * getStart does.
     */
    public Date getPunchInLocalTime() {

        if (punchInLocalTime == null) {
            return null;
        } else {
            return parseLocalTime(this.getDate() + "-" + this.punchInLocalTime.replace(":", "-") + "-00-000");
        }
    }

    public Date getPunchOutLocalTime() {

        if (punchOutLocalTime == null) {
            return null;
        } else {
            return parseLocalTime(this.getDate() + "-" + this.punchOutLocalTime.replace(":", "-") + "-00-000");
        }
    }

    @Override
    public int compareTo(YourHourShift o) {
        // Only the date part is compared, so two shifts on the same day compare as equal whatever
        // their start times; if either date fails to parse, the pair is also treated as equal. A
        // new formatter is made on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return formatter.parse(this.getDate()).compareTo(formatter.parse(o.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The pattern yyyy-MM-dd-HH-mm-ss-S matches the strings built above, and the trailing "000"
     * goes to the millisecond field. A null input or a ParseException returns null after printing
     * the stack trace.
     */
    private Date parseLocalTime(String strLocalTime) {

        if (strLocalTime != null) {
            SimpleDateFormat localFormatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-S", Locale.getDefault());
            try {
                return localFormatter.parse(strLocalTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public Boolean getApproved() {
        return approved;
    }

    public String getBreakHours() {
        return breakHours;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentInfo() {
        return departmentInfo;
    }

    public Long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getPositionId() {

        // A missing position comes back as -1 instead of null.
        return positionId == null ? -1 : positionId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getShiftBookingStatus() {
        return shiftBookingStatus;
    }

    public String getShiftDescription() {
        return shiftDescription;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public String getShiftTypeColor() {
        return shiftTypeColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTotalBreakCount() {
        return totalBreakCount;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public String getWorkHours() {
        return workHours;
    }

    /**
     * True only for a non-null, non-empty description; a description made only of spaces still
     * counts.
     */
    public boolean hasNote() {
        return getShiftDescription() != null && getShiftDescription().length() > 0;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setBreakHours(String breakHours) {
        this.breakHours = breakHours;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentInfo(String departmentInfo) {
        this.departmentInfo = departmentInfo;
    }

    public void setEmployeeGroupId(Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setShiftBookingStatus(String shiftBookingStatus) {
        this.shiftBookingStatus = shiftBookingStatus;
    }

    public void setShiftDescription(String shiftDescription) {
        this.shiftDescription = shiftDescription;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftTypeColor(String shiftTypeColor) {
        this.shiftTypeColor = shiftTypeColor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    /**
     * No punch-in, or one equal to the epoch, gives null; a punch-in without a usable punch-out
     * gives IN; both present gives OUT. Each getter call reparses its string, so a punch-out
     * string that fails to parse also counts as IN.
     */
    public PunchClockTimeSheet.PunchClockState getState() {

        if (getPunchInLocalTime() == null || getPunchInLocalTime().equals(new Date(0))) {
            return null;
        } else if (getPunchOutLocalTime() == null || getPunchOutLocalTime().equals(new Date(0))) {
            return PunchClockTimeSheet.PunchClockState.IN;
        } else {
            return PunchClockTimeSheet.PunchClockState.OUT;
        }
    }

    public void setPunchInLocalTime(String punchInLocalTime) {
        this.punchInLocalTime = punchInLocalTime;
    }

    public void setPunchOutLocalTime(String punchOutLocalTime) {
        this.punchOutLocalTime = punchOutLocalTime;
    }
}
