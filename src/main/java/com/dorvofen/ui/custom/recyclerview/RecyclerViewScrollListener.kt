package com.dorvofen.ui.custom.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onReachedEnd each time a scroll leaves the list unable to scroll further down.
 */
abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onReachedEnd()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onReachedEnd()
        }
    }
}
