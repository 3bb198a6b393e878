// Stand-in for RecyclerView fast scroll (com.futuremind.recyclerviewfastscroll.viewprovider): what supplies the scroller's handle and bubble, written from the app's calls, not the real library.
package com.futuremind.recyclerviewfastscroll.viewprovider

import android.view.View
import android.widget.TextView
import com.futuremind.recyclerviewfastscroll.FastScroller

/**
 * Makes the views of a [FastScroller]: the draggable handle, the bubble beside it and the bubble's
 * text view, plus the bubble's offset from the handle and how it shows and hides.
 */
abstract class ScrollerViewProvider {
    private var scroller: FastScroller? = null
    private var bubbleBehavior: DefaultBubbleBehavior? = null

    /** The scroller these views are for, set before any view is asked for. */
    protected fun getScroller(): FastScroller = checkNotNull(scroller) { "No FastScroller set yet" }

    abstract fun provideHandleView(): View

    abstract fun provideBubbleView(container: FastScroller): View

    abstract fun provideBubbleTextView(): TextView

    /** Where the bubble stands relative to the handle, along the scroll axis, in pixels. */
    abstract fun getBubbleOffset(): Int

    abstract fun provideBubbleBehavior(): DefaultBubbleBehavior?

    internal fun setFastScroller(scroller: FastScroller) {
        this.scroller = scroller
    }

    internal fun onHandleGrabbed() = behavior()?.onHandleGrabbed()

    internal fun onHandleReleased() = behavior()?.onHandleReleased()

    private fun behavior(): DefaultBubbleBehavior? {
        if (bubbleBehavior == null) bubbleBehavior = provideBubbleBehavior()
        return bubbleBehavior
    }
}
