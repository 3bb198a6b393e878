package com.dorvofen.ninetofiveapp.models.network.system;

/**
 * The "locked" block of the version upgrade answer, written from its caller (the version check in
 * BasicPlandayJobController): whether the lock is active, the key of its text in the localization
 * object, and the portals it applies to. The field name "portals" is the JSON key, as in Forced.
 */
public class Locked {
    private boolean active;
    private String text;
    private Portal portals;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Portal getPortal() {
        return portals;
    }

    public void setPortal(Portal portal) {
        this.portals = portal;
    }
}
