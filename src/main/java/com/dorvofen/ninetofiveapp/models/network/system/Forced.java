/*
 * Adds a Portal to the fields of Current; the accessors read and write the field portals.
 */
package com.dorvofen.ninetofiveapp.models.network.system;

public class Forced extends Current {
    private Portal portals;

    public Portal getPortal() {
        return portals;
    }

    public void setPortal(Portal portal) {
        this.portals = portal;
    }
}
