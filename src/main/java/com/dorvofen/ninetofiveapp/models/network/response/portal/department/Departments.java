/*
 * Gson wrapper whose Departments key holds the list of Department entries; the list starts empty,
 * so a missing key gives an empty list, and the getter returns the stored list itself.
 */
package com.dorvofen.ninetofiveapp.models.network.response.portal.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Departments {
    @SerializedName("Departments")
    @Expose
    private List<Department> Departments = new ArrayList<>();

    public List<Department> getDepartments() {
        return Departments;
    }

    public void setDepartments(List<Department> departments) {
        Departments = departments;
    }
}
