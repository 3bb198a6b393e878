/*
 * Gson model of a position, plus a static helper that drops deleted entries from a list. The ids
 * for the department, the employee group and the position itself are primitive longs, while
 * category_id is a boxed Long. The validity bounds and the first and last shift dates are kept as
 * raw strings, and nothing here parses them.
 */
package com.dorvofen.ninetofiveapp.models.network.response.position;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Position model
 */

public class Position implements Serializable {
    /**
     * Fixed label constant; nothing in this class reads it.
     */
    public static final String TAG = "Position";

    /**
     * Boxed, so a missing key leaves it null; the long fields below default to 0 instead.
     */
    @Expose
    private Long category_id;
    @Expose
    private String color;
    @Expose
    private long department_id;
    @Expose
    private long employee_group_id;
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private String sort_value;
    @Expose
    private String valid_from;
    @Expose
    private String valid_to;
    /**
     * Defaults to false, so a position whose JSON omits this key counts as not deleted in
     * filterDeletedItem.
     */
    @Expose
    private boolean is_deleted;
    @Expose
    private String first_shift_date;
    @Expose
    private String last_shift_date;

    /**
     * Explicit no-arg constructor; PositionMapper uses it to create an empty instance before
     * filling every field.
     */
    public Position() {
    }

    /**
     * filter list position and obtain the positions that are not deleted
     */
    public static List<Position> filterDeletedItem(List<Position> listPositions) {
        // Always returns a fresh list and never null: null or empty input gives an empty list, and
        // the input is left untouched. Example: [p1 deleted, p2 kept, p3 kept] gives [p2, p3] in
        // the same order. A null element would throw NullPointerException at the is_deleted call.
        List<Position> operationMode = new ArrayList<>();
        if (listPositions != null && !listPositions.isEmpty()) {
            for (Position item : listPositions) {
                if (!item.is_deleted()) {
                    operationMode.add(item);
                }
            }
        }
        return operationMode;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public String getColor() {
        return color;
    }

    public long getDepartment_id() {
        return department_id;
    }

    public long getEmployee_group_id() {
        return employee_group_id;
    }

    public String getFirst_shift_date() {
        return first_shift_date;
    }

    public long getId() {
        return id;
    }

    public String getLast_shift_date() {
        return last_shift_date;
    }

    public String getName() {
        return name;
    }

    public String getSort_value() {
        return sort_value;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public boolean is_deleted() {
        return is_deleted;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public void setEmployee_group_id(long employee_group_id) {
        this.employee_group_id = employee_group_id;
    }

    public void setFirst_shift_date(String first_shift_date) {
        this.first_shift_date = first_shift_date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setLast_shift_date(String last_shift_date) {
        this.last_shift_date = last_shift_date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }
}
