/*
 * Carries the outcome of a version check. The constructor sets the latest version and its text.
 * The UpgradeLevel and AppUpgradeStatus stay null until their setters are called, so code that
 * reads level or status must set them first or handle null.
 */
package com.dorvofen.ninetofiveapp.models.ui.system;

import com.dorvofen.ninetofiveapp.enums.view.AppUpgradeStatus;
import com.dorvofen.ninetofiveapp.enums.view.UpgradeLevel;

public class VersionUpgradeResult {
    private String latestVersion;

    private UpgradeLevel level;

    private String text;

    private AppUpgradeStatus status;

    /**
     * Sets only these two fields, leaving level and status null.
     */
    public VersionUpgradeResult(String latestVersion, String text) {
        this.latestVersion = latestVersion;
        this.text = text;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public UpgradeLevel getLevel() {
        return level;
    }

    public AppUpgradeStatus getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setLevel(UpgradeLevel level) {
        this.level = level;
    }

    public void setStatus(AppUpgradeStatus status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }
}
