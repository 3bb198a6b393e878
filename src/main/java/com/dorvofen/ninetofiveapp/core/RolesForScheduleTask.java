/*
 * Runs on the controller's pool for onGetRolesForSchedulingFinished. It copies the incoming list
 * into a new one, casting each element to RoleInShift, so any other element type throws
 * ClassCastException. It then briefly takes the controller's monitor before sending the list and
 * result code to the event manager.
 */
package com.dorvofen.ninetofiveapp.core;

import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;

import java.util.ArrayList;
import java.util.List;

class RolesForScheduleTask
        implements Runnable {
    public final BasicPlandayJobController controller;
    public final List list;
    public final int resultCode;

    public RolesForScheduleTask(BasicPlandayJobController controller, List list, int resultCode, long departmentId) {

        this.controller = controller;
        this.list = list;
        this.resultCode = resultCode;
    }

    public void run() {
        List listModel = new ArrayList();
        // A null or empty list sends an empty list.
        if ((this.list != null) && (!this.list.isEmpty())) {
            for (int i = 0; i < this.list.size(); i++) {
                Object o = this.list.get(i);
                listModel.add((RoleInShift) o);
            }
        }
        // waits until no synchronized job of the controller is running
        synchronized (this.controller) {
        }
        // Sent on the pool thread after the lock has been released.
        this.controller.eventManager.sendEventGetListRoleForScheduleFinished(this.resultCode, listModel);
    }
}
