/*
 * Read-only holder for a message text, a reoccurring flag and a Portal; it exposes getters only.
 */
package com.dorvofen.ninetofiveapp.models.network.system;

public class Message {
    private boolean reoccurring;
    private String text;
    private Portal portals;

    public Portal getPortals() {
        return portals;
    }

    public String getText() {
        return text;
    }

    public boolean isReoccurring() {
        return reoccurring;
    }
}
