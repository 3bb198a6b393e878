package com.dorvofen.ui.utils.extensions

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * SNAP_TO_ANY scrolls only far enough to bring the target fully into view, without aligning it to
 * either edge.
 */
class SmoothSnapScroller : LinearSmoothScroller(null) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_ANY
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_ANY
    }
}
