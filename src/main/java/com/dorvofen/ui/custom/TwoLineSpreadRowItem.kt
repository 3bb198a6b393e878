/*
 * Builds a row view from the two-line spread layout. initViews inflates that layout into this
 * view, binds it, and copies the bound title, value, description and border views into the
 * properties that BaseRowItem declares.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewTwoLineSpreadRowItemBinding

@StabilityInferred(parameters = 0)
class TwoLineSpreadRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRowItem(context, attrs) {

    /**
     * This is lateinit, so reading it before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var titleTextView: TextView
    override var valueTextView: TextView? = null
    override var descriptionTextView: TextView? = null
    override lateinit var borderBottomView: View
    override lateinit var borderTopView: View

    final override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_two_line_spread_row_item, this)
        // Binding against this works because the inflate call just above attached the layout's
        // views directly to this view.
        val binding = ViewTwoLineSpreadRowItemBinding.bind(this)
        titleTextView = binding.title
        valueTextView = binding.value
        descriptionTextView = binding.description
        borderTopView = binding.borderTop
        borderBottomView = binding.borderBottom
    }
}
