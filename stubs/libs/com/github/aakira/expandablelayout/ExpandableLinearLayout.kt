// Stand-in for ExpandableLayout's ExpandableLinearLayout (com.github.aakira.expandablelayout): a LinearLayout that expands and collapses, written from the app's calls, not the real library.
package com.github.aakira.expandablelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

/**
 * Shows its children either in full ([layoutSize], the size they measure to along the
 * orientation) or cut to the close position (0). It starts collapsed. Moving between the two is
 * immediate ([move]) or animated ([createExpandAnimator]); [isExpanded] turns true once it stands
 * past the close position.
 */
open class ExpandableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Animation length in milliseconds; 0 or less moves without animating. */
    @JvmField
    var duration: Long = 300L

    @JvmField
    var interpolator: TimeInterpolator = LinearInterpolator()

    @JvmField
    var isAnimating: Boolean = false

    /** The full size of the content along the orientation, known after the first measure. */
    @JvmField
    var layoutSize: Int = 0

    private var closePosition = 0
    private var expanded = false
    /** A size shown along the orientation other than full or closed (while animating); else null. */
    private var shownSize: Int? = null

    fun getClosePosition(): Int = closePosition

    fun isExpanded(): Boolean = expanded

    fun getCurrentPosition(): Int = if (orientation == VERTICAL) measuredHeight else measuredWidth

    /** Shows [position] pixels of the content, animated when [duration] is positive. */
    fun move(position: Int, duration: Long, interpolator: TimeInterpolator?) {
        if (isAnimating || position < 0 || layoutSize < position) return
        if (duration <= 0) {
            expanded = position > closePosition
            shownSize = if (position == layoutSize || position == closePosition) null else position
            requestLayout()
            return
        }
        createExpandAnimator(getCurrentPosition(), position, duration, interpolator).start()
    }

    /** An animator from [from] to [to] pixels; [isAnimating] is set while it runs. */
    fun createExpandAnimator(from: Int, to: Int, duration: Long, interpolator: TimeInterpolator?): ValueAnimator {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.interpolator = interpolator ?: this.interpolator
        animator.addUpdateListener {
            shownSize = it.animatedValue as Int
            requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                expanded = to > closePosition
                shownSize = if (to == layoutSize || to == closePosition) null else to
                requestLayout()
            }
        })
        return animator
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        if (orientation == VERTICAL) {
            super.onMeasure(widthMeasureSpec, unspecified)
            layoutSize = measuredHeight
            setMeasuredDimension(measuredWidth, shown())
        } else {
            super.onMeasure(unspecified, heightMeasureSpec)
            layoutSize = measuredWidth
            setMeasuredDimension(shown(), measuredHeight)
        }
    }

    private fun shown(): Int = (shownSize ?: if (expanded) layoutSize else closePosition).coerceAtMost(layoutSize)
}
