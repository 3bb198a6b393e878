/*
 * Models one shift in the shape the schedule API sends and receives, with a Gson key set by
 * @SerializedName on every field. buildData fills the outgoing fields from a UI ShiftItem in one
 * pass, turning the date into a yyyy-MM-dd string, the id into 0 for an unsaved shift and position
 * id 999 into null. Booking count, permissions, punch times, series ids, accepted-request ids and
 * the declined and punch-clock flags have no setter, so only deserialization fills them. Boxed
 * fields stay null when their key is absent, while the two primitive booleans fall back to false.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BPShift implements Serializable {

    /**
     * Public name constant equal to the simple class name.
     */
    public static final String TAG = "BPShift";

    /**
     * 0 marks a shift that is not yet saved; buildData writes 0 whenever the ShiftItem has no
     * positive id.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("description")
    private String description;

    @SerializedName("department_id")
    private Long departmentId;

    // Describes whether we have to save this shift as a saving draft or not
    @SerializedName("is_draft")
    private boolean isDraft;

    @SerializedName("start")
    private Long start;

    @SerializedName("end")
    private Long end;

    @SerializedName("role_id")
    private Long roleId;

    @SerializedName("employee_id")
    private Long employeeId;

    @SerializedName("shift_type_id")
    private Long shiftTypeId;

    @SerializedName("position_id")
    private Long positionId;

    @SerializedName("allowed_employee_ids")
    private List<Long> allowedEmployeeIds;

    @SerializedName("use_breaks")
    private boolean useBreaks;

    @SerializedName(value = "manual_breaks")
    private List<ManualBreak> manualBreaks;

    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase. Gson reads and writes
     * exactly this key, so changing its spelling changes the wire format.
     */
    @SerializedName(value = "breakRuleAdjustments")
    private List<BreakRuleAdjustment> breakRuleAdjustments;

    /**
     * Uses the same BreakRuleAdjustment type as breakRuleAdjustments but travels under its own
     * key.
     */
    @SerializedName(value = "salary_locked_breaks")
    private List<BreakRuleAdjustment> salaryLockedBreaks;

    @SerializedName("day")
    private String day;

    @SerializedName("status")
    private String status;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("booking_count")
    private Integer bookingCount;

    @SerializedName("shift_series_group_id")
    private Integer shiftSeriesGroupId;

    @SerializedName("shift_series_id")
    private Integer shiftSeriesId;

    /**
     * Nested employee object from responses; buildData sets only employeeId and never this field.
     */
    @SerializedName("employee")
    private EmployeeInShift employee;

    @SerializedName("permissions")
    private List<String> permissions;

    @SerializedName("is_punch_clock_related")
    private Boolean isPunchClockRelated;

    @SerializedName("punch_in_time")
    private Long punchInTime;

    @SerializedName("punch_out_time")
    private Long punchOutTime;

    @SerializedName("accept_request_employee_ids")
    private List<Long> acceptRequestEmployeeIds;

    @SerializedName("is_declined_by_all_allowed_employees")
    private Boolean isDeclinedByAllEmployees;

    @SerializedName("is_editable")
    private Boolean isEditable;

    @SerializedName("is_approved")
    private Boolean isApproved;

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    /**
     * Copies a UI ShiftItem into this object field by field. It mutates this instance and does not
     * reset the fields it skips, so day and employeeId keep their earlier values when the
     * ShiftItem has none for them.
     */
    public void buildData(ShiftItem shift) {
        if (shift.getDate() != null) {
            // Formats with a fixed US locale so the pattern and digits stay yyyy-MM-dd whatever
            // the device locale is. A new formatter is built on each call, so no SimpleDateFormat
            // instance is shared between threads.
            setDay(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(shift.getDate()));
        }

        // A null, zero or negative id becomes 0: a ShiftItem id of -5 sends 0, while 42 sends 42.
        if (shift.getShiftId() != null && shift.getShiftId() > 0) {
            setId(shift.getShiftId());
        } else {
            setId((long) 0);
        }

        setDepartmentId(shift.getDepartmentId());
        setStart(shift.getStartTime());
        setEnd(shift.getEndTime());

        // Only a positive employee id is copied; null or 0 leaves employeeId as it was, which is
        // null on a fresh BPShift.
        if (shift.getEmployeeId() != null && shift.getEmployeeId() > 0) {
            setEmployeeId(shift.getEmployeeId());
        }
        // The ShiftItem's employee group id goes out as the role id, and its timesheet type id as
        // the shift type id.
        setRoleId(shift.getEmployeeGroupId());
        setShiftTypeId(shift.getTimeSheetTypeId());
        setDescription(shift.getComment());
        setApproved(shift.isApproved());
        // The three break lists are assigned as given, without copying.
        setBreakRuleAdjustments(shift.getBreakRuleAdjustments());
        setManualBreaks(shift.getManualBreaks());
        setSalaryLockedBreaks(shift.getSalaryLockedBreaks());
        setDraft(shift.isDraftShift());

        // A position id of 999 is sent as null, the same as a missing one; any other value, such
        // as 12, passes through.
        setPositionId(shift.getPositionId() != null && shift.getPositionId() != 999 ? shift.getPositionId() : null);

        setAllowedEmployeeIds(shift.getAllowedEmployeeList());

        // Break usage is taken from the ShiftItem's pause setting.
        setUseBreaks(shift.getUsePause());

    }

    /**
     * Empty constructor
     */
    public BPShift() {

    }

    public List<Long> getAcceptRequestEmployeeIds() {
        return acceptRequestEmployeeIds;
    }

    public List<Long> getAllowedEmployeeIds() {
        return allowedEmployeeIds;
    }

    /**
     * Boxed, so it is null when a response omitted is_approved, and unboxing it into a boolean
     * would then throw.
     */
    public Boolean getApproved() {
        return isApproved;
    }

    public Integer getBookingCount() {
        return bookingCount;
    }

    public List<BreakRuleAdjustment> getBreakRuleAdjustments() {
        return breakRuleAdjustments;
    }

    public String getDay() {
        return day;
    }

    public Boolean getDeclinedByAllEmployees() {
        return isDeclinedByAllEmployees;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEditable() {
        return isEditable;
    }

    public EmployeeInShift getEmployee() {
        return employee;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Long getEnd() {
        return end;
    }

    public Long getId() {
        return id;
    }

    public List<ManualBreak> getManualBreaks() {
        return manualBreaks;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public Long getPositionId() {
        return positionId;
    }

    public Boolean getPunchClockRelated() {
        return isPunchClockRelated;
    }

    public Long getPunchInTime() {
        return punchInTime;
    }

    public Long getPunchOutTime() {
        return punchOutTime;
    }

    public Long getRoleId() {
        return roleId;
    }

    public List<BreakRuleAdjustment> getSalaryLockedBreaks() {
        return salaryLockedBreaks;
    }

    public Integer getShiftSeriesGroupId() {
        return shiftSeriesGroupId;
    }

    public Integer getShiftSeriesId() {
        return shiftSeriesId;
    }

    public Long getShiftTypeId() {
        return shiftTypeId;
    }

    public Long getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public boolean isUseBreaks() {
        return useBreaks;
    }

    public void setAllowedEmployeeIds(List<Long> allowedEmployeeIds) {
        this.allowedEmployeeIds = allowedEmployeeIds;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setBreakRuleAdjustments(List<BreakRuleAdjustment> breakRuleAdjustments) {
        this.breakRuleAdjustments = breakRuleAdjustments;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    public void setEmployee(EmployeeInShift employee) {
        this.employee = employee;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setManualBreaks(List<ManualBreak> manualBreaks) {
        this.manualBreaks = manualBreaks;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setSalaryLockedBreaks(List<BreakRuleAdjustment> salaryLockedBreaks) {
        this.salaryLockedBreaks = salaryLockedBreaks;
    }

    public void setShiftTypeId(Long shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseBreaks(boolean useBreaks) {
        this.useBreaks = useBreaks;
    }

}
