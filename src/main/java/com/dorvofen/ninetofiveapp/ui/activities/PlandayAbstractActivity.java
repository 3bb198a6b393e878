/*
 * Gives activities a locale-aware AppCompat delegate and a slide-right exit animation on finish.
 * It also clears a disposable set when any subclass instance is destroyed.
 */
package com.dorvofen.ninetofiveapp.ui.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.LocaleChangerAppCompatDelegate;

import com.franmontiel.localechanger.utils.ActivityRecreationHelper;
import com.dorvofen.ninetofiveapp.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The Planday abstract activity.
 */
public abstract class PlandayAbstractActivity extends AppCompatActivity {

    /**
     * Static, so one set is shared by all instances of all subclasses; clear in any onDestroy
     * disposes everything added so far, by any of them.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    public LocaleChangerAppCompatDelegate localeDelegate;

    @Override
    public AppCompatDelegate getDelegate() {
        if (localeDelegate == null) {
            localeDelegate = new LocaleChangerAppCompatDelegate(super.getDelegate());
        }
        return localeDelegate;
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so the right-slide animation takes the place of the default
        // exit transition.
        overridePendingTransition(R.anim.enter_right, R.anim.exit_right);
    }

    @Override
    public void onDestroy() {
        disposables.clear();

        super.onDestroy();
        ActivityRecreationHelper.onDestroy(this);
    }
}
