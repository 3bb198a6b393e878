/*
 * Holds the user id, portal and locale strings for an employee invite request. Each stays null
 * until set, giving it the same shape as PasswordUpdateRequest.
 */
package com.dorvofen.ninetofiveapp.models.network.request;

public class RequestInviteEmployee {
    private String userId;
    private String portal;
    private String locale;

    public String getLocale() {
        return locale;
    }

    public String getPortal() {
        return portal;
    }

    public String getUserId() {
        return userId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
