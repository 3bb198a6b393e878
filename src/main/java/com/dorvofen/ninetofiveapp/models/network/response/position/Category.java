/*
 * Gson model of a category: its colour, department, id, name, sort value and type. It also has
 * three fields not taken from the JSON: two flags and a list of Position objects that this class
 * only stores and returns. The type string drives the mode checks, since isEmployeeMode and
 * isPositionMode each compare it, case-sensitively, to one fixed word.
 */
package com.dorvofen.ninetofiveapp.models.network.response.position;

import com.google.gson.annotations.Expose;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable {

    @Expose
    private String color;

    /**
     * The ids are boxed Longs, so a missing key leaves them null rather than 0.
     */
    @Expose
    private Long department_id;

    @Expose
    private Long id;

    @Expose
    private String name;

    @Expose
    private String sort_value;

    @Expose
    private String type;

    @GsonIgnore
    private boolean isExpand;

    @GsonIgnore
    private boolean isShowToggle;

    @GsonIgnore
    private List<Position> listPositions = new ArrayList<>();

    public String getColor() {
        return color;
    }

    public Long getDepartment_id() {
        return department_id;
    }

    public Long getId() {
        return id;
    }

    public List<Position> getListPositions() {
        return listPositions;
    }

    public String getName() {
        return name;
    }

    public String getSort_value() {
        return sort_value;
    }

    public String getType() {
        return type;
    }

    /**
     * Calls equals on type, so type must be set first: a null type throws NullPointerException,
     * and "employee" in lower case gives false.
     */
    public boolean isEmployeeMode() {
        return type.equals("Employee");
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isPositionMode() {
        return type.equals("Position");
    }

    public boolean isShowToggle() {
        return isShowToggle;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDepartment_id(Long department_id) {
        this.department_id = department_id;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setListPositions(List<Position> listPositions) {
        this.listPositions = listPositions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowToggle(boolean showToggle) {
        isShowToggle = showToggle;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public void setType(String type) {
        this.type = type;
    }
}
