/*
 * Carries a new username with the portal, user id and locale for a username change. It has setters
 * only, so nothing in this class reads the values back.
 */
package com.dorvofen.ninetofiveapp.models.network.request;

public class SaveUserNameAdminRequest {
    private String newUsername;
    private String portal;
    private String userId;
    private String locale;

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNewUsername(String newUsername) {
        this.newUsername = newUsername;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
