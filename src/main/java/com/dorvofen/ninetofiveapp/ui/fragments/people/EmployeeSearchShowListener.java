/*
 * Supplies an animation listener that does nothing at any stage; the search bar is already made
 * visible before its enter animation starts.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.animation.Animation;

class EmployeeSearchShowListener implements Animation.AnimationListener {
    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }

    public EmployeeSearchShowListener() {
    }

    public final void onAnimationEnd(Animation animation) {
    }
}
