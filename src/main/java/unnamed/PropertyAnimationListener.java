/*
 * One ValueAnimator update listener serves several animated targets. The variant stored at
 * construction tells onAnimationUpdate how to cast the target and which property receives the
 * animator's current value or fraction. Branches that read getAnimatedValue need the animator to
 * produce the matching type, Float or float[]. Branches that read getAnimatedFraction accept any
 * value type.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;

public final class PropertyAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * One is a time bar, 2 a determinate drawable, 3 a drawer layout, 4 a clippable rounded-corner
     * layout, 5 an arrow drawable, and 6 a fade-through drawable. Any other value treats the
     * target as an ImageButton.
     */
    public final int variant;
    public final Object target;

    public PropertyAnimationListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int variant = this.variant;
        Object obj = this.target;
        float floatValue;
        switch (variant) {
            // Variant 0 (CreateShiftFragment's time pager height) is TimePagerHeightAnimationListener.
            case 1:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) obj;
                defaultTimeBar.getClass();
                // The boxed Float is stored directly in e0. Then invalidate is called with field a
                // rather than with no argument.
                defaultTimeBar.e0 = (Float) animator.getAnimatedValue();
                defaultTimeBar.invalidate(defaultTimeBar.a);
                return;
            case 2:
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) obj;
                // The animator argument is ignored here. The fraction comes from the drawable's
                // own animator Q, passes through R_2's getInterpolation, and is stored in M.e.
                determinateDrawable.M.e = determinateDrawable.R_2.getInterpolation(determinateDrawable.Q.getAnimatedFraction());
                return;
            case 3:
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                // The scrim colour depends only on the animator's fraction, so this branch works
                // whatever value type the animator produces.
                drawerLayout.setScrimColor(ColorUtils.i(-1728053248, AnimationUtils.c(DrawerLayoutUtils.a, animator.getAnimatedFraction(), 0)));
                return;
            case 4:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) obj;
                float[] fArr = (float[]) animator.getAnimatedValue();
                // The animated value must be a float[]. The layout's current left, top, right and
                // bottom are read again on every frame and passed with it.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), fArr);
                return;
            case 5:
                DrawerArrowDrawable drawerArrowDrawable = (DrawerArrowDrawable) obj;
                floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                // When the value is unchanged, invalidateSelf is skipped. For example, two
                // consecutive frames at 0.5 cause only one redraw.
                if (drawerArrowDrawable.i != floatValue) {
                    drawerArrowDrawable.i = floatValue;
                    drawerArrowDrawable.invalidateSelf();
                    return;
                }
                return;
            case 6:
                ((FadeThroughDrawable) obj).a(((Float) animator.getAnimatedValue()).floatValue());
                return;
            // Variant 0 and any unlisted variant land here. The target must be an ImageButton, and
            // the animated Float becomes its alpha; for example, 0.25 draws it a quarter opaque.
            default:
                floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                ImageButton imageButton = (ImageButton) obj;
                imageButton.setAlpha(floatValue);
                return;
        }
    }
}
