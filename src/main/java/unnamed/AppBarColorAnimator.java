/*
 * Runs on each frame of a ValueAnimator to recolor an AppBarLayout's MaterialShapeDrawable and
 * notify its listeners. Each update passes the animator's Float value through MaterialColors.h to
 * get a color and applies it to the drawable. It then tints layout.T when the layout's stored
 * color matches liftColor. Last, it calls the lift listeners and then the progress listeners, in
 * that order.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList restingColor;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer liftColor;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList restingColor, MaterialShapeDrawable shapeDrawable, Integer liftColor) {
        this.appBarLayout = appBarLayout;
        this.restingColor = restingColor;
        this.shapeDrawable = shapeDrawable;
        this.liftColor = liftColor;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final AppBarLayout layout = appBarLayout;
        final AbstractCollection progressListeners = layout.O;
        final ArrayList liftListeners = layout.N;
        // The animator must produce Float values; any other type fails here with
        // ClassCastException.
        final float animatedValue = (Float) animator.getAnimatedValue();
        // Only the ColorStateList's default color is used, so any per-state colors in restingColor
        // do not affect the result.
        final int color = MaterialColors.h(layout.S, animatedValue, this.restingColor.getDefaultColor());
        final ColorStateList value = ColorStateList.valueOf(color);
        final MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
        shapeDrawable.s(value);
        if (layout.T != null) {
            final Integer i = layout.U;
            // Integer.equals compares values. A null U skips the tint, and so does a null
            // liftColor.
            if (i != null && i.equals(this.liftColor)) {
                layout.T.setTint(color);
            }
        }
        if (!liftListeners.isEmpty()) {
            for (AppBarLayout.LiftOnScrollListener listener : (ArrayList<AppBarLayout.LiftOnScrollListener>) liftListeners) {
                // The check does not depend on the listener, so in one update either every lift
                // listener is called or none is.
                if (shapeDrawable.b.d != null) {
                    listener.a();
                }
            }
        }
        if (!progressListeners.isEmpty()) {
            for (AppBarLayout.LiftOnScrollProgressListener listener : (AbstractCollection<AppBarLayout.LiftOnScrollProgressListener>) progressListeners) {
                // Each progress listener gets the raw animated value, the same one used for the
                // color.
                listener.a(animatedValue);
            }
        }
    }
}
