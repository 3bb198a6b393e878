/*
 * Holds one scheduled shift for display: its day, department and role, time range, punch-clock
 * times, approval flags, shift type, booking count and assigned Employee. It is a plain mutable
 * bean with no logic. Each getter returns its field as stored, and each setter stores its argument
 * unchanged. It implements Serializable, so Java serialization of a Shift also requires its
 * Employee to be serializable or null.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule;

import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.io.Serializable;

public class Shift implements Serializable {
    /**
     * The fields have package-private access, so classes in this package can read or write them
     * directly without going through the setters.
     */
    String day;
    /**
     * id, departmentId and roleId are primitives and read 0 until set, whereas the boxed fields
     * below read null until set.
     */
    long id;
    long departmentId;
    long roleId;
    String departmentName;
    String description;
    String status;
    boolean isEditable;
    boolean isApprobable;
    boolean isApproved;
    boolean is_punch_clock_related;
    /**
     * start, end, punch_in_time, punch_out_time and shift_type_id are boxed Longs, so null can
     * mark a missing value. Code that unboxes them into long must check for null first, or it
     * throws NullPointerException.
     */
    Long start;
    Long end;
    Long punch_in_time;
    Long punch_out_time;
    Long shift_type_id;
    /**
     * Also boxed, so it stays null rather than 0 when no count has been set.
     */
    Integer booking_count;
    Employee employee;

    public Shift() {
    }

    public Integer getBooking_count() {
        return booking_count;
    }

    public String getDay() {
        return day;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDescription() {
        return description;
    }

    public Employee getEmployee() {
        return employee;
    }

    public Long getEnd() {
        return end;
    }

    public long getId() {
        return id;
    }

    public Long getPunch_in_time() {
        return punch_in_time;
    }

    public Long getPunch_out_time() {
        return punch_out_time;
    }

    public long getRoleId() {
        return roleId;
    }

    public Long getShift_type_id() {
        return shift_type_id;
    }

    public Long getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public boolean isApprobable() {
        return isApprobable;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean is_punch_clock_related() {
        return is_punch_clock_related;
    }

    public void setBooking_count(Integer booking_count) {
        this.booking_count = booking_count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsApprobable(boolean isApprobable) {
        this.isApprobable = isApprobable;
    }

    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setIs_punch_clock_related(boolean is_punch_clock_related) {
        this.is_punch_clock_related = is_punch_clock_related;
    }

    public void setPunch_in_time(Long punch_in_time) {
        this.punch_in_time = punch_in_time;
    }

    public void setPunch_out_time(Long punch_out_time) {
        this.punch_out_time = punch_out_time;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public void setShift_type_id(Long shift_type_id) {
        this.shift_type_id = shift_type_id;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
