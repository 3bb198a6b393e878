/*
 * Holds a separate list of Handler listeners for each of four event types, and creates each list
 * on the first registration for its event.
 */
package com.dorvofen.ninetofiveapp.utils.application;

import android.os.Handler;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import java.util.ArrayList;

public class PlandayEventManager {
    public static PlandayEventManager instance;
    /**
     * Raw lists of Handler objects; each stays null until addListener registers the first listener
     * for its event.
     */
    public ArrayList unreadUpdateListeners;
    public ArrayList eventListListeners;
    public ArrayList mailFolderListeners;
    public ArrayList checkAwaitsTimesheetListeners;

    /**
     * Registration is synchronized on this manager, so concurrent callers cannot both create a
     * list or add the same Handler twice. A Handler that is already present, by equals, is not
     * added again, and event types outside the four cases are ignored.
     */
    public final void addListener(Handler listener, PlandayUtils.PlandayEvents event) {
        synchronized (this) {
            switch (event) {
                case UNREAD_UPDATE:
                    if (unreadUpdateListeners == null) {
                        unreadUpdateListeners = new ArrayList<>();
                    }
                    if (!unreadUpdateListeners.contains(listener)) {
                        unreadUpdateListeners.add(listener);
                    }
                    break;
                case CHECK_AWAITS_TIMESHEET:
                    if (checkAwaitsTimesheetListeners == null) {
                        checkAwaitsTimesheetListeners = new ArrayList<>();
                    }
                    if (!checkAwaitsTimesheetListeners.contains(listener)) {
                        checkAwaitsTimesheetListeners.add(listener);
                    }
                    break;
                case MAIL_FOLDER_REFRESH:
                    if (mailFolderListeners == null) {
                        mailFolderListeners = new ArrayList<>();
                    }
                    if (!mailFolderListeners.contains(listener)) {
                        mailFolderListeners.add(listener);
                    }
                    break;
                case EVENT_LIST_REFRESH:
                    if (eventListListeners == null) {
                        eventListListeners = new ArrayList<>();
                    }
                    if (!eventListListeners.contains(listener)) {
                        eventListListeners.add(listener);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
