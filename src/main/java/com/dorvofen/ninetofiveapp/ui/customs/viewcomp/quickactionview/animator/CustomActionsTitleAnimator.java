package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.animator;

import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Shows the title of the hovered action by growing it in, and hides it by fading it out.
 */
public class CustomActionsTitleAnimator {

    public void animateTitleIn(View titleView) {
        titleView.setAlpha(0f);
        titleView.setScaleX(0.5f);
        titleView.setScaleY(0.5f);
        titleView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(150)
                .start();
    }

    public void animateTitleOut(View titleView) {
        titleView.animate().alpha(0f).setDuration(100).start();
    }
}
