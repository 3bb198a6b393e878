/*
 * Maps a password-reset payload through Gson: an id and two flags keyed send_sms and send_mail. It
 * does not extend RealmObject, so Realm cannot persist it. A flag missing from the JSON reads as
 * false.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RResetPassword implements Serializable {
    public static final String SEND_SMS = "send_sms";
    public static final String SEND_MAIL = "send_mail";
    public static final String ID = "id";

    @SerializedName(SEND_SMS)
    private boolean send_sms;
    @SerializedName(SEND_MAIL)
    private boolean send_mail;
    @SerializedName(ID)
    private long id;

    public long getId() {
        return id;
    }

    public boolean isSend_mail() {
        return send_mail;
    }

    public boolean isSend_sms() {
        return send_sms;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSend_mail(boolean send_mail) {
        this.send_mail = send_mail;
    }

    public void setSend_sms(boolean send_sms) {
        this.send_sms = send_sms;
    }
}
