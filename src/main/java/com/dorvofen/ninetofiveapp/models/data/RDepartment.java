/*
 * Stores a department as a Realm object keyed by id and filled from JSON by Gson through the key
 * constants. Only some fields carry @SerializedName. The counts and access flags marked
 * @GsonIgnore are meant to be set through their setters. For managed instances, Realm reads and
 * writes data through the accessors, so code should use them rather than the fields.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

/**
 * Department model class
 */
@RealmClass
public class RDepartment extends RealmObject implements Serializable {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String EMPLOYEES = "employees";
    public static final String DUTY_SCHEDULE_TYPE = "duty_schedule_type";
    public static final String EMPLOYEE_COUNT = "employee_count";
    public static final String IS_ACCESSIBLE = "is_accessible";

    /**
     * Realm keeps id unique within the RDepartment table, so a second department with an existing
     * id cannot be stored beside the first.
     */
    @PrimaryKey
    @SerializedName(ID)
    private long id;

    @SerializedName(NAME)
    private String name;

    /**
     * Gson leaves this field null when the employees key is absent, so callers of getEmployees()
     * should check for null before iterating.
     */
    @SerializedName(EMPLOYEES)
    private RealmList<RealmLong> employees;

    /**
     * The Java field is camelCase, while the JSON key and both accessors use duty_schedule_type.
     * The annotation is the only thing that ties the key to this field.
     */
    @SerializedName(DUTY_SCHEDULE_TYPE)
    private int dutyScheduleType;

    @SerializedName(EMPLOYEE_COUNT)
    private int employee_count;

    /**
     * Has no JSON key of its own, so it stays 0 until setPrimary_employee_count is called.
     */
    @GsonIgnore
    private int primary_employee_count;

    @SerializedName(IS_ACCESSIBLE)
    @GsonIgnore
    private boolean is_accessible;

    @GsonIgnore
    private boolean editable;

    @GsonIgnore
    private boolean readable;

    @GsonIgnore
    private boolean deletable;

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

    public RealmList<RealmLong> getEmployees() {
        return employees;
    }

    public void setEmployees(RealmList<RealmLong> employees) {
        this.employees = employees;
    }

    public int getDuty_schedule_type() {
        return dutyScheduleType;
    }

    public void setDuty_schedule_type(int duty_schedule_type) {
        this.dutyScheduleType = duty_schedule_type;
    }

    public int getEmployee_count() {
        return employee_count;
    }

    public void setEmployee_count(int employee_count) {
        this.employee_count = employee_count;
    }

    public int getPrimary_employee_count() {
        return primary_employee_count;
    }

    public void setPrimary_employee_count(int primary_employee_count) {
        this.primary_employee_count = primary_employee_count;
    }

    /**
     * Unlike readable, editable and deletable, this accessor keeps the field's snake_case name
     * instead of the isX form.
     */
    public boolean is_accessible() {
        return is_accessible;
    }

    public void setIs_accessible(boolean is_accessible) {
        this.is_accessible = is_accessible;
    }

    public boolean isReadable() {
        return readable;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
