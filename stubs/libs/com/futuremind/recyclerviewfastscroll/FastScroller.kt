// Stand-in for RecyclerView fast scroll (com.futuremind.recyclerviewfastscroll): a draggable scroller beside a RecyclerView, written from the app's calls, not the real library.
package com.futuremind.recyclerviewfastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider

/**
 * Laid out beside a RecyclerView (vertical unless android:orientation says otherwise). Its handle
 * follows the list's scroll position; dragging the handle scrolls the list to the matching row and
 * shows that row's section title (when the adapter is a [SectionTitleProvider]) in the bubble.
 * Hidden while the list has nothing to scroll.
 */
open class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var recyclerView: RecyclerView? = null
    private var viewProvider: ScrollerViewProvider? = null
    private var handle: View? = null
    private var bubble: View? = null
    private var bubbleTextView: TextView? = null
    private var dragging = false
    private var scrollerPosition = 0f

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!dragging) setScrollerPosition(listScrollFraction(recyclerView))
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            post { invalidateVisibility() }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            post { invalidateVisibility() }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            post { invalidateVisibility() }
        }
    }

    /**
     * Only android:orientation is read from the attributes. Until setViewProvider is called there
     * is no handle or bubble, so the scroller neither moves nor answers touches. The library
     * instead installs its default view provider in its constructor, so a scroller given only a
     * RecyclerView already shows its own handle and bubble.
     */
    init {
        clipChildren = false
        val declared = attrs?.getAttributeIntValue(ANDROID_NS, "orientation", -1) ?: -1
        orientation = if (declared == -1) VERTICAL else declared
    }

    fun isVertical(): Boolean = orientation == VERTICAL

    /** Uses [provider]'s handle and bubble (replacing any shown before). */
    fun setViewProvider(provider: ScrollerViewProvider) {
        removeAllViews()
        viewProvider = provider
        provider.setFastScroller(this)
        val bubbleView = provider.provideBubbleView(this)
        val handleView = provider.provideHandleView()
        bubble = bubbleView
        handle = handleView
        bubbleTextView = provider.provideBubbleTextView()
        addView(bubbleView)
        addView(handleView)
        initHandleMovement(handleView)
        requestLayout()
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.adapter?.let { runCatching { it.unregisterAdapterDataObserver(dataObserver) } }
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        post { invalidateVisibility() }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        setScrollerPosition(scrollerPosition)
        invalidateVisibility()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initHandleMovement(handleView: View) {
        handleView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        dragging = true
                        viewProvider?.onHandleGrabbed()
                    }
                    val fraction = touchFraction(event)
                    setScrollerPosition(fraction)
                    setRecyclerViewPosition(fraction)
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    viewProvider?.onHandleReleased()
                    true
                }
                else -> false
            }
        }
    }

    private fun touchFraction(event: MotionEvent): Float {
        val handleView = handle ?: return 0f
        val location = IntArray(2)
        getLocationOnScreen(location)
        return if (isVertical()) {
            (event.rawY - location[1] - handleView.height / 2f) / (height - handleView.height).coerceAtLeast(1)
        } else {
            (event.rawX - location[0] - handleView.width / 2f) / (width - handleView.width).coerceAtLeast(1)
        }.coerceIn(0f, 1f)
    }

    private fun setRecyclerViewPosition(fraction: Float) {
        val list = recyclerView ?: return
        val adapter = list.adapter ?: return
        val count = adapter.itemCount
        if (count == 0) return
        val target = (fraction * count).toInt().coerceIn(0, count - 1)
        list.scrollToPosition(target)
        if (adapter is SectionTitleProvider) bubbleTextView?.text = adapter.getSectionTitle(target)
    }

    private fun setScrollerPosition(fraction: Float) {
        scrollerPosition = fraction
        val handleView = handle ?: return
        val bubbleView = bubble ?: return
        val offset = viewProvider?.getBubbleOffset() ?: 0
        if (isVertical()) {
            val handleY = fraction * (height - handleView.height)
            handleView.y = handleY
            bubbleView.y = (handleY + offset).coerceIn(0f, (height - bubbleView.height).toFloat().coerceAtLeast(0f))
        } else {
            val handleX = fraction * (width - handleView.width)
            handleView.x = handleX
            bubbleView.x = (handleX + offset).coerceIn(0f, (width - bubbleView.width).toFloat().coerceAtLeast(0f))
        }
    }

    private fun listScrollFraction(list: RecyclerView): Float {
        val offset: Int
        val range: Int
        if (isVertical()) {
            offset = list.computeVerticalScrollOffset()
            range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()
        } else {
            offset = list.computeHorizontalScrollOffset()
            range = list.computeHorizontalScrollRange() - list.computeHorizontalScrollExtent()
        }
        return if (range <= 0) 0f else (offset.toFloat() / range).coerceIn(0f, 1f)
    }

    private fun invalidateVisibility() {
        val list = recyclerView
        val scrollable = list != null && (list.adapter?.itemCount ?: 0) > 0 &&
            (if (isVertical()) list.computeVerticalScrollRange() > list.computeVerticalScrollExtent()
            else list.computeHorizontalScrollRange() > list.computeHorizontalScrollExtent())
        visibility = if (scrollable) VISIBLE else INVISIBLE
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
