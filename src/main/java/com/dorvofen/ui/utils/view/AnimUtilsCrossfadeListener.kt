/*
 * Animator listener that reacts only to an animation's end; other callbacks keep the adapter's
 * empty defaults.
 */
package com.dorvofen.ui.utils.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimUtilsCrossfadeListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }
}
