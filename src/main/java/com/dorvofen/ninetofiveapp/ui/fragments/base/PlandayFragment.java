/*
 * Abstract fragment base that holds a shared root view and the attached activity, which onAttach
 * stores for subclasses to use once attached.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.base;

import android.app.Activity;
import android.view.View;

public abstract class PlandayFragment extends BaseRxFragment {

    public View rootView;
    public Activity activity;

    // Override if needed
    public String getScreenTitle() {
        return null ;
    }

    @Override
    public final void onAttach(
            final Activity activity
    ) {
        super.onAttach(activity);
        this.activity = activity;
    }
}
