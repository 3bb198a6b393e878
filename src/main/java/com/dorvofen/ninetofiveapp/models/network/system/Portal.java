package com.dorvofen.ninetofiveapp.models.network.system;

import java.io.Serializable;

/**
 * Which portals a version rule (forced upgrade, lock or message) applies to: type is "all",
 * "none", "include" or "exclude"; portals lists the portal names comma separated, or holds a
 * pattern when text says so.
 */
public class Portal implements Serializable {

    private String type;
    private String text;
    private String portals;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPortals() {
        return portals;
    }

    public void setPortals(String portals) {
        this.portals = portals;
    }
}
