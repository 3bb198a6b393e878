/*
 * Sets the activity's stub view to GONE when an animation ends, so it leaves the layout only after
 * animating.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.view.View
import android.view.animation.Animation

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.AnimationListener

internal class HideShiftContextMenuListener(private val activity: PlandayActivity) : AnimationListener() {
    override fun onAnimationEnd(animation: Animation) {
        activity.stub.visibility = View.GONE
    }
}
