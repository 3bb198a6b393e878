package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.ToastHideListener
import com.dorvofen.ninetofiveapp.ui.activities.UprisingToastListener

// Moves the toast message of PlandayActivity: action 0 slides it up, any other action slides it
// back to rest (ActivityTask's toast branches in a class of their own).
class ToastSlideTask(
    val activity: PlandayActivity,
    val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Slides the toast message up by twice the bottom navigation height.
                activity.tvToastMessage.animate()
                    .translationYBy((activity.bottomNavigation.height * -2).toFloat())
                    .setDuration(250L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(UprisingToastListener(activity))
            }
            else -> {
                // Slides the toast message back to its resting position.
                activity.tvToastMessage.animate()
                    .translationY(0f)
                    .setDuration(250L)
                    .setListener(ToastHideListener(activity))
                    .setInterpolator(AccelerateDecelerateInterpolator())
            }
        }
    }
}
