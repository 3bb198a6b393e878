/*
 * Hides the search bar once its exit animation has finished. Hiding it at once would cut the
 * animation off, so the fragment's back button only starts the animation and leaves the hiding to
 * onAnimationEnd.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;
import android.view.animation.Animation;

class EmployeeSearchHideListener implements Animation.AnimationListener {
    public final AddEmployeesFragment fragment;

    public EmployeeSearchHideListener(AddEmployeesFragment addEmployeesFragment) {
        this.fragment = addEmployeesFragment;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        this.fragment.searchLayout.setVisibility(View.GONE);
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}
