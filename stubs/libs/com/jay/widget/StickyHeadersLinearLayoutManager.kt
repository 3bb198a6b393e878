// Stand-in for the sticky-headers library (com.jay.widget): a LinearLayoutManager that keeps the current section's header at the top, written from the app's calls, not the real library.
package com.jay.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical [LinearLayoutManager] for an adapter that is also [StickyHeaders]: the last header
 * at or above the first visible row is drawn pinned to the top of the list, and the next header
 * pushes it up as it arrives. The pinned copy is an extra view of the header's position, kept out
 * of the normal layout passes.
 */
open class StickyHeadersLinearLayoutManager<T> @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout)
        where T : RecyclerView.Adapter<*>, T : StickyHeaders {

    private var adapter: T? = null
    private val headerPositions = ArrayList<Int>()
    private var stickyHeader: View? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = collectHeaderPositions()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = collectHeaderPositions()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = collectHeaderPositions()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = collectHeaderPositions()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = collectHeaderPositions()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        setAdapter(view.adapter)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        setAdapter(newAdapter)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachStickyHeader()
        super.onLayoutChildren(recycler, state)
        attachStickyHeader()
        if (!state.isPreLayout) updateStickyHeader(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachStickyHeader()
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        attachStickyHeader()
        if (scrolled != 0) updateStickyHeader(recycler)
        return scrolled
    }

    override fun findFirstVisibleItemPosition(): Int = withoutStickyHeader { super.findFirstVisibleItemPosition() }

    override fun findFirstCompletelyVisibleItemPosition(): Int = withoutStickyHeader { super.findFirstCompletelyVisibleItemPosition() }

    override fun findLastVisibleItemPosition(): Int = withoutStickyHeader { super.findLastVisibleItemPosition() }

    override fun findLastCompletelyVisibleItemPosition(): Int = withoutStickyHeader { super.findLastCompletelyVisibleItemPosition() }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = withoutStickyHeader { super.computeVerticalScrollOffset(state) }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = withoutStickyHeader { super.computeVerticalScrollExtent(state) }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = withoutStickyHeader { super.computeVerticalScrollRange(state) }

    private fun setAdapter(newAdapter: RecyclerView.Adapter<*>?) {
        adapter?.unregisterAdapterDataObserver(dataObserver)
        if (newAdapter == null) {
            adapter = null
            headerPositions.clear()
            return
        }
        require(newAdapter is StickyHeaders) { "Adapter must implement StickyHeaders" }
        @Suppress("UNCHECKED_CAST")
        adapter = newAdapter as T
        newAdapter.registerAdapterDataObserver(dataObserver)
        collectHeaderPositions()
    }

    private fun collectHeaderPositions() {
        headerPositions.clear()
        val adapter = adapter ?: return
        for (position in 0 until adapter.itemCount) {
            if (adapter.isStickyHeader(position)) headerPositions.add(position)
        }
        // Positions or contents changed: the pinned copy is made anew at the next layout.
        if (stickyHeader != null) {
            stickyHeaderPosition = RecyclerView.NO_POSITION
            requestLayout()
        }
    }

    private fun updateStickyHeader(recycler: RecyclerView.Recycler) {
        val top = paddingTop
        var anchorPosition = RecyclerView.NO_POSITION
        var headerView: View? = null
        var nextHeaderView: View? = null
        val headerPosition: Int
        // The first row still visible below the top edge.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyHeader) continue
            val position = getPosition(child)
            if (getDecoratedBottom(child) > top && (anchorPosition == RecyclerView.NO_POSITION || position < anchorPosition)) {
                anchorPosition = position
            }
        }
        headerPosition = headerPositions.lastOrNull { it <= anchorPosition } ?: RecyclerView.NO_POSITION
        // In this stub a horizontal list never gets a pinned header: any pinned copy is scrapped
        // and nothing is drawn, and only vertical scrolling is overridden. The sticky-headers
        // library differs here, as it also pins the current header at the start of a horizontal
        // list.
        if (orientation != RecyclerView.VERTICAL || anchorPosition == RecyclerView.NO_POSITION || headerPosition == RecyclerView.NO_POSITION) {
            scrapStickyHeader(recycler)
            return
        }
        val nextHeaderPosition = headerPositions.firstOrNull { it > headerPosition }
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyHeader) continue
            when (getPosition(child)) {
                headerPosition -> headerView = child
                nextHeaderPosition -> nextHeaderView = child
            }
        }
        // The header's own row is fully in place: nothing needs pinning.
        if (headerView != null && getDecoratedTop(headerView) >= top) {
            scrapStickyHeader(recycler)
            return
        }
        if (stickyHeaderPosition != headerPosition || stickyHeader == null) {
            scrapStickyHeader(recycler)
            val view = recycler.getViewForPosition(headerPosition)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            ignoreView(view)
            stickyHeader = view
            stickyHeaderPosition = headerPosition
        }
        val view = stickyHeader ?: return
        val height = getDecoratedMeasuredHeight(view)
        layoutDecorated(view, paddingLeft, 0, paddingLeft + getDecoratedMeasuredWidth(view), height)
        var y = top.toFloat()
        nextHeaderView?.let {
            val nextTop = getDecoratedTop(it)
            if (nextTop < top + height) y = (nextTop - height).toFloat()
        }
        view.translationY = y
    }

    private fun scrapStickyHeader(recycler: RecyclerView.Recycler) {
        val view = stickyHeader ?: return
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        view.translationY = 0f
        stopIgnoringView(view)
        removeView(view)
        recycler.recycleView(view)
    }

    private fun detachStickyHeader() {
        stickyHeader?.let { detachView(it) }
    }

    private fun attachStickyHeader() {
        stickyHeader?.let { attachView(it) }
    }

    private inline fun <R> withoutStickyHeader(block: () -> R): R {
        detachStickyHeader()
        try {
            return block()
        } finally {
            attachStickyHeader()
        }
    }
}
