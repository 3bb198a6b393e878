/*
 * Holds a process-wide SparseArray exposed as a plain Java field and formats the unread
 * notification text with a count of zero.
 */
package com.dorvofen.ninetofiveapp.core.fcm

import android.content.Context
import android.util.SparseArray
import com.dorvofen.ninetofiveapp.R

object LegacyNotificationBuilder {
    @JvmField
    val cache: SparseArray<Any> = SparseArray<Any>()

    fun getUnreadText(context: Context): String {
        return String.format(context.resources.getString(R.string.NotifUnread), 0.toString())
    }
}
