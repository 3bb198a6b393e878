/*
 * A Runnable that moves the activity's floating action menu vertically by offsetY over 250 ms with
 * accelerate-decelerate easing. translationYBy is relative, so repeated runs add up.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity

class FloatingMenuAnimator(@JvmField val activity: PlandayActivity, @JvmField val offsetY: Float) : Runnable
{
    override fun run()
    {
        activity.mFloatingActionMenu.animate()
                .translationYBy(offsetY)
                .setDuration(250L)
                .setInterpolator(AccelerateDecelerateInterpolator())
    }
}
