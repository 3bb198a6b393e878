package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import unnamed.SwitchCallbackForwarder

class PDSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    var ignoreCallback = false

    /**
     * Change the checked state of this view. CompoundButton's mOnCheckedChangeListener
     * will be notified or must not be notified based on [notify]
     *
     * @param checked The new checked state
     * @param notify Set true to notify OnCheckedChangeListener
     */
    fun setChecked(checked: Boolean, notify: Boolean) {
        // The flag is cleared right after the change, so it covers only this one programmatic
        // update.
        ignoreCallback = !notify
        isChecked = checked
        ignoreCallback = false
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Every listener passed in, null included, is wrapped before reaching SwitchCompat. The
        // base class never holds the caller's listener directly.
        super.setOnCheckedChangeListener(SwitchCallbackForwarder(this, listener))
    }
}
