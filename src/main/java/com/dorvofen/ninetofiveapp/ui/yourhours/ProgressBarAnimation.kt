package com.dorvofen.ninetofiveapp.ui.yourhours

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import unnamed.ConcatHelpers

/**
 * Animates the bar's progress toward to. Progress is recomputed every frame from interpolatedTime,
 * which runs from 0 to 1, and toInt() truncates any fraction.
 */
internal class ProgressBarAnimation
/**
 *  Constructor of [ProgressBar] animation
 * @param progressBar   progressBar
 * @param to            maximum percent
 */
    (private val progressBar: ProgressBar, // ProgressBar
     private val to: Float// Maximum percent
) : Animation() {


    /**
     *  Transformation of [Animation]
     * @param interpolatedTime  interpolated time
     * @param t                 [Transformation]
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)

        // Rate of increase
        progressBar.progress = ConcatHelpers.scaleOffset(to, 0f, interpolatedTime, 0f).toInt()
    }
}
