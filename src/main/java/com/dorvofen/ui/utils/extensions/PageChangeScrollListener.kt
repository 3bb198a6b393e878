package com.dorvofen.ui.utils.extensions

import androidx.recyclerview.widget.RecyclerView

class PageChangeScrollListener(
    private val recyclerView: RecyclerView,
    private val pageListener: (page: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val currentScrollX = this.recyclerView.computeHorizontalScrollOffset()
        val width = this.recyclerView.getChildAt(0)?.measuredWidth?.takeIf { it > 0 } ?: return
        // Reports a page only when the offset is an exact multiple of the first child's width. For
        // example, offset 720 with width 360 gives page 2.
        if (currentScrollX % width == 0) {
            val page = currentScrollX / width
            pageListener(page)
        }
    }
}

/**
 * Calls onPageChanged with the page index each time the horizontal scroll offset lands exactly on a
 * page boundary.
 */
fun RecyclerView.addOnPageChangeListener(onPageChanged: (position: Int) -> Unit) {
    addOnScrollListener(PageChangeScrollListener(this, onPageChanged))
}
