/*
 * A single-line row item with a title, a value and top and bottom borders, handed to BaseRowItem
 * through initViews.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewOneLineSpreadRowItemBinding

class OneLineSpreadRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRowItem(context, attrs) {

    override lateinit var titleTextView: TextView
    override var valueTextView: TextView? = null
    override var descriptionTextView: TextView? = null
    override lateinit var borderTopView: View
    override lateinit var borderBottomView: View

    /**
     * The layout's views are attached to this row during inflation and bound from it. Unlike
     * OneLineRowItem, the value view is filled in here, and only the description stays null.
     */
    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_one_line_spread_row_item, this)
        ViewOneLineSpreadRowItemBinding.bind(this).also {
            titleTextView = it.oneLineSpreadRowItemTitle
            valueTextView = it.oneLineSpreadRowItemValue
            borderTopView = it.oneLineSpreadRowItemBorderTop
            borderBottomView = it.oneLineSpreadRowItemBorderBottom
        }
    }
}
