/*
 * Read-only Gson model of two message counts taken from the JSON keys forced and unread; they are
 * boxed Integers, so a missing key gives null rather than zero.
 */
package com.dorvofen.ninetofiveapp.models.network.response.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagesCount {
    @SerializedName("forced")
    @Expose
    private Integer Forced;
    @SerializedName("unread")
    @Expose
    private Integer Unread;

    public Integer getForced() {
        return Forced;
    }

    public Integer getUnread() {
        return Unread;
    }
}
