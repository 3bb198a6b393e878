/*
 * Wraps one nested JSON object under the key "Strings" in a Serializable holder; Java
 * serialization of it also needs the Strings type to be Serializable.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee;

import com.google.gson.annotations.SerializedName;

public class TimeSheet implements java.io.Serializable {

    @SerializedName("Strings")
    public Strings string;

    public TimeSheet() {
    }

    public Strings getString() {
        return string;
    }

    public void setString(Strings string) {
        this.string = string;
    }
}
