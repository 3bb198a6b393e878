/*
 * Gson model of a department: an id, a name, a sort value and two lists of employee ids, each read
 * from the capitalised key named in its @SerializedName. Plain getters and setters expose every
 * field. The list getters return the stored list itself, not a copy, so changes a caller makes to
 * it show up here.
 */
package com.dorvofen.ninetofiveapp.models.network.response.portal.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Department {

    @SerializedName("Id")
    @Expose
    private Integer Id;

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("SortValue")
    @Expose
    private Integer SortValue;

    /**
     * Both lists start empty, so they stay empty rather than null when the JSON lacks the key; a
     * setter call can still replace either one with null.
     */
    @SerializedName("EmployeeIds")
    @Expose
    private List<Long> EmployeeIds = new ArrayList<Long>();

    @SerializedName("PrimaryEmployeeIds")
    @Expose
    private List<Long> PrimaryEmployeeIds = new ArrayList<Long>();

    public List<Long> getEmployeeIds() {
        return EmployeeIds;
    }

    public void setEmployeeIds(List<Long> employeeIds) {
        EmployeeIds = employeeIds;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<Long> getPrimaryEmployeeIds() {
        return PrimaryEmployeeIds;
    }

    public void setPrimaryEmployeeIds(List<Long> primaryEmployeeIds) {
        PrimaryEmployeeIds = primaryEmployeeIds;
    }

    public Integer getSortValue() {
        return SortValue;
    }

    public void setSortValue(Integer sortValue) {
        SortValue = sortValue;
    }
}
