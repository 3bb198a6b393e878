/*
 * Sets text, color and font on a TextView from PD wrapper types, resolving each against the view's
 * own context.
 */
package com.dorvofen.ui.utils.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.PDTypeface

/**
 * A null argument leaves the current text unchanged rather than clearing it.
 */
fun TextView.setPdText(pdString: PDString?) {
    pdString?.let {
        text = it.resolveIn(context)
    }
}

fun TextView.setPdTextBuilder(pdStringBuilder: PDStringBuilder?) {
    pdStringBuilder?.let {
        text = it.resolveIn(context)
    }
}

/**
 * Null leaves the current color in place.
 */
fun TextView.setPdTextColor(pdColor: PDColor?) {
    pdColor?.let {
        setTextColor(it.resolve(context))
    }
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(context.getColor(color))
}

fun TextView.setPdTypeface(typeface: PDTypeface) {
    this.typeface = ResourcesCompat.getFont(context, typeface.fontRes)
}
