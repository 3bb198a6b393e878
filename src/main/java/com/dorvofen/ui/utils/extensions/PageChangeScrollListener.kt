package com.dorvofen.ui.utils.extensions

import androidx.recyclerview.widget.RecyclerView
import unnamed.YourHoursPageChangeListener

class PageChangeScrollListener(
    private val recyclerView: RecyclerView,
    private val pageListener: YourHoursPageChangeListener
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val currentScrollX = this.recyclerView.computeHorizontalScrollOffset()
        val width = this.recyclerView.getChildAt(0).measuredWidth
        // Reports a page only when the offset is an exact multiple of the first child's width. For
        // example, offset 720 with width 360 gives page 2.
        if (currentScrollX % width == 0) {
            val page = currentScrollX / width
            pageListener(page)
        }
    }
}
