package com.dorvofen.ui.utils.extensions

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has an active, connected network.
 */
@Suppress("DEPRECATION")
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}
