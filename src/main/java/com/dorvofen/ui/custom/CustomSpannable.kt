/*
 * A clickable span whose text is drawn without underline in blue_50, resolved through the given
 * AvailabilityActivity. Clicking it does nothing.
 */
package com.dorvofen.ui.custom

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.extensions.resolveColorRes

class CustomSpannable internal constructor(private val mContext: AvailabilityActivity) : ClickableSpan() {
    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = resolveColorRes(mContext, R.color.blue_50)
    }

}
