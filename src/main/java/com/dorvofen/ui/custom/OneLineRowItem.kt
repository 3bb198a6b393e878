/*
 * A row item with only a title and top and bottom borders, whose views are handed to BaseRowItem
 * by initViews.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewOneLineRowItemBinding

class OneLineRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRowItem(context, attrs) {

    override lateinit var titleTextView: TextView
    override var valueTextView: TextView? = null
    override var descriptionTextView: TextView? = null
    override lateinit var borderTopView: View
    override lateinit var borderBottomView: View

    /**
     * Inflating with this row as parent attaches the layout's views to it, so the binding is made
     * from the row itself; value and description stay null.
     */
    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_one_line_row_item, this)
        ViewOneLineRowItemBinding.bind(this).also {
            titleTextView = it.oneLineRowItemTitle
            borderTopView = it.oneLineRowItemBorderTop
            borderBottomView = it.oneLineRowItemBorderBottom
        }
    }
}
