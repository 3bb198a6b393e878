/*
 * Builds a row view from the two-line switch layout. initViews inflates it into this view, binds
 * it, and assigns the title, description, top and bottom borders and a switch. It never assigns
 * valueTextView, so that property stays null.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewTwoLineSwitchRowItemBinding

@StabilityInferred(parameters = 0)
class TwoLineSwitchRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRowItem(context, attrs) {

    override lateinit var titleTextView: TextView
    override var descriptionTextView: TextView? = null
    override lateinit var borderBottomView: View
    override lateinit var borderTopView: View
    /**
     * This is public so callers can read or change the switch. It is lateinit and is only set once
     * initViews has run.
     */
    lateinit var groupItemSwitch: PDSwitchCompat

    /**
     * Nothing in this class assigns this, so it stays null.
     */
    override var valueTextView: TextView? = null

    final override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_two_line_switch_row_item, this)
        // Binding against this relies on the previous line having attached the inflated views to
        // this view.
        val binding = ViewTwoLineSwitchRowItemBinding.bind(this)
        titleTextView = binding.title
        descriptionTextView = binding.description
        borderTopView = binding.borderTop
        borderBottomView = binding.borderBottom
        groupItemSwitch = binding.switchView
    }
}
