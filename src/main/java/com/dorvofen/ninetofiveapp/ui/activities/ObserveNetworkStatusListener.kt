/*
 * Reacts to network status changes by showing an error snack bar on the activity when connectivity
 * is lost.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ui.utils.NetworkStatusListener
import com.dorvofen.ui.utils.view.SnackBarMessageType

internal class ObserveNetworkStatusListener(private val activity: PlandayActivity) : NetworkStatusListener {
    override fun onNetworkStatusChanged(isConnected: Boolean) {
        // Regaining the connection shows nothing; only a loss is reported.
        if (isConnected.not()) {
            val message = activity.getString(R.string.ErrorNoInternetBody)
            activity.showSnackBar(message, SnackBarMessageType.ERROR)
        }
    }
}
