/*
 * A single-line row item with a title, top and bottom borders and a PDSwitchCompat toggle.
 * initViews hands the title and borders to BaseRowItem and keeps the switch for callers.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewOneLineSwitchRowItemBinding

class OneLineSwitchRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRowItem(context, attrs) {

    override lateinit var titleTextView: TextView
    override var valueTextView: TextView? = null
    override var descriptionTextView: TextView? = null
    override lateinit var borderTopView: View
    override lateinit var borderBottomView: View
    /**
     * Assigned in initViews, so reading it earlier throws. Callers can use its setChecked(checked,
     * notify) to change the state without notifying the listener.
     */
    lateinit var groupItemSwitch: PDSwitchCompat

    /**
     * Value and description stay null for this layout.
     */
    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_one_line_switch_row_item, this)
        ViewOneLineSwitchRowItemBinding.bind(this).also {
            titleTextView = it.oneLineSwitchRowItemTitle
            borderTopView = it.oneLineSwitchRowItemBorderTop
            borderBottomView = it.oneLineSwitchRowItemBorderBottom
            groupItemSwitch = it.oneLineSwitchRowItemSwitch
        }
    }

}
