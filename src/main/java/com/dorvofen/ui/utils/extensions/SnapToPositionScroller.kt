/*
 * Smooth scroller using SNAP_TO_ANY on both axes, so targets move only far enough to show.
 */
package com.dorvofen.ui.utils.extensions

import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToPositionScroller protected constructor() : LinearSmoothScroller(null) {

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_ANY

    override fun getVerticalSnapPreference(): Int = SNAP_TO_ANY
}
