package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.ui.department.Department;

/**
 * Sent about one department, for example once it has been deleted
 * (EventType.DEPARTMENT_DELETE_DEPARTMENT_FINISHED). The department stays null unless set.
 * toString shows only the event type.
 */
public class DepartmentEvents extends PlandayEvent {

    private Department department;

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    @Override
    public String toString() {
        String result = "";
        result += " EventType : " + getEventType();
        return result;
    }
}
