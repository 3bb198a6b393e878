/*
 * Shows a pager header with a title and two arrows, and turns arrow taps into scrolls of a
 * RecyclerView that is passed in later through setViewPager. The init block inflates the layout
 * into this view, and onFinishInflate then looks up the arrows and the title. The arrow listeners
 * read viewPager only when tapped, so setViewPager must run before either arrow is tapped, or the
 * lateinit access throws.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dorvofen.ninetofiveapp.R

class YourHoursPageStrip(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var txtTitle: TextView
    private lateinit var viewPager: RecyclerView
    private lateinit var snapHelper: SnapHelper

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.your_hours_page_strip, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val leftArrow = findViewById<ImageView>(R.id.imv_your_hours_page_left_arrow)
        val rightArrow = findViewById<ImageView>(R.id.imv_your_hours_page_right_arrow)
        txtTitle = findViewById(R.id.txt_your_hours_page_title)
        leftArrow.setOnClickListener {
            // The current page index is the horizontal scroll offset divided by one page width.
            // For example, an offset of 2160 with a width of 1080 gives page 2, and the tap
            // scrolls to page 1. On page 0 the tap does nothing.
            val position = viewPager.computeHorizontalScrollOffset() / viewPager.width
            if (position > 0) {
                viewPager.smoothScrollToPosition(position - 1)
            }
        }
        rightArrow.setOnClickListener {
            viewPager.smoothScrollBy(viewPager.width, 0)
        }
    }

    fun setTitle(title: String?) {
        this.txtTitle.text = title
    }

    fun setViewPager(viewPager: RecyclerView, snapHelper: SnapHelper) {
        this.viewPager = viewPager
        this.snapHelper = snapHelper
    }
}
