/*
 * Toggles the initials TextView after a Picasso load: hidden on success, shown on error with the
 * exception logged.
 */
package com.dorvofen.ui.utils

import android.widget.TextView
import com.dorvofen.ui.utils.extensions.hide
import com.dorvofen.ui.utils.extensions.show
import com.squareup.picasso.Callback
import planday.util.logger.TLog

class AvatarCallback(private val textView: TextView?) : Callback {
    override fun onSuccess() {
        textView?.hide()
    }

    override fun onError(e: Exception?) {
        textView?.show()
        TLog.logException(e)
    }
}
