package com.dorvofen.ui.utils.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorvofen.ui.custom.CustomUrlClickableSpan

/**
 * Overrides the click handling of CustomUrlClickableSpan.
 */
class ClickableTextUrlSpan : CustomUrlClickableSpan() {

    override fun onClick(widget : View) {
        // No target URL is available, so the click always fails.
        Intent(Intent.ACTION_VIEW, Uri.parse(null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        throw NullPointerException()
    }
}
