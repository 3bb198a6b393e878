/*
 * A shared instance passes dispatched network status on to a registered listener.
 */
package com.dorvofen.ui.utils

import com.dorvofen.ui.base.fragment.NotificationCenter

// Notifies registered listeners when the network status changes
class NetworkObservers : NotificationCenter<NetworkStatusListener>() {

    companion object {
        val instance = NetworkObservers()
    }

    override fun dispatch(observer: NetworkStatusListener, vararg params: Any?) {
        // Only a Boolean first parameter reaches the listener; missing or other-typed values are
        // dropped.
        params.getOrNull(0)?.let { status ->
            if (status is Boolean) observer.onNetworkStatusChanged(status)
        }
    }
}
