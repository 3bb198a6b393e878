/*
 * Holds one process-wide SparseArray that maps int keys to untyped values.
 */
package com.dorvofen.ninetofiveapp.core.fcm

import android.util.SparseArray

object PushNotificationUtils {

    val pendingNotifications = SparseArray<Any>()
}
