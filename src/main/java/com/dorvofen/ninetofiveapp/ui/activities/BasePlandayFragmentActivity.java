/*
 * Gives activities a shared base: a locale-aware AppCompat delegate, an RxJava disposable set
 * released in onDestroy, and EventBus registration that lasts from onResume to onPause. onStop
 * sets pendingRefresh when the app is no longer in the foreground. The next onResume then posts a
 * VersionUpgradeRefreshTask on the main-looper handler and clears the flag. While registered,
 * onEvent answers a version-upgrade-finished event with result code 0 by posting a
 * ForceUpgradeCheckRunnable.
 */
package com.dorvofen.ninetofiveapp.ui.activities;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.LocaleChangerAppCompatDelegate;

import com.franmontiel.localechanger.utils.ActivityRecreationHelper;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.core.events.SystemEvents;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.ForceUpgradeCheckRunnable;
import unnamed.VersionUpgradeRefreshTask;

/**
 * Base support activity of planday application context
 */
public abstract class BasePlandayFragmentActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Handler handler = new Handler(Looper.getMainLooper());
    public LocaleChangerAppCompatDelegate localeDelegate;
    public Boolean pendingRefresh = null;

    /**
     * The wrapper is built around the default delegate on the first call, and the same instance is
     * returned afterwards; the method is final, so subclasses keep the locale wrapper.
     */
    @Override
    public final AppCompatDelegate getDelegate() {
        if (localeDelegate == null) {
            localeDelegate = new LocaleChangerAppCompatDelegate(super.getDelegate());
        }
        return localeDelegate;
    }

    @Override
    public void onDestroy() {
        // dispose, not clear: after this, any Disposable passed to addDisposable is disposed at
        // once instead of being kept.
        disposables.dispose();
        super.onDestroy();
        ActivityRecreationHelper.onDestroy(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityRecreationHelper.onResume(this);
        // The check keeps EventBus from rejecting a second registration of the same activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The app went to the background while this activity was stopped
        if (pendingRefresh != null && pendingRefresh) {
            handler.post(new VersionUpgradeRefreshTask());
            // Reset to null so the refresh runs once per trip to the background, not on every
            // later resume.
            pendingRefresh = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (!PlandayUtils.isAppInForeground()) {
            pendingRefresh = true;
        }
    }

    /**
     * EventBus delivers this only between onResume and onPause. Other event types and result codes
     * other than DEFAULT_VALUE are ignored, and the check runs later through the main-looper
     * handler.
     */
    public void onEvent(final SystemEvents event) {
        if (event.getResultCode() == DEFAULT_VALUE) {
            if (event.getEventType() == EventType.SYSTEM_GET_VERSION_UPGRADE_FINISHED) {
                handler.post(new ForceUpgradeCheckRunnable(this, event));
            }
        }
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
