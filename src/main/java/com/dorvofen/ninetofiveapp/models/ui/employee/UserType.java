package com.dorvofen.ninetofiveapp.models.ui.employee;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of user an employee record belongs to, as the server sends it in "type". Employees and
 * hidden employees are the ones shown to colleagues.
 */
public enum UserType {
    @SerializedName(value = "employee", alternate = {"Employee", "EMPLOYEE"}) EMPLOYEE,
    @SerializedName(value = "hidden", alternate = {"Hidden", "HIDDEN"}) HIDDEN;

    /**
     * The type stored under the given name (ignoring case), or null for a missing or unknown one.
     */
    public static UserType fromName(String name) {
        if (name == null) return null;
        for (UserType type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
