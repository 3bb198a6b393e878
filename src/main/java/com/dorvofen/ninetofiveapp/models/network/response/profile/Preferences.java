/*
 * Gson model of the user's preferences: a locale string and a flag for email notifications on
 * messages.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preferences {

    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("message_email_notification_enabled")
    @Expose
    private Boolean messageEmailNotificationEnabled;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Replaces a missing flag with false and stores it, so this getter never returns null and a
     * later serialization writes false.
     */
    public Boolean getMessageEmailNotificationEnabled() {
        if(messageEmailNotificationEnabled == null){
            messageEmailNotificationEnabled = false;
        }
        return messageEmailNotificationEnabled;
    }

    public void setMessageEmailNotificationEnabled(Boolean messageEmailNotificationEnabled) {
        this.messageEmailNotificationEnabled = messageEmailNotificationEnabled;
    }

}
