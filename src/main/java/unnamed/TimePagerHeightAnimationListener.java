/*
 * On each animation frame it sets the time pager's layout height to the animator's current value,
 * so the pager resizes step by step over the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

/**
 * Animates the height of the create shift screen's time pager.
 */
public final class TimePagerHeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CreateShiftFragment target;

    public TimePagerHeightAnimationListener(CreateShiftFragment target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
                CreateShiftFragment createShiftFragment = this.target;
                // The animated value must be an Integer, as an int-valued animator produces, or
                // the cast throws.
                int height = ((Integer) animator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = createShiftFragment.getTimePager().getLayoutParams();
                layoutParams.height = height;
                // Setting the params back makes the view request a new layout. Changing the height
                // field alone would not do that.
                createShiftFragment.getTimePager().setLayoutParams(layoutParams);
    }
}
