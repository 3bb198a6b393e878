/*
 * Restarts the owner's delayedAnimator with no start delay each time it ends naturally, but only
 * while the drawable is visible and pulseCount is below maxPulses. It reads the count but never
 * changes it; PulseAnimatorListener does the counting.
 */
package com.dorvofen.ninetofiveapp.ui.customs.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class DelayedAnimatorListener extends AnimatorListenerAdapter {

    public final TooltipOverlayDrawable owner;

    public boolean cancelled;

    public DelayedAnimatorListener(TooltipOverlayDrawable owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        cancelled = false;
    }

    /**
     * Animator.cancel() also fires onAnimationEnd, so this flag stops that end call from
     * restarting the set; onAnimationStart clears it for the next run.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final TooltipOverlayDrawable owner = this.owner;
        final AnimatorSet delayedAnimator = owner.delayedAnimator;

        if (!cancelled && owner.isVisible() && owner.pulseCount < owner.maxPulses) {
            // Zeroing the delay means only the first run, started by setVisible, waits a quarter
            // of pulseDelay.
            delayedAnimator.setStartDelay(0);
            delayedAnimator.start();
        }
    }
}
