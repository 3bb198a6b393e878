/*
 * Holds app upgrade settings for display in four groups. The forced group holds a portal, version,
 * minimum OS and texts. The current group holds a release version, text, minimum OS and its text.
 * The message group holds target portals, text, type, a recurrence flag, a last-updated value and
 * a portals text. The lock group holds an active flag, a portal and a text. There is no logic:
 * each accessor returns or stores its field unchanged, and nothing checks that the groups agree.
 * Versions and OS levels stay plain strings, so any comparison between them happens outside this
 * class.
 */
package com.dorvofen.ninetofiveapp.models.ui.system;

import com.dorvofen.ninetofiveapp.models.network.system.Portal;

public class VersionUpgrade {
    /**
     * Forced-upgrade group. No defaults are supplied, so each of these fields is null until its
     * setter is called.
     */
    private Portal forcedPortal;
    private String forcedVersion;
    private String forcedMinOS;
    private String forcedText;
    private String forcedMinOSText;

    /**
     * Current-release group, held apart from the forced group so the two can carry different
     * versions and texts.
     */
    private String currentVersion;

    private String currentText;

    private String currentMinOS;

    private String currentMinOSText;

    /**
     * Message group: one Portal object, with its own display text kept separately in
     * messagePortalsText.
     */
    private Portal messagePortals;

    private String messageText;
    private String messageType;
    /**
     * Defaults to false, so a message counts as one-off unless set otherwise.
     */
    private boolean reoccurring;
    /**
     * Kept as raw text and never parsed here.
     */
    private String lastUpdated;
    private String messagePortalsText;

    /**
     * Lock group. lockedActive defaults to false, so a new instance reports no lock until
     * setLockedActive(true) is called.
     */
    private boolean lockedActive;
    private Portal lockedPortal;
    private String lockedText;

    public String getCurrentMinOS() {
        return currentMinOS;
    }

    public String getCurrentMinOSText() {
        return currentMinOSText;
    }

    public String getCurrentText() {
        return currentText;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getForcedMinOS() {
        return forcedMinOS;
    }

    public String getForcedMinOSText() {
        return forcedMinOSText;
    }

    public Portal getForcedPortal() {
        return forcedPortal;
    }

    public String getForcedText() {
        return forcedText;
    }

    public String getForcedVersion() {
        return forcedVersion;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public boolean getLockedActive() {
        return lockedActive;
    }

    public Portal getLockedPortal() {
        return lockedPortal;
    }

    public String getLockedText() {
        return lockedText;
    }

    public Portal getMessagePortals() {
        return messagePortals;
    }

    public String getMessagePortalsText() {
        return messagePortalsText;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageType() {
        return messageType;
    }

    public boolean isReoccurring() {
        return reoccurring;
    }

    public void setCurrentMinOS(String currentMinOS) {
        this.currentMinOS = currentMinOS;
    }

    public void setCurrentMinOSText(String currentMinOSText) {
        this.currentMinOSText = currentMinOSText;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setForcedMinOS(String forcedMinOS) {
        this.forcedMinOS = forcedMinOS;
    }

    public void setForcedMinOSText(String forcedMinOSText) {
        this.forcedMinOSText = forcedMinOSText;
    }

    public void setForcedPortal(Portal forcedPortal) {
        this.forcedPortal = forcedPortal;
    }

    public void setForcedText(String forcedText) {
        this.forcedText = forcedText;
    }

    public void setForcedVersion(String forcedVersion) {
        this.forcedVersion = forcedVersion;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLockedActive(boolean lockedActive) {
        this.lockedActive = lockedActive;
    }

    public void setLockedPortal(Portal lockedPortal) {
        this.lockedPortal = lockedPortal;
    }

    public void setLockedText(String lockedText) {
        this.lockedText = lockedText;
    }

    public void setMessagePortals(Portal messagePortals) {
        this.messagePortals = messagePortals;
    }

    public void setMessagePortalsText(String messagePortalsText) {
        this.messagePortalsText = messagePortalsText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setReoccurring(boolean reoccurring) {
        this.reoccurring = reoccurring;
    }
}
