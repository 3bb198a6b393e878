/*
 * Runs one profile update on the controller's thread pool, where syncProfile schedules it. It
 * turns the stored JSON into a request body and sends it through the profile connector only when
 * an auth token is available at that moment. It then reports the start through the controller's
 * event manager: 0 means the request was sent, -1 means it was skipped.
 */
package com.dorvofen.ninetofiveapp.core;

import android.util.Log;

import com.dorvofen.biz.utils.HttpUtil;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.ProfileServerConnector;

import okhttp3.RequestBody;

import org.json.JSONObject;

import planday.domain.auth.helper.SharedModuleAuthBridge;

class BasicPlandayJobController$3
        implements Runnable {
    public final BasicPlandayJobController controller;
    public final boolean forceRefresh;
    public final JSONObject profileJson;

    public BasicPlandayJobController$3(BasicPlandayJobController controller,
            JSONObject localCopyProfileJson,
            boolean forceRefresh) {
        this.controller = controller;
        this.profileJson = localCopyProfileJson;
        this.forceRefresh = forceRefresh;
    }

    public void run() {
        // The body is built before the token check, so it is built even when nothing is sent.
        RequestBody body = HttpUtil.createJsonRequestBody(this.profileJson);
        // Stays -1 when no token is available; the update is then never sent, but the start event
        // below still fires.
        int errorCode = -1;
        if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
            ServerConnectorFactory.getServerConnector(ProfileServerConnector.class)
                    .updateProfile(body, this.forceRefresh);

            errorCode = 0;
        }
        // Fires on the pool thread, with the same code for both outcomes of the token check.
        this.controller.eventManager.sendEventUpdateProfileStarted(errorCode);
        Log.i(getClass().getName(), "run: ");
    }
}
