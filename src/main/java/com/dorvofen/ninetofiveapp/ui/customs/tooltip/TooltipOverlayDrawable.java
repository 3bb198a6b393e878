/*
 * Draws a filled and a stroked circle centred in the bounds, and drives a pulse with two animator
 * sets. Their restarts depend on pulseCount and maxPulses, which both listener classes share.
 * setVisible(true) resets the count and starts both sets, the delayed one offset by a quarter of
 * pulseDelay. setVisible(false) cancels both sets and clears the radius. onBoundsChange recomputes
 * the radius and the float range of both object animators.
 */
package com.dorvofen.ninetofiveapp.ui.customs.tooltip;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TooltipOverlayDrawable extends Drawable {

    public ObjectAnimator expandAnimator;
    public ObjectAnimator shrinkAnimator;
    public AnimatorSet pulseAnimator;
    public AnimatorSet delayedAnimator;

    public Paint fillPaint;
    public Paint strokePaint;

    public int maxPulses;
    public long pulseDelay;
    public float radius;
    public boolean animating;
    public int pulseCount;

    @Override
    public final void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // Integer division halves the size before the float conversion, so a 95 px wide bound
        // centres at left + 47.
        final float cx = bounds.left + bounds.width() / 2;
        final float cy = bounds.top + bounds.height() / 2;
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, strokePaint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return 96;
    }

    @Override
    public final int getIntrinsicWidth() {
        return 96;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Half the shorter side keeps the circle inside the bounds; for example, 96 x 64 gives a
        // radius of 32.
        radius = Math.min(bounds.width(), bounds.height()) / 2f;
        expandAnimator.setFloatValues(0, radius);
        shrinkAnimator.setFloatValues(0, radius);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha is ignored.
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // Color filter is ignored.
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        final AnimatorSet pulseAnimator = this.pulseAnimator;
        final AnimatorSet delayedAnimator = this.delayedAnimator;

        final boolean changed = super.setVisible(visible, restart);
        if (visible) {
            // A visible call while already animating does nothing unless restart is set, so
            // repeated show calls do not reset a running pulse.
            if (restart || !animating) {
                pulseAnimator.cancel();
                delayedAnimator.cancel();
                pulseCount = 0;
                animating = false;
                invalidateSelf();

                radius = 0;
                invalidateSelf();
                pulseCount = 0;
                animating = true;

                pulseAnimator.start();
                // With pulseDelay 400 the delayed set first starts after 100 ms; later restarts
                // from its listener use no delay.
                delayedAnimator.setStartDelay((long) (pulseDelay * 0.25));
                delayedAnimator.start();
            }
        } else {
            pulseAnimator.cancel();
            delayedAnimator.cancel();
            pulseCount = 0;
            animating = false;
            invalidateSelf();

            radius = 0;
            invalidateSelf();
        }
        return changed;
    }

}
