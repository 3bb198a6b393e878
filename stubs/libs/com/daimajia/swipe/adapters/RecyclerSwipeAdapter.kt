// Stand-in for swipelayout's RecyclerSwipeAdapter (com.daimajia.swipe.adapters) on AndroidX's RecyclerView (the served build extends the pre-AndroidX one); SwipeLayout itself stays served. Written from the app's calls, not the real library.
package com.daimajia.swipe.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import java.util.Collections
import java.util.WeakHashMap

/**
 * A RecyclerView adapter whose rows hold a [SwipeLayout]. Rows are handed to [mItemManger] as
 * they are bound; it keeps at most one row open (opening one closes the others) and restores each
 * row's open or closed state when a recycled view shows another position.
 */
abstract class RecyclerSwipeAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    @JvmField
    val mItemManger = SwipeItemManager()

    /** Tracks which position is open among the rows' swipe layouts. */
    class SwipeItemManager internal constructor() {
        private var openPosition = RecyclerView.NO_POSITION
        private val shownLayouts: MutableSet<SwipeLayout> = Collections.newSetFromMap(WeakHashMap())
        private val rows = WeakHashMap<SwipeLayout, RowState>()

        /** Binds the swipe layout in [view] (the view itself or the first one inside it) to [position]. */
        fun bindView(view: View, position: Int) {
            val swipeLayout = findSwipeLayout(view) ?: return
            val state = rows.getOrPut(swipeLayout) {
                RowState().also { row ->
                    swipeLayout.addSwipeListener(row.memory)
                    swipeLayout.addOnLayoutListener(row.layout)
                }
            }
            state.position = position
            shownLayouts.add(swipeLayout)
        }

        private inner class RowState {
            var position = RecyclerView.NO_POSITION

            val memory = object : SimpleSwipeListener() {
                override fun onStartOpen(layout: SwipeLayout) {
                    shownLayouts.filter { it !== layout }.forEach { it.close() }
                }

                override fun onOpen(layout: SwipeLayout) {
                    openPosition = position
                    shownLayouts.filter { it !== layout }.forEach { it.close() }
                }

                override fun onClose(layout: SwipeLayout) {
                    if (openPosition == position) openPosition = RecyclerView.NO_POSITION
                }
            }

            val layout = SwipeLayout.OnLayout { layout ->
                if (position == openPosition) layout.open(false, false) else layout.close(false, false)
            }
        }

        private fun findSwipeLayout(view: View): SwipeLayout? {
            if (view is SwipeLayout) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) findSwipeLayout(view.getChildAt(i))?.let { return it }
            }
            return null
        }
    }
}
