/*
 * Smooth scroller that scrolls, on both axes, only as far as needed to bring the target into view.
 */
package com.dorvofen.ui.utils.extensions

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothSnapScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_ANY
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_ANY
    }
}
