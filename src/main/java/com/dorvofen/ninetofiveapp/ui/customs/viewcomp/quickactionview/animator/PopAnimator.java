package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.animator;

import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Pops the action bubbles in from the touch point one after the other, and shrinks them away.
 */
public class PopAnimator {

    public void animateActionIn(View actionView, int index) {
        actionView.setScaleX(0f);
        actionView.setScaleY(0f);
        actionView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setStartDelay(index * 30L)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(200)
                .start();
    }

    public void animateActionOut(View actionView, int index) {
        actionView.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setStartDelay(index * 15L)
                .setDuration(100)
                .start();
    }
}
