/*
 * Draws span text in one fixed color with no underline, bold or strikethrough. Subclasses can
 * override only onClick, which does nothing by default.
 */
package com.dorvofen.ui.custom

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class CustomUrlClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {}
    final override fun updateDrawState(ds: TextPaint) {
        ds.color = -0xe66429
        ds.isUnderlineText = false
        ds.isFakeBoldText = false
        ds.isStrikeThruText = false
    }

    companion object

    class HyperlinkText
}
