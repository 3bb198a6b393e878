/*
 * Holds one action type code and its count, read by Gson from the ActionType and Count JSON keys;
 * both are boxed and stay null when a key is absent.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionItem implements Serializable {

    @SerializedName("ActionType")
    public Integer actionType;

    @SerializedName("Count")
    public Integer count;

    public Integer getActionType() {
        return actionType;
    }

    public Integer getCount() {
        return count;
    }

}
