/*
 * Event subclass that adds an optional VersionUpgrade payload. The explicit no-argument
 * constructor does nothing beyond what the implicit one would.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade;

public class SystemEvents extends PlandayEvent {

    private VersionUpgrade versionUpgrade;

    public SystemEvents() {

    }

    public VersionUpgrade getVersionUpgrade() {
        return versionUpgrade;
    }

    public void setVersionUpgrade(VersionUpgrade versionUpgrade) {
        this.versionUpgrade = versionUpgrade;
    }
}
