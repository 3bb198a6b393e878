/*
 * Runnable that reacts to a revoked refresh token for one activity. It first posts a
 * LogoutRunnable to that activity's UI thread, then builds a coroutine scope and hands the
 * callback and activity to the AuthenticationEventCallbackImpl$onRefreshTokenRevoked$1$1$1 block.
 * Both fields are set once at construction and read on each run.
 */
package com.dorvofen.ninetofiveapp.kmm;

import android.app.Activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import unnamed.LogoutRunnable;

public final class RefreshTokenRevokedRunner implements Runnable {
    public final Activity activity;
    public final AuthenticationEventCallbackImpl callback;

    public RefreshTokenRevokedRunner(Activity activity, AuthenticationEventCallbackImpl authenticationEventCallbackImpl) {
        this.activity = activity;
        this.callback = authenticationEventCallbackImpl;
    }

    @Override
    public final void run() {
        // The field is read into a local once, so the UI-thread step and the coroutine block get
        // the same activity reference.
        Activity activity = this.activity;
        // Update the UI first, then handle the revoked token in a background coroutine.
        activity.runOnUiThread(new LogoutRunnable(1, activity));
        DefaultScheduler defaultScheduler = Dispatchers.a;
        ContextScope scope = CoroutineScopeKt.a(DefaultIoScheduler.d);
        AuthenticationEventCallbackImpl callback = this.callback;
        BuildersKt.c(scope, null, null, new AuthenticationEventCallbackImpl$onRefreshTokenRevoked$1$1$1(callback, activity, null), 3);
    }
}
