/*
 * Callback receiving the Boolean network status from NetworkObservers.
 */
package com.dorvofen.ui.utils

interface NetworkStatusListener {
    fun onNetworkStatusChanged(isUp: Boolean)
}
