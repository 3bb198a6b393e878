package com.dorvofen.ui.custom.fastscrollindex.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.base.R

/**
 * A draggable handle beside a list. Dragging it scrolls the list to the same share of its length;
 * while dragging, a bubble next to the handle (and the sticky index, when set) shows the text the
 * list's adapter gives for that position (when the adapter is a TextGetter). Scrolling the list
 * moves the handle along (see StickyIndex.addFastScroller).
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handle: ImageView = ImageView(context).apply {
        id = R.id.fastscroller_handle
        setImageResource(R.drawable.fast_scroll_handle)
    }

    private val bubble: TextView = TextView(context).apply {
        id = R.id.fastscroller_bubble
        gravity = Gravity.CENTER
        visibility = View.INVISIBLE
    }

    private var recyclerView: RecyclerView? = null
    private var stickyIndex: TextView? = null
    private var dragging = false

    init {
        addView(bubble, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        addView(handle, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setStickyIndex(stickyIndex: TextView) {
        this.stickyIndex = stickyIndex
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = recyclerView ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragging = true
                bubble.visibility = View.VISIBLE
                val fraction = (event.y / height.coerceAtLeast(1)).coerceIn(0f, 1f)
                moveHandle(fraction)
                scrollListTo(list, fraction)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                bubble.visibility = View.INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Follows a scroll of the list that was not caused by dragging the handle.
     */
    fun onListScrolled(list: RecyclerView) {
        if (dragging) return
        val range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()
        val fraction = if (range <= 0) 0f else list.computeVerticalScrollOffset().toFloat() / range
        moveHandle(fraction)
    }

    private fun scrollListTo(list: RecyclerView, fraction: Float) {
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) return
        val position = (fraction * (count - 1)).toInt()
        list.scrollToPosition(position)
        val text = (list.adapter as? TextGetter)?.getTextFromAdapter(position) ?: return
        bubble.text = text
        stickyIndex?.text = text
    }

    private fun moveHandle(fraction: Float) {
        val travel = (height - handle.height).coerceAtLeast(0)
        handle.y = travel * fraction
        bubble.y = (handle.y + (handle.height - bubble.height) / 2f).coerceIn(0f, (height - bubble.height).coerceAtLeast(0).toFloat())
        bubble.x = handle.x - bubble.width
    }
}
