// Stand-in for RecyclerView fast scroll (com.futuremind.recyclerviewfastscroll.viewprovider): shows and hides a view with animators, written from the app's calls, not the real library.
package com.futuremind.recyclerviewfastscroll.viewprovider

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.annotation.AnimatorRes

/**
 * Shows [view] with the show animator and hides it with the hide animator (made invisible once
 * that ends); both scale or turn around the point at the given fractions of its size. It starts
 * hidden.
 */
open class VisibilityAnimationManager(
    protected val view: View,
    @AnimatorRes showAnimator: Int,
    @AnimatorRes hideAnimator: Int,
    private val pivotXRelative: Float,
    private val pivotYRelative: Float,
) {
    private val showAnimator: Animator = AnimatorInflater.loadAnimator(view.context, showAnimator).apply { setTarget(view) }
    private val hideAnimator: Animator = AnimatorInflater.loadAnimator(view.context, hideAnimator).apply {
        setTarget(view)
        addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                cancelled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) view.visibility = View.INVISIBLE
            }
        })
    }

    init {
        view.visibility = View.INVISIBLE
    }

    internal fun show() {
        hideAnimator.cancel()
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            updatePivot()
            showAnimator.start()
        }
    }

    internal fun hide() {
        if (view.visibility != View.VISIBLE) return
        showAnimator.cancel()
        updatePivot()
        hideAnimator.start()
    }

    private fun updatePivot() {
        view.pivotX = pivotXRelative * view.measuredWidth
        view.pivotY = pivotYRelative * view.measuredHeight
    }

    /** Settings for a [VisibilityAnimationManager]; the animators default to the platform's fades. */
    abstract class AbsBuilder(protected val view: View) {
        @JvmField
        @AnimatorRes
        var showAnimatorResource: Int = android.R.animator.fade_in

        @JvmField
        @AnimatorRes
        var hideAnimatorResource: Int = android.R.animator.fade_out
    }

    class Builder(view: View) : AbsBuilder(view)
}
