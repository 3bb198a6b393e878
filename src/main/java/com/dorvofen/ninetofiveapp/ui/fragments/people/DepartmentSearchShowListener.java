/*
 * Animation listener for opening search whose start, repeat and end callbacks all do nothing;
 * setting it replaces any listener the animation held before.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.animation.Animation;

class DepartmentSearchShowListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    public DepartmentSearchShowListener() {
    }
}
