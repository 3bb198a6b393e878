/*
 * Moves the floating menu around the toast animation. At start it posts a menu move by minus
 * fab1's height after 10 ms. At end it posts the toast slide task and the reverse move, both after
 * 2000 ms. For example, a 168 px fab gives -168f, then 168f.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.animation.Animator
import android.view.View
import unnamed.FloatingMenuAnimator
import unnamed.ToastSlideTask

class UprisingToastListener (private val activity: PlandayActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Move the floating menu out of the way while the toast is shown
        val hiddenOffset = -(0f + activity.fab1.height)
        // A menu that is invisible is not moved, either at start or at end.
        if (activity.mFloatingActionMenu.visibility == View.INVISIBLE) return
        activity.handler.postDelayed(FloatingMenuAnimator(activity, hiddenOffset), 10)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Scheduled before the visibility check, so the toast slide still runs after 2000 ms when
        // the menu is invisible.
        activity.handler.postDelayed(ToastSlideTask(activity, 6), 2000)
        val visibleOffset = 0f + activity.fab1.height
        if (activity.mFloatingActionMenu.visibility == View.INVISIBLE) return
        activity.handler.postDelayed(FloatingMenuAnimator(activity, visibleOffset), 2000)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}


}
