/*
 * Hides the toast message view once its animation ends. The start, cancel and repeat events are
 * ignored.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.animation.Animator
import android.view.View

class ToastHideListener (private val activity: PlandayActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        activity.tvToastMessage.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}


}
