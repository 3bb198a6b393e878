/*
 * Hides the fragment's search layout once its exit animation ends, so the bar stays visible while
 * it animates out; the start and repeat callbacks do nothing.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;
import android.view.animation.Animation;

class DepartmentSearchHideListener implements Animation.AnimationListener {
    public final AddDepartmentFragment fragment;

    public DepartmentSearchHideListener(AddDepartmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.fragment.searchLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
