/*
 * Holds an acceptance result read by Gson from the ReadableReason, State and Value keys. All three
 * are boxed, so absent keys leave them null and callers must check before unboxing.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsAcceptedObject implements  Serializable {
    @SerializedName("ReadableReason")
    Integer readableReason;

    @SerializedName("State")
    Integer state;

    @SerializedName("Value")
    Boolean value;

    public Integer getReadableReason() {
        return readableReason;
    }

    public Integer getState() {
        return state;
    }

    public Boolean getValue() {
        return value;
    }
}
