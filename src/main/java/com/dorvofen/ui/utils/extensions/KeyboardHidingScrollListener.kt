/*
 * Hides the soft keyboard each time a list's scroll state changes.
 */
package com.dorvofen.ui.utils.extensions

import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.utils.PlandayUtils

class KeyboardHidingScrollListener(
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Takes the context from the list given to the constructor, not from the callback's
        // argument, so it fires on both scroll start and stop.
        this.recyclerView.context?.let { context -> PlandayUtils.hideKeyboard(context, null) }
    }
}
