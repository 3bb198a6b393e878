/*
 * Reports the adapter position of the view that a PagerSnapHelper snaps to, and calls onSnap only
 * when that position differs from the last one reported. With Behavior NOTIFY_ON_SCROLL the check
 * runs on every scroll callback. With NOTIFY_ON_SCROLL_STATE_IDLE it runs only once scrolling
 * settles.
 */
package com.dorvofen.ui.utils

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapOnScrollListener(private val snapHelper: PagerSnapHelper,
                           private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
                           private val onSnap: (position: Int) -> Unit) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at -1, the value of RecyclerView.NO_POSITION, so nothing is reported until a real
     * snap view is found.
     */
    private var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A missing layout manager or snap view both give NO_POSITION. This is passed to
            // onSnap when it differs from the last position.
            val snapPosition = recyclerView.layoutManager?.let {
                val snapView = snapHelper.findSnapView(it)
                snapView?.let(it::getPosition) ?: RecyclerView.NO_POSITION
            } ?: RecyclerView.NO_POSITION

            if (lastPosition != snapPosition) {
                onSnap(snapPosition)
                lastPosition = snapPosition
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Called for every scroll frame. The lastPosition check keeps frames over the same page
        // from calling onSnap again.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            val snapPosition = recyclerView.layoutManager?.let {
                val snapView = snapHelper.findSnapView(it)
                snapView?.let(it::getPosition) ?: RecyclerView.NO_POSITION
            } ?: RecyclerView.NO_POSITION

            if (lastPosition != snapPosition) {
                onSnap(snapPosition)
                lastPosition = snapPosition
            }
        }
    }
}
