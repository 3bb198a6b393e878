/*
 * Holds one department for the UI: id, name, the ids of its employees with their counts, a
 * selection flag, access-rights flags and a duty schedule type. getEmployees replaces a null list
 * with an empty one. getEmployee_count reads through that list, so the count follows the list size
 * whenever the list has entries. Departments sort by trimmed name ignoring case, with null names
 * last.
 */
package com.dorvofen.ninetofiveapp.models.ui.department;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.dorvofen.ninetofiveapp.models.ui.PeopleItemBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Department model, used for UI data only.
 */
public class Department extends PeopleItemBase implements Comparable<Department> {

    /**
     * Variable declaration for tag
     */
    public static final String TAG = "BasicContosoDepartment";

    @Expose private long id;
    @Expose private String name;
    @Expose private int primary_employee_count;
    @Expose private int employee_count;
    @Expose private List<Long> employees;
    @Expose private boolean isSelected = false;

    private boolean isReadable;
    private boolean isDeletable;
    private boolean isEditable;
    private boolean is_accessible;
    private int dutyScheduleType;

    /**
     * Starts with an empty, mutable employee list so callers can add ids at once without a null
     * check.
     */
    public Department() {
        employees = new ArrayList<>();
    }

    @Override public long getId() {
        return id;
    }

    @Override public void setId(long id) {
        this.id = id;
    }

    @Override public String getName() {
        return name;
    }

    @Override public void setName(String name) {
        this.name = name;
    }

    public int getPrimary_employee_count() {
        return primary_employee_count;
    }

    public void setPrimary_employee_count(int primary_employee_count) {
        this.primary_employee_count = primary_employee_count;
    }

    /**
     * A non-empty list overrides the stored count with its size and writes it back. For example,
     * ids [4, 7, 9] with a stored count of 0 return 3. An empty list leaves the stored count
     * untouched, such as one set by a mapper.
     */
    public int getEmployee_count() {
        if (!getEmployees().isEmpty()) {
            setEmployee_count(getEmployees().size());
        }
        return employee_count;
    }

    public void setEmployee_count(int employee_count) {
        this.employee_count = employee_count;
    }

    /**
     * Replaces a null list, as left by setEmployees(null), with a new empty one, so this never
     * returns null.
     */
    public List<Long> getEmployees() {
        if (this.employees == null) {
            this.employees = new ArrayList<>();
        }
        return employees;
    }

    public void setEmployees(List<Long> employees) {
        this.employees = employees;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setIsDeletable(boolean rights) {
        isDeletable = rights;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setIsEditable(boolean rights) {
        isEditable = rights;
    }

    public boolean isReadable() {
        return isReadable;
    }

    public void setIsReadable(boolean rights) {
        isReadable = rights;
    }

    public boolean is_accessible() {
        return is_accessible;
    }

    public void setIs_accessible(boolean is_accessible) {
        this.is_accessible = is_accessible;
    }

    public int getDutyScheduleType() {
        return dutyScheduleType;
    }

    public void setDutyScheduleType(int dutyScheduleType) {
        this.dutyScheduleType = dutyScheduleType;
    }

    /**
     * Trimmed names compare case-insensitively, so " sales" and "Sales" give 0. A null name sorts
     * after any non-null one (this null against a name gives 1, the reverse gives -1), and two
     * null names are equal.
     */
    @Override public int compareTo(@NonNull Department department) {
        if (getName() != null && department.getName() != null) {
            return getName().trim().compareToIgnoreCase(department.getName().trim());
        }
        if (getName() == null) {
            return department.getName() == null ? 0 : 1;
        }
        return -1;
    }
}
