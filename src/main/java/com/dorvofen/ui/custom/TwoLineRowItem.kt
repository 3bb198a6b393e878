/*
 * A two-line row item with a title, a value and top and bottom borders, supplied to BaseRowItem by
 * initViews.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewTwoLineRowItemBinding

class TwoLineRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRowItem(context, attrs) {

    override lateinit var titleTextView: TextView
    override var valueTextView: TextView? = null
    override var descriptionTextView: TextView? = null
    override lateinit var borderTopView: View
    override lateinit var borderBottomView: View

    /**
     * Inflation attaches the layout to this row and the binding is taken from the row; the
     * description view stays null, as in the single-line variants.
     */
    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_two_line_row_item, this)
        ViewTwoLineRowItemBinding.bind(this).also {
            titleTextView = it.twoLineRowItemTitle
            valueTextView = it.twoLineRowItemValue
            borderTopView = it.twoLineRowItemBorderTop
            borderBottomView = it.twoLineRowItemBorderBottom
        }
    }
}
