/*
 * Stores one shift in Realm, keyed by id, with its start and end, employee, department, role, day
 * and cost. Unlike the other models here, it has no JSON key annotations and does not implement
 * Serializable.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RShift extends RealmObject {
    /**
     * Both constants match the Java field names, so they can serve as Realm query field names.
     */
    public static final String DEPARTMENT_ID = "department_id";
    public static final String ID = "id";

    @PrimaryKey
    private long id;
    private String description;
    private String status;
    /**
     * Boxed Long, so a shift may have no start or end, and readers must check for null before
     * unboxing. The primitive fields below default to 0 instead.
     */
    private Long start;
    private Long end;
    private long employeeId;
    private long department_id;
    private long role_id;
    private long day;
    /**
     * Single-precision float, so summing many shift costs adds up rounding error.
     */
    private float cost;

    public float getCost() {
        return cost;
    }

    public long getRole_id() {
        return role_id;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public long getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public Long getStart() {
        return start;
    }

    public Long getEnd() {
        return end;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setEnd(Long end) {
        this.end = end;
    }
}
