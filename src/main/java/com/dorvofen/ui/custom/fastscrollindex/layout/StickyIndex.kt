package com.dorvofen.ui.custom.fastscrollindex.layout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.base.R

/**
 * The section index shown beside an alphabetical list. It holds a column of letters, one row per
 * list item, where only the first item of each section shows its letter; the column scrolls with
 * the list (setOnScrollListener), and the letter of the section at the top stays pinned above it.
 * Fast scrollers added with addFastScroller follow the list's scrolling.
 */
class StickyIndex @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val indexList: RecyclerView = RecyclerView(context).apply {
        id = R.id.index_list
        layoutManager = LinearLayoutManager(context)
        // Scrolled only by the list it follows.
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private val stickyText: TextView = TextView(context).apply {
        id = R.id.sticky_index
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    private val indexAdapter = IndexAdapter()
    private val fastScrollers = mutableListOf<FastScroller>()
    private var letters: CharArray = CharArray(0)

    init {
        indexList.adapter = indexAdapter
        addView(indexList, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val wrapper = LinearLayout(context).apply {
            id = R.id.sticky_index_wrapper
            orientation = LinearLayout.VERTICAL
            addView(stickyText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        addView(wrapper, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The section letter of every list item, in list order.
     */
    fun setDataSet(letters: CharArray) {
        this.letters = letters
        indexAdapter.notifyDataSetChanged()
        stickyText.text = if (letters.isEmpty()) "" else letters[0].toString()
    }

    /**
     * Keeps the letter column and the pinned letter in step with the given list, and tells the
     * added fast scrollers about each scroll.
     */
    fun setOnScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                indexList.scrollBy(0, dy)
                val first = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                if (first != RecyclerView.NO_POSITION && first < letters.size) {
                    stickyText.text = letters[first].toString()
                }
                fastScrollers.forEach { it.onListScrolled(view) }
            }
        })
    }

    /**
     * The fast scroller is moved along whenever the list scrolls.
     */
    fun addFastScroller(fastScroller: FastScroller) {
        if (!fastScrollers.contains(fastScroller)) fastScrollers.add(fastScroller)
    }

    /**
     * The pinned letter, which a fast scroller updates while it is dragged.
     */
    val stickyIndex: TextView
        get() = stickyText

    private inner class IndexAdapter : RecyclerView.Adapter<IndexAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context).apply {
                id = R.id.sticky_row_index
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A letter shows only where its section starts; the pinned letter covers the rest.
            val startsSection = position == 0 || letters[position] != letters[position - 1]
            holder.text.text = if (startsSection) letters[position].toString() else ""
        }

        override fun getItemCount(): Int = letters.size
    }
}
