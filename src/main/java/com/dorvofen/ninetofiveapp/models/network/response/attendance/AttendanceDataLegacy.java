/*
 * Holds one employee's attendance entry as parsed from JSON: punch clock and shift ids, planned
 * and punched times, elapsed or remaining durations kept as raw strings, and position, department,
 * employee and group ids. Besides the JSON-mapped fields it carries an attendance type code and
 * linked Employee, Role and Department objects that are set separately through setters. Equality
 * and hashing depend on employeeId alone, so sets or maps keep one entry per employee. Duration
 * strings become minutes through CalendarUtils, and the planned start becomes a Date. The with*
 * methods change this same instance and return it, so calls can be chained.
 */
package com.dorvofen.ninetofiveapp.models.network.response.attendance;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;
import com.dorvofen.ninetofiveapp.enums.AttendanceType;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ui.utils.CalendarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceDataLegacy implements Serializable {

    @SerializedName("punchClockId")
    private Long punchClockId;
    @SerializedName("shiftId")
    private Long shiftId;
    @SerializedName("date")
    private String date;
    @SerializedName("plannedStart")
    private String plannedStart;
    @SerializedName("plannedEnd")
    private String plannedEnd;
    @SerializedName("punchedIn")
    private String punchedIn;
    @SerializedName("punchedOut")
    private String punchedOut;
    @SerializedName("sincePunchedIn")
    private String sincePunchedIn;
    @SerializedName("untilShiftStart")
    private String untilShiftStart;
    @SerializedName("sinceShiftStart")
    private String sinceShiftStart;
    @SerializedName("positionId")
    private Long positionId;
    @SerializedName("departmentId")
    private Long departmentId;
    @SerializedName("employeeId")
    private Long employeeId;
    @SerializedName("employeeGroupId")
    private Long employeeGroupId;
    @SerializedName("untilShiftEnd")
    private String untilShiftEnd;
    @SerializedName("sinceShiftEnd")
    private String sinceShiftEnd;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;

    /**
     * Marked GsonIgnore and never read from the JSON here; it stays 0 until setType is called, and
     * getType always decodes whatever int is stored.
     */
    @GsonIgnore
    private int attendanceType;
    /**
     * These linked objects carry no SerializedName and are filled only through their setters in
     * the shown code; they are not passed to either constructor.
     */
    private Employee employee;
    private Role employeeGroup;
    private List<Role> roles;
    private Department department;

    /**
     * Leaves every object field null and attendanceType 0; roles stays null until getRoles or
     * setRoles assigns it.
     */
    public AttendanceDataLegacy() {}

    /**
     * Sets the 18 JSON-backed fields in declaration order but leaves attendanceType, employee,
     * employeeGroup, roles and department untouched.
     */
    public AttendanceDataLegacy(Long punchClockId, Long shiftId, String date, String plannedStart, String plannedEnd, String punchedIn, String punchedOut, String sincePunchedIn, String untilShiftStart, String sinceShiftStart, Long positionId, Long departmentId, Long employeeId, Long employeeGroupId, String untilShiftEnd, String sinceShiftEnd, String firstName, String lastName) {
        this.punchClockId = punchClockId;
        this.shiftId = shiftId;
        this.date = date;
        this.plannedStart = plannedStart;
        this.plannedEnd = plannedEnd;
        this.punchedIn = punchedIn;
        this.punchedOut = punchedOut;
        this.sincePunchedIn = sincePunchedIn;
        this.untilShiftStart = untilShiftStart;
        this.sinceShiftStart = sinceShiftStart;
        this.positionId = positionId;
        this.departmentId = departmentId;
        this.employeeId = employeeId;
        this.employeeGroupId = employeeGroupId;
        this.untilShiftEnd = untilShiftEnd;
        this.sinceShiftEnd = sinceShiftEnd;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Compares only employeeIds, ignoring shift, date and times, so two entries for the same
     * employee on different shifts are equal. The argument is cast straight to
     * AttendanceDataLegacy and this instance's id is dereferenced, so callers must pass this type
     * and a non-null employeeId.
     */
    @Override public boolean equals(Object attendanceData) {
        return getEmployeeId().compareTo(((AttendanceDataLegacy) attendanceData).getEmployeeId()) == 0;
    }

    /**
     * Kept consistent with equals by hashing the same employeeId; a null id hashes to 0 instead of
     * throwing.
     */
    @Override public int hashCode() {
        return employeeId == null ? 0 : employeeId.hashCode();
    }

    /**
     * Initials come from BPUtils built from both name parts, so they change whenever setFirstName
     * or setLastName changes a name.
     */
    public String getAbbreviationName() {
        return BPUtils.getInitials(firstName, lastName);
    }

    public String getDate() {
        return date;
    }

    public Department getDepartment() {
        return department;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public Employee getEmployee() {
        return employee;
    }

    public Role getEmployeeGroup() {
        return employeeGroup;
    }

    public Long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Plain string concatenation, so a missing part prints as the word null: firstName "Ana" with
     * lastName null gives "Ana null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPlannedEnd() {
        return plannedEnd;
    }

    public String getPlannedStart() {
        return plannedStart;
    }

    /**
     * A null plannedStart yields new Date(0), the epoch, so callers get a Date object instead of
     * null in that case; any other value goes through CalendarUtils.parseDateTime.
     */
    public Date getPlannedStartInDate() {
        return getPlannedStart() == null
                ? new Date(0)
                : CalendarUtils.parseDateTime(getPlannedStart());
    }

    public Long getPositionId() {
        return positionId;
    }

    public Long getPunchClockId() {
        return punchClockId;
    }

    public String getPunchedIn() {
        return punchedIn;
    }

    public String getPunchedOut() {
        return punchedOut;
    }

    /**
     * Lazily creates and stores an empty list on first access, so items added through the returned
     * list stay on this object; after setRoles(null) the next call creates a fresh empty list.
     */
    public List<Role> getRoles() {
        if (roles == null) {
            roles = new ArrayList<>();
        }
        return roles;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public String getSincePunchedIn() {
        return sincePunchedIn;
    }

    public String getSinceShiftEnd() {
        return sinceShiftEnd;
    }

    public String getSinceShiftStart() {
        return sinceShiftStart;
    }

    /**
     * Returns 0 when sinceShiftEnd is null, so a missing value and a real zero-minute duration
     * read the same; otherwise CalendarUtils converts the duration string to minutes.
     */
    public int getTimeSinceShiftEndInMinutes() {
        int minutes = 0;
        if (sinceShiftEnd != null) {
            minutes = CalendarUtils.parseDurationToMinutes(sinceShiftEnd);
        }
        return minutes;
    }

    /**
     * Despite its name this reads sinceShiftStart, not any until value, with the same rule of 0
     * when the string is null.
     */
    public int getTimeStillStartInMinutes() {
        int minutes = 0;
        if (sinceShiftStart != null) {
            minutes = CalendarUtils.parseDurationToMinutes(sinceShiftStart);
        }
        return minutes;
    }

    /**
     * Maps the stored int through AttendanceType.getType; before setType runs, the code passed in
     * is 0.
     */
    public AttendanceType getType() {
        return AttendanceType.getType(this.attendanceType);
    }

    public String getUntilShiftEnd() {
        return untilShiftEnd;
    }

    public String getUntilShiftStart() {
        return untilShiftStart;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setEmployeeGroup(Role employeeGroup) {
        this.employeeGroup = employeeGroup;
    }

    public void setEmployeeGroupId(Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPlannedEnd(String plannedEnd) {
        this.plannedEnd = plannedEnd;
    }

    public void setPlannedStart(String plannedStart) {
        this.plannedStart = plannedStart;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public void setPunchClockId(Long punchClockId) {
        this.punchClockId = punchClockId;
    }

    public void setPunchedIn(String punchedIn) {
        this.punchedIn = punchedIn;
    }

    public void setPunchedOut(String punchedOut) {
        this.punchedOut = punchedOut;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public void setSincePunchedIn(String sincePunchedIn) {
        this.sincePunchedIn = sincePunchedIn;
    }

    public void setSinceShiftEnd(String sinceShiftEnd) {
        this.sinceShiftEnd = sinceShiftEnd;
    }

    public void setSinceShiftStart(String sinceShiftStart) {
        this.sinceShiftStart = sinceShiftStart;
    }

    /**
     * Stores the raw int code; getType converts it on each read, so nothing here checks that the
     * code is one AttendanceType can map.
     */
    public void setType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setUntilShiftEnd(String untilShiftEnd) {
        this.untilShiftEnd = untilShiftEnd;
    }

    public void setUntilShiftStart(String untilShiftStart) {
        this.untilShiftStart = untilShiftStart;
    }

    /**
     * Each with* method assigns a field on this instance and returns this, so a chain such as new
     * AttendanceDataLegacy().withEmployeeId(5L).withDate(d) builds one object rather than copies.
     */
    public AttendanceDataLegacy withDate(String date) {
        this.date = date;
        return this;
    }

    public AttendanceDataLegacy withDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public AttendanceDataLegacy withEmployeeGroupId(Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
        return this;
    }

    public AttendanceDataLegacy withEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public AttendanceDataLegacy withPlannedEnd(String plannedEnd) {
        this.plannedEnd = plannedEnd;
        return this;
    }

    public AttendanceDataLegacy withPlannedStart(String plannedStart) {
        this.plannedStart = plannedStart;
        return this;
    }

    public AttendanceDataLegacy withPositionId(Long positionId) {
        this.positionId = positionId;
        return this;
    }

    public AttendanceDataLegacy withPunchClockId(Long punchClockId) {
        this.punchClockId = punchClockId;
        return this;
    }

    public AttendanceDataLegacy withPunchedIn(String punchedIn) {
        this.punchedIn = punchedIn;
        return this;
    }

    public AttendanceDataLegacy withPunchedOut(String punchedOut) {
        this.punchedOut = punchedOut;
        return this;
    }

    public AttendanceDataLegacy withShiftId(Long shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    /**
     * This method and the two after it are named after times but write the sincePunchedIn,
     * sinceShiftStart and untilShiftStart fields.
     */
    public AttendanceDataLegacy withTimeSincePunchedIn(String sincePunchedIn) {
        this.sincePunchedIn = sincePunchedIn;
        return this;
    }

    public AttendanceDataLegacy withTimeSinceShiftStart(String sinceShiftStart) {
        this.sinceShiftStart = sinceShiftStart;
        return this;
    }

    public AttendanceDataLegacy withTimeUntilShiftStart(String untilShiftStart) {
        this.untilShiftStart = untilShiftStart;
        return this;
    }
}
