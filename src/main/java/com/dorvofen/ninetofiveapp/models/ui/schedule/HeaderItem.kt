/*
 * Renders one category header row in a FlexibleAdapter schedule list and acts as the expandable
 * parent of its SubHeaderItem rows. The header is built from a bare id or from a Category.
 * Positions, totals, currency settings and the listener are public vars that are read only when
 * bindViewHolder runs. Binding colors the bar, picks a readable text color and shows a time and
 * cost summary. It also routes taps on the name area to the listener, choosing the callback from
 * mExpanded, which the adapter changes through isExpanded and setExpanded.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.ui.AbstractModelItem
import com.dorvofen.ninetofiveapp.ui.customs.listener.HeaderActionListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.extensions.getHolderContext
import com.dorvofen.ui.utils.extensions.hide
import com.dorvofen.ui.utils.extensions.setPdTypeface
import com.dorvofen.ui.utils.extensions.show

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder

import java.text.DecimalFormat
import java.text.Format
import java.text.MessageFormat
import java.text.NumberFormat

class HeaderItem : AbstractModelItem<HeaderItem.HeaderViewHolder>,
    IExpandable<HeaderItem.HeaderViewHolder, SubHeaderItem>,
    IHeader<HeaderItem.HeaderViewHolder> {
    var color: PDColor = PDColor(R.color.white)
    /**
     * MessageFormat pattern where {0} is the formatted amount and {1} the currency symbol, so the
     * default gives "$1,234.50".
     */
    var formatCurrency: String = "{1}{0}"
    var symbol: String? = null
    var departmentId: Long? = null
    var name: PDString? = null
    var sortValue: String? = null
    /**
     * Returned by getSubItems as the children shown when expanded. If it is empty, the collapse
     * arrow and the name click handler are removed.
     */
    var positions: List<SubHeaderItem> = ArrayList()
    /**
     * Passed to CalendarUtils.formatMinutesAsHm for the left half of the cost label.
     */
    var totalTime = 0
    var totalCost = 0.0
    var mExpanded = false
    var isAllowToShowCost = false
    var dayTag: String? = null
    /**
     * Must be non-null before the name area is tapped on a header with positions, because the
     * click handler dereferences it with !!.
     */
    var listener: HeaderActionListener? = null

    constructor(id: Long) : super(id) {
        isDraggable = false
        isHidden = false
        // Assigning this goes through the overridden setExpanded, which runs after the property
        // initializers, so mExpanded starts true.
        isExpanded = true
        isSelectable = false
        isEnabled = false
    }

    constructor(cat: Category) : super(cat.id.toLong()) {
        isDraggable = false
        isHidden = false
        isExpanded = true
        isSelectable = false
        isEnabled = false
        departmentId = cat.department_id
        name = PDString(cat.name)
        color = PDColor(cat.color, null)
        sortValue = cat.sort_value
    }

    override fun getLayoutRes(): Int =
        R.layout.week_header_category_item

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: HeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val context = holder.getHolderContext()
        val cardBarHeight = context.resources.getDimension(R.dimen.week_header_item_height).toInt()
        holder.categoryColor.hide()
        holder.categoryColor.color = color.resolve(context)

        holder.headerContent.setBackgroundColor(color.resolve(context))

        // A header whose name resolves to the localized NoCategory string gets a grey bar instead
        // of its category color.
        if (name?.resolveIn(context) == context.getString(R.string.NoCategory)) {
            holder.headerContent.setBackgroundColor(context.resources.getColor(R.color.grey_05))
        }

        holder.heading.setPdTypeface(PDTypeface.Medium.instance)
        holder.heading.text = name?.resolveIn(context)
        holder.heading.setTextColor(
            getContrastColor(
                context,
                color.resolve(context)
            )
        )

        // Expanded headers call onHeaderSelect and collapsed ones call onHeaderClick.
        if (positions.isNotEmpty()) {
            holder.civButtonCollapse.show()
            holder.layoutName.setOnClickListener(View.OnClickListener { v: View? ->
                if (mExpanded) {
                    listener!!.onHeaderSelect(this)
                } else {
                    listener!!.onHeaderClick(this)
                }
            })
        } else {
            holder.civButtonCollapse.hide()
            holder.layoutName.setOnClickListener(null)
        }

        if (isAllowToShowCost) {
            holder.cost.show()
            holder.cost.text = calculateCost()
            holder.cost.setTextColor(
                getContrastColor(
                    context,
                    color.resolve(context)
                )
            )
        } else {
            holder.cost.hide()
        }

        if (mExpanded) {
            holder.civButtonCollapse.setBackgroundResource(R.drawable.ic_arrow_down_grey)
        } else {
            holder.civButtonCollapse.setBackgroundResource(R.drawable.ic_arrow_up_grey)
        }

        // Both branches set the height, because a recycled holder that last showed the open-shift
        // header would otherwise keep height 0.
        if (id == OPEN_SHIFT_CATEGORY_ID) {
            holder.headerContent.hide()
            holder.headerContent.layoutParams.height = 0
        } else {
            holder.headerContent.show()
            holder.headerContent.layoutParams.height = cardBarHeight
        }
    }

    /**
     * A totalCost of 1234.5 formats to "1,234.50". minimumIntegerDigits of 1 turns 0.5 into "0.50"
     * rather than ".50". A missing symbol falls back to "$". The result is the formatted time, " /
     * ", then the currency pattern filled with amount and symbol.
     */
    private fun calculateCost(): String {
        var totalCostFormatted = "0.00"
        val decimalFormat: NumberFormat = DecimalFormat(EXPENSE_FORMAT)
        decimalFormat.minimumIntegerDigits = 1

        // Kept as "0.00" for zero.
        if (totalCost != 0.0) {
            totalCostFormatted = decimalFormat.format(totalCost)
        }
        val arguments = arrayOf<Any?>(totalCostFormatted, symbol ?: "$")
        val currencyFormat: Format = MessageFormat(formatCurrency)
        return CalendarUtils.formatMinutesAsHm(totalTime) +
                " / " +
                currencyFormat.format(arguments)
    }

    // White text on dark backgrounds, grey on light or transparent ones
    @ColorInt
    private fun getContrastColor(context: Context, @ColorInt color: Int): Int {
        // This is a weighted brightness from 0 to 255, and alpha is ignored. Pure blue (0,0,255)
        // gives y≈29.1, so 1−y/255≈0.89 and the text is white. Yellow (255,255,0) gives y≈225.9,
        // so 1−y/255≈0.11 and the text is grey. The value 0 also yields grey.
        val y = 0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color)
        return context.getColor(if (!(1 - y / 255 < 0.5) && color != 0) R.color.white else R.color.grey_70)
    }

    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter) {
        val headerContent: RelativeLayout =
            view.findViewById(R.id.header_content)
        val categoryColor: TimesheetTypeColorView =
            view.findViewById(R.id.color_view_category_color)
        val layoutName: RelativeLayout = view.findViewById(R.id.layout_name)
        val heading: TextView = view.findViewById(R.id.heading_category)
        val cost: TextView = view.findViewById(R.id.heading_cost)
        val civButtonCollapse: ImageView = view.findViewById(R.id.civ_button_collapse)

        /**
         * Returning true lets a tap on the row toggle expansion through ExpandableViewHolder.
         */
        public override fun isViewExpandableOnClick(): Boolean {
            return true
        }
    }

    override fun getSubItems(): List<SubHeaderItem> {
        return positions
    }

    /**
     * Level 0 marks this as a top-level expandable, with the SubHeaderItem rows one level below.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    override fun isExpanded(): Boolean {
        return mExpanded
    }

    override fun setExpanded(expanded: Boolean) {
        mExpanded = expanded
    }

    override fun toString(): String {
        return "Category Header [" + name + "//SubItems" + positions.size + "]"
    }

    companion object {
        /**
         * A header with this id is hidden and given zero height in bindViewHolder.
         */
        private const val OPEN_SHIFT_CATEGORY_ID = 333L
        /**
         * This pattern adds grouping separators and always shows two decimals. It has no required
         * integer digit, which is why calculateCost sets minimumIntegerDigits.
         */
        private const val EXPENSE_FORMAT = "#,###,###.00"
    }
}
