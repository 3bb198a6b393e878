/*
 * Restarts the owner's pulseAnimator after each natural end and counts the ends in
 * owner.pulseCount until the count reaches maxPulses. A cancel marks the run so that the end
 * callback which follows it does not restart.
 */
package com.dorvofen.ninetofiveapp.ui.customs.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PulseAnimatorListener extends AnimatorListenerAdapter {

    public final TooltipOverlayDrawable owner;

    public boolean cancelled;

    public PulseAnimatorListener(TooltipOverlayDrawable owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        cancelled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final TooltipOverlayDrawable owner = this.owner;

        // pulseCount rises only when the first two checks pass; with maxPulses 3 the set plays
        // three times in all.
        if (!cancelled && owner.isVisible() && ++owner.pulseCount < owner.maxPulses) {
            owner.pulseAnimator.start();
        }
    }
}
