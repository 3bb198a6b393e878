/*
 * Holds one role record that Realm stores and Gson maps from JSON. Only id, name, pay_rates,
 * employees and description carry SerializedName keys. The other fields are marked GsonIgnore and
 * have no JSON key of their own here; they hold sort order, color, counts, deletion and permission
 * flags, and department links. Both list fields hold RealmLong elements rather than references to
 * other model classes.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class RRole extends RealmObject implements Serializable {
    public static final String NAME = "name";
    public static final String PAY_RATES = "pay_rates";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String EMPLOYEES = "employees";
    /**
     * Unlike the other constants, this is neither a field name nor a JSON key. It is a dotted path
     * into the elements of the departments list, the form a Realm query uses to match a value
     * inside a linked list.
     */
    public static final String DEPARTMENT_ID = "departments.value";

    @SerializedName(ID)
    @PrimaryKey
    private long id;

    @SerializedName(NAME)
    private String name;

    @GsonIgnore
    private int sort_order;

    @GsonIgnore
    private String color;

    /**
     * Pay rate is kept as a float, so a value such as 12.1 is stored with single-precision
     * rounding.
     */
    @SerializedName(PAY_RATES)
    private float pay_rates;

    /**
     * Filled from the JSON employees array. When that key is missing, the list stays null, so
     * callers must not assume an empty list.
     */
    @SerializedName(EMPLOYEES)
    private RealmList<RealmLong> employees;

    @SerializedName(DESCRIPTION)
    private String description;

    /**
     * Held apart from employees, and nothing in this class keeps employee_count equal to the size
     * of that list.
     */
    @GsonIgnore
    private int employee_count;

    @GsonIgnore
    private boolean is_deleted;

    /**
     * Unlike its neighbours, this field name is camel case. The Realm field is isDeletable, which
     * matters wherever the field is named in a query string.
     */
    @GsonIgnore
    private boolean isDeletable;

    @GsonIgnore
    private RealmList<RealmLong> departments;

    @GsonIgnore
    private boolean is_editable;

    @GsonIgnore
    private boolean is_visible;

    @GsonIgnore
    private boolean is_readable;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getPay_rates() {
        return pay_rates;
    }

    public void setPay_rates(float pay_rates) {
        this.pay_rates = pay_rates;
    }

    public RealmList<RealmLong> getEmployees() {
        return employees;
    }

    public void setEmployees(RealmList<RealmLong> employees) {
        this.employees = employees;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEmployee_count() {
        return employee_count;
    }

    public void setEmployee_count(int employee_count) {
        this.employee_count = employee_count;
    }

    public boolean is_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setIsDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    public boolean is_editable() {
        return is_editable;
    }

    public void setIs_editable(boolean is_editable) {
        this.is_editable = is_editable;
    }

    public boolean is_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public boolean is_readable() {
        return is_readable;
    }

    public void setIs_readable(boolean is_readable) {
        this.is_readable = is_readable;
    }

    public RealmList<RealmLong> getDepartments() {
        return departments;
    }

    public void setDepartments(RealmList<RealmLong> departments) {
        this.departments = departments;
    }
}
