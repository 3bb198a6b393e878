/*
 * Scroll listener that, on the first drag of each scroll gesture, hides the soft keyboard for the
 * owning list's window and clears its focus; the flag resets when scrolling goes idle.
 */
package com.dorvofen.ui.custom.recyclerview

import androidx.recyclerview.widget.RecyclerView

class KeyboardDismissingScrollListener(
    private val recyclerView: KeyboardDismissingRecyclerView
) : RecyclerView.OnScrollListener() {

    private var keyboardDismissed: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> if (!keyboardDismissed) {
                this.recyclerView.inputMethodManager?.hideSoftInputFromWindow(this.recyclerView.windowToken, 0)
                this.recyclerView.clearFocus()
                // Blocks repeat hides until idle.
                keyboardDismissed = !keyboardDismissed
            }
            RecyclerView.SCROLL_STATE_IDLE -> keyboardDismissed = false
        }
    }
}
