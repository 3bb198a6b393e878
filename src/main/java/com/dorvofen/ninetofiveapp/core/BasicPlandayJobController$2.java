package com.dorvofen.ninetofiveapp.core;

import android.os.Handler;
import android.os.Looper;

class BasicPlandayJobController$2
        extends Thread {
    public final BasicPlandayJobController controller;

    public BasicPlandayJobController$2(BasicPlandayJobController controller) {
        super();
        this.controller = controller;
    }

    public void run() {
        // Must run before new Handler(), which binds to this thread's looper.
        Looper.prepare();
        this.controller.workerHandler = new Handler();
        Looper.loop();
    }
}
