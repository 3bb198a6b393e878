/*
 * Holds one position record that Realm stores and Gson maps from JSON. Each public string constant
 * is the JSON key given to SerializedName, and it is spelled exactly like the Java field it
 * annotates, so one string names the field in both the JSON payload and the Realm schema. The
 * class has no logic of its own. Callers fill it through Gson or the setters and read it back
 * through the getters.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm persists each instance as a row keyed by id. A JSON key that is missing leaves its field
 * at the Java default: the long ids read as 0, the flag as false and the strings as null.
 */
public class RPosition extends RealmObject implements Serializable {
    public static final String SORT_VALUE = "sort_value";
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String COLOR = "color";
    public static final String IS_DELETED = "is_deleted";
    public static final String CATEGORY_ID = "category_id";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String VALID_FROM = "valid_from";
    public static final String VALID_TO = "valid_to";
    public static final String FIRST_SHIFT_DATE = "first_shift_date";
    public static final String LAST_SHIFT_DATE = "last_shift_date";
    public static final String EMPLOYEE_GROUP_ID = "employee_group_id";

    /**
     * Primary key: Realm keeps at most one stored position per id value, so two records with the
     * same id cannot both be inserted as new rows.
     */
    @SerializedName(ID)
    @PrimaryKey
    private long id;

    /**
     * Deletion is only a stored flag here. Queries that should skip deleted positions must filter
     * on IS_DELETED themselves.
     */
    @SerializedName(IS_DELETED)
    private boolean is_deleted;

    /**
     * Stored as a string, so any ordering on this field is lexical: "10" sorts before "9".
     */
    @SerializedName(SORT_VALUE)
    private String sort_value;

    @SerializedName(COLOR)
    private String color;

    @SerializedName(NAME)
    private String name;

    @SerializedName(CATEGORY_ID)
    private long category_id;

    /**
     * The shift dates and the validity bounds below are plain strings and are not parsed here.
     * Their format is whatever the JSON carries, and any comparison on them is a string
     * comparison.
     */
    @SerializedName(FIRST_SHIFT_DATE)
    private String first_shift_date;

    @SerializedName(LAST_SHIFT_DATE)
    private String last_shift_date;

    @SerializedName(EMPLOYEE_GROUP_ID)
    private long employee_group_id;

    @SerializedName(DEPARTMENT_ID)
    private long department_id;

    @SerializedName(VALID_FROM)
    private String valid_from;

    @SerializedName(VALID_TO)
    private String valid_to;

    public long getId() {
        return id;
    }

    public String getSort_value() {
        return sort_value;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean is_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public String getFirst_shift_date() {
        return first_shift_date;
    }

    public void setFirst_shift_date(String first_shift_date) {
        this.first_shift_date = first_shift_date;
    }

    public String getLast_shift_date() {
        return last_shift_date;
    }

    public void setLast_shift_date(String last_shift_date) {
        this.last_shift_date = last_shift_date;
    }

    public long getEmployee_group_id() {
        return employee_group_id;
    }

    public void setEmployee_group_id(long employee_group_id) {
        this.employee_group_id = employee_group_id;
    }

    public long getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public String getValid_from() {
        return valid_from;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }
}
