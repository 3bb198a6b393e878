/*
 * Represents a role in the UI: its id and name, the ids of its employees and departments, display
 * settings such as colour and sort order, permission flags, and positions kept only in memory. A
 * role can be built empty, filled by RoleMapper from stored data, or built from a RoleInShift
 * taken from a schedule. The employee and department lists are created on first access, so their
 * getters never return null. The employee count follows the employee list whenever that list has
 * entries, and compareTo lets roles be sorted by name.
 */
package com.dorvofen.ninetofiveapp.models.ui.role;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.ui.PeopleItemBase;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.util.ArrayList;
import java.util.List;

public class Role extends PeopleItemBase implements Comparable<Role>{

    public static final String TAG = "BasicPlandayRole";
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private int employee_count;
    @Expose
    private List<Long> employees;
    @Expose
    private float hourWages;
    @Expose
    private boolean isSelected;
    /**
     * In JSON this flag is named is_deleted rather than by the field name; the same holds for
     * is_visible below.
     */
    @Expose
    @SerializedName("is_deleted")
    private boolean isDeleted;

    @Expose
    @SerializedName("is_visible")
    private boolean isVisible;

    @Expose
    private boolean isEditable;

    @Expose
    private boolean isDeletable;
    @Expose
    private boolean isReadable;

    @Expose
    private int sortOrder;

    @Expose
    private String color;

    @Expose
    private List<Long> departments;

    /**
     * Positions arrive through setListPositions and, unlike the id lists, their getter creates no
     * list on first read.
     */
    @GsonIgnore
    private List<Position> mPositions = new ArrayList<>();

    /**
     * The id lists stay null here and are created by their getters on first use.
     */
    public Role() {
        // Default employee count is 0
        this.employee_count = 0;
        this.hourWages = 0;
        this.isSelected = false;
    }

    /**
     * Orders by trimmed name, ignoring case, so " barista" sorts before "Cook". A null name sorts
     * after any other name.
     */
    @Override
    public int compareTo(@NonNull Role o) {
        if (getName() != null && o.getName() != null)
            return getName().trim().compareToIgnoreCase(o.getName().trim());
        else if (getName() == null)
            return o.getName() == null ? 0 : 1;
        else
            return -1;
    }

    /**
     * Copies identity, flags, sort order and colour from the shift role and starts with empty
     * employee and department lists. employee_count, hourWages, isDeletable and isReadable keep
     * their zero or false defaults.
     */
    public Role(RoleInShift role){
        setId(role.getId());
        setName(role.getName());
        this.isDeleted = role.is_deleted();
        this.isVisible = role.is_visible();
        this.isEditable = role.is_editable();
        this.sortOrder = role.getSort_order();
        this.color = role.getColor();
        this.employees = new ArrayList<>();
        this.departments = new ArrayList<>();
    }

    /**
     * Appends each employee's id without checking for duplicates, then sets the count to the whole
     * list size, earlier ids included. With [4] already present, adding employees 5 and 4 gives
     * [4, 5, 4] and a count of 3. A null argument leaves the count as it was but still creates the
     * list.
     */
    public void addEmployeeToList(List<Employee> employees) {
        if (this.employees == null)
            this.employees = new ArrayList<>();
        if (employees != null) {
            for (Employee employee : employees)
                this.employees.add(employee.getId());
            this.employee_count = this.employees.size();
        }
    }

    public String getColor() {
        return color;
    }

    public List<Long> getDepartments() {
        if(departments == null)
            departments = new ArrayList<>();
        return departments;
    }

    /**
     * The stored count is returned only while the list is empty. With ids [3, 7] the count becomes
     * 2 even if 5 was stored, but with no ids a stored 5 is kept, so reading the count can change
     * it.
     */
    public int getEmployee_count() {
        if (!getEmployees().isEmpty()) {
            setEmployee_count(getEmployees().size());
        }
        return employee_count;
    }

    public List<Long> getEmployees() {
        if(this.employees == null)
            this.employees = new ArrayList<>();
        return employees;
    }

    public float getHourWages() {
        return hourWages;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Returns the list itself, or null if null was set.
     */
    public List<Position> getListPositions() {
        return mPositions;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isReadable() {
        return isReadable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Accepts null; getDepartments replaces it with an empty list on the next read, and
     * setEmployees behaves the same way through getEmployees.
     */
    public void setDepartments(List<Long> departments) {
        this.departments = departments;
    }

    public void setEmployee_count(int employee_count) {
        this.employee_count = employee_count;
    }

    public void setEmployees(List<Long> employees) {
        this.employees = employees;
    }

    public void setHourWages(float hourWages) {
        this.hourWages = hourWages;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public void setIsDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setIsReadable(boolean isReadable) {
        this.isReadable = isReadable;
    }

    public void setIsSelected(boolean isSelect) {
        this.isSelected = isSelect;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setListPositions(List<Position> mPositions) {
        this.mPositions = mPositions;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
