/*
 * Event subclass that bundles the payloads of several shift operations under one type:
 * departments, two kinds of role list, employees, a single shift response, a list of shifts,
 * header strings, action codes, a schedule type and a day tag. Each field is independent and stays
 * null until its setter runs, so a handler reads only the fields that match the event's type.
 * Error text travels in errorMessage, which isSuccess() does not consult.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.network.shift.BPRespondShift;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.schedule.Shift;

import java.util.List;

public class ShiftEvents extends PlandayEvent {

    private String errorMessage;

    private List<Department> departmentList;

    /**
     * RoleInShift entries from the schedule network model. The roles field below holds UI Role
     * objects instead, and each list has its own accessors.
     */
    private List<RoleInShift> roleList;

    private List<Role> roles;

    private List<Employee> employees;
    /**
     * A single BPRespondShift response, kept apart from the shifts list of UI Shift objects.
     */
    private BPRespondShift shift;


    private String dayTag;
    public String getDayTag() {
        return dayTag;
    }

    public void setDayTag(String dayTag) {
        this.dayTag = dayTag;
    }

    private Schedule.DutyScheduleType scheduleType;


    public List<Integer> getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(List<Integer> availableActions) {
        this.availableActions = availableActions;
    }

    /**
     * Integer codes whose meaning is not defined in this class. The setter stores the caller's
     * list reference and the getter returns that same reference, so later changes by the caller
     * show through.
     */
    private List<Integer> availableActions;
    private List<Shift> shifts;
    private List<String> myShiftHeader;

    public List<String> getMyShiftHeader() {
        return myShiftHeader;
    }

    public void setMyShiftHeader(List<String> myShiftHeader) {
        this.myShiftHeader = myShiftHeader;
    }

    public List<RoleInShift> getRoleList() {
        return roleList;
    }

    public Schedule.DutyScheduleType getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(Schedule.DutyScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }


    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Department> getDepartmentList() {
        return departmentList;
    }

    public List<Employee> getEmployees() {
        return employees;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public BPRespondShift getShift() {
        return shift;
    }

    public List<Shift> getShifts() {
        return shifts;
    }

    public void setDepartmentList(List<Department> departmentList) {
        this.departmentList = departmentList;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRoleList(List<RoleInShift> roleList) {
        this.roleList = roleList;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public void setShift(BPRespondShift shift) {
        this.shift = shift;
    }

    public void setShifts(List<Shift> shifts) {
        this.shifts = shifts;
    }

    /**
     * Only the event type is printed; none of the payload fields appear.
     */
    @Override
    public String toString() {
        String result = "";
        result += " EventType : " + getEventType();
        return result;
    }


}
