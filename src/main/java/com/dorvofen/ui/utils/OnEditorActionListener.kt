/*
 * Handles only the keyboard Done action, hiding the keyboard and returning true to consume it;
 * other actions return false.
 */
package com.dorvofen.ui.utils

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class OnEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            PlandayUtils.hideKeyboard(v.context, v)
            return true
        }
        return false
    }
}
