/*
 * Before- and on-change callbacks are final no-ops, so subclasses react only by overriding
 * afterTextChanged.
 */
package com.dorvofen.ui.custom

import android.text.Editable
import android.text.TextWatcher

open class CustomTextWatcher : TextWatcher {
    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    final override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
