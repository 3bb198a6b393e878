package com.dorvofen.ui.utils.extensions

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val action: () -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Ignores clicks that come within 600 ms of the last handled click.
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_DELAY) {
            return
        }
        action.invoke()
        // The time is stored after the action returns, so the 600 ms window starts when the action
        // finishes.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    companion object {
        private const val MIN_CLICK_DELAY = 600L
    }
}

/**
 * Sets a click listener that ignores clicks within 600 ms of the last handled one.
 */
fun View.clickWithDebounce(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}
