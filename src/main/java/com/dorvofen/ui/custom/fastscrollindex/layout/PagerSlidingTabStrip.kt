/*
 * Keeps a tab row in step with a ViewPager. setViewPager stores the pager, registers a
 * PageListener and builds one TextView per adapter page inside tabsContainer. On every pager
 * scroll the listener records currentPosition and currentPositionOffset, scrolls the strip and
 * invalidates, and onDraw combines those two fields with the tabs' laid-out bounds to place the
 * indicator. Setters that change only colours or heights just redraw, while those that change tab
 * layout rebuild the tabs.
 */
package com.dorvofen.ui.custom.fastscrollindex.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs, one per page of a ViewPager (titled by the adapter's page titles), with an
 * indicator under the selected tab that follows the pager while it scrolls, an underline along the
 * whole strip and dividers between the tabs. Tapping a tab shows its page. With shouldExpand the
 * tabs share the full width; otherwise the strip scrolls to keep the selected tab in view.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The scroll view's only child. onDraw reads each tab's left and right within it to place the
     * indicator and dividers.
     */
    private val tabsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }
    private val rectPaint = Paint().apply { isAntiAlias = true; style = Paint.Style.FILL }
    /**
     * Property initializers run after the HorizontalScrollView constructor, so the resources that
     * dp reads are already available here. A stroke of dp(1) keeps dividers one dp wide at any
     * density.
     */
    private val dividerPaint = Paint().apply { isAntiAlias = true; strokeWidth = dp(1) }

    private var pager: ViewPager? = null
    private var delegatePageListener: ViewPager.OnPageChangeListener? = null
    /**
     * Index of the tab the indicator starts from.
     */
    private var currentPosition = 0
    /**
     * Fraction of the way from currentPosition to the next page, as onPageScrolled reports it; 0
     * leaves the indicator exactly on the current tab.
     */
    private var currentPositionOffset = 0f

    private var shouldExpand = false
    /**
     * The literal is a Long because it exceeds Int.MAX_VALUE, and toInt keeps its 32 ARGB bits.
     */
    private var indicatorColor = 0xFF666666.toInt()
    private var underlineColor = 0x1A000000
    private var dividerColor = 0x1A000000
    private var indicatorHeight = dp(8).toInt()
    private var underlineHeight = dp(2).toInt()
    private var tabPadding = dp(24).toInt()
    private val dividerPadding = dp(12)

    init {
        // A horizontal scroll view measures its child to the child's content width. Filling the
        // viewport stretches tabsContainer to at least the strip's width, which lets weighted tabs
        // share it.
        isFillViewport = true
        // ViewGroups skip onDraw by default, so without this the indicator, underline and dividers
        // would not appear.
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Tabs are built only if the pager already has an adapter. Each call registers another
     * PageListener on the given pager.
     */
    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(PageListener())
        notifyDataSetChanged()
    }

    /**
     * Told of the pager's page changes after the strip has handled them.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        // Only one delegate is kept, and a later call replaces it.
        delegatePageListener = listener
    }

    fun setShouldExpand(shouldExpand: Boolean) {
        // Each tab's LayoutParams are chosen only when the tabs are created, so the tabs must be
        // rebuilt.
        this.shouldExpand = shouldExpand
        notifyDataSetChanged()
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        // onDraw reads the colour and height fields on every pass, so a redraw is enough.
        invalidate()
    }

    fun setIndicatorColorResource(resId: Int) {
        indicatorColor = context.getColor(resId)
        invalidate()
    }

    /** In pixels. */
    fun setIndicatorHeight(height: Int) {
        indicatorHeight = height
        invalidate()
    }

    /** In pixels. */
    fun setUnderlineHeight(height: Int) {
        underlineHeight = height
        invalidate()
    }

    fun setUnderlineColorResource(resId: Int) {
        underlineColor = context.getColor(resId)
        invalidate()
    }

    /** In pixels, on both sides of each tab's title. */
    fun setTabPaddingLeftRight(padding: Int) {
        tabPadding = padding
        // Padding is applied only when the tabs are built.
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    fun notifyDataSetChanged() {
        // With no pager or no adapter, this returns before the existing tabs are removed, so they
        // stay as they were.
        val adapter = pager?.adapter ?: return
        // Clearing first keeps exactly one tab per page when this method runs again.
        tabsContainer.removeAllViews()
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i) ?: ""
                gravity = Gravity.CENTER
                isSingleLine = true
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(tabPadding, 0, tabPadding, 0)
                isFocusable = true
                // Each tab captures its own i. The pager's scroll then reaches PageListener, which
                // moves the indicator.
                setOnClickListener { pager?.currentItem = i }
            }
            val params = if (shouldExpand) {
                // Width 0 with weight 1 splits the width equally: four tabs in a 400px strip are
                // 100px each, whatever their titles.
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            tabsContainer.addView(tab, params)
        }
        // The indicator starts under the pager's current page after a rebuild.
        currentPosition = pager?.currentItem ?: 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tabCount = tabsContainer.childCount
        if (isInEditMode || tabCount == 0) return
        val height = height.toFloat()

        // The indicator slides from the current tab towards the next one as the pager scrolls.
        val currentTab = tabsContainer.getChildAt(currentPosition) ?: return
        var lineLeft = currentTab.left.toFloat()
        var lineRight = currentTab.right.toFloat()
        // Example: current tab spans 0..100, next tab 100..250, offset 0.4 gives left
        // 0.4*100+0.6*0=40 and right 0.4*250+0.6*100=160. On the last tab there is no next tab, so
        // the indicator stays put.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentPosition + 1)
            lineLeft = currentPositionOffset * nextTab.left + (1f - currentPositionOffset) * lineLeft
            lineRight = currentPositionOffset * nextTab.right + (1f - currentPositionOffset) * lineRight
        }
        rectPaint.color = indicatorColor
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint)

        rectPaint.color = underlineColor
        // Drawn after the indicator, so where the two overlap at the bottom the underline is
        // painted on top.
        canvas.drawRect(0f, height - underlineHeight, tabsContainer.width.toFloat(), height, rectPaint)

        dividerPaint.color = dividerColor
        // tabCount-1 dividers, one at the right edge of each tab except the last; with a single
        // tab the range is empty.
        for (i in 0 until tabCount - 1) {
            val tab = tabsContainer.getChildAt(i)
            canvas.drawLine(tab.right.toFloat(), dividerPadding, tab.right.toFloat(), height - dividerPadding, dividerPaint)
        }
    }

    private fun scrollToChild(position: Int, offset: Int) {
        val tab = tabsContainer.getChildAt(position) ?: return
        // HorizontalScrollView clamps scrollTo to its scroll range. Example: tab.left 300 and
        // offset 50 give scrollX 350.
        scrollTo(tab.left + offset, 0)
    }

    /**
     * At density 2, dp(8) is 16f pixels.
     */
    private fun dp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)

    private inner class PageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            currentPositionOffset = positionOffset
            val tab = tabsContainer.getChildAt(position)
            // The offset is a fraction of the current tab's width: with width 120 and offset 0.5,
            // the strip scrolls to tab.left+60, moving toward the next tab.
            if (tab != null) scrollToChild(position, (positionOffset * tab.width).toInt())
            invalidate()
            delegatePageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // When scrolling settles, the selected tab's left edge is brought to the strip's left
            // edge, within the scroll range.
            if (state == ViewPager.SCROLL_STATE_IDLE) scrollToChild(pager?.currentItem ?: 0, 0)
            delegatePageListener?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            // The strip itself needs nothing here, because onPageScrolled already moved the
            // indicator.
            delegatePageListener?.onPageSelected(position)
        }
    }
}
