/*
 * Looper thread whose Handler becomes the controller's workerHandler, so the controller's delayed
 * and posted work runs on this thread.
 */
package com.dorvofen.ninetofiveapp.core;

import android.os.Handler;
import android.os.Looper;

class WorkerLooperThread
        extends Thread {
    public final BasicPlandayJobController controller;

    public WorkerLooperThread(BasicPlandayJobController controller) {
        super();
        this.controller = controller;
    }

    public void run() {
        Looper.prepare();
        // new Handler() binds to this thread's looper, so it must come after Looper.prepare.
        this.controller.workerHandler = new Handler();
        // Blocks and dispatches posted messages for as long as the looper runs.
        Looper.loop();
    }
}
