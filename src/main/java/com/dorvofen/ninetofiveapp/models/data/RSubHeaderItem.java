/*
 * Holds one entry stored in Realm and mapped from JSON. It names an item and the department it
 * belongs to, and it carries expand and show_toggle flags.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * EXPAND and SHOW_TOGGLE are JSON keys only. Their fields are named isExpand and isShowToggle, so
 * Realm queries must use those names instead.
 */
public class RSubHeaderItem extends RealmObject implements Serializable {
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String DEPARTMENT_NAME = "department_name";
    public static final String EXPAND = "expand";
    public static final String SHOW_TOGGLE = "show_toggle";

    /**
     * The primary key and the department id are boxed Long values, so either one stays null when
     * the JSON omits it.
     */
    @SerializedName(ID)
    @PrimaryKey
    private Long id;

    @SerializedName(NAME)
    private String name;

    @SerializedName(DEPARTMENT_ID)
    private Long department_id;

    @SerializedName(DEPARTMENT_NAME)
    private String department_name;

    @SerializedName(EXPAND)
    private boolean isExpand;

    @SerializedName(SHOW_TOGGLE)
    private boolean isShowToggle;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDepartment_id(Long department_id) {
        this.department_id = department_id;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isShowToggle() {
        return isShowToggle;
    }

    public void setShowToggle(boolean showToggle) {
        isShowToggle = showToggle;
    }
}
