package com.dorvofen.ninetofiveapp.models.ui.employee;

import com.google.gson.annotations.SerializedName;

/**
 * The state of an employee's employment, as the server sends it in "status". An employee asked to
 * leave is still shown to colleagues.
 */
public enum UserStatus {
    @SerializedName(value = "asked_to_leave", alternate = {"AskedToLeave", "ASKED_TO_LEAVE"}) ASKED_TO_LEAVE;

    /**
     * The status stored under the given name (ignoring case), or null for a missing or unknown one.
     */
    public static UserStatus fromName(String name) {
        if (name == null) return null;
        for (UserStatus status : values()) {
            if (status.name().equalsIgnoreCase(name)) return status;
        }
        return null;
    }
}
