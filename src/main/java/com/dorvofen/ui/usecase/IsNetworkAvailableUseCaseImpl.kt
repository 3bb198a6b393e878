/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet transport.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import planday.domain.general.usecases.IsNetworkAvailableUseCase

class IsNetworkAvailableUseCaseImpl(private val context: Context) : IsNetworkAvailableUseCase {
    override fun execute(): Boolean {
        // A missing ConnectivityManager or no active network leaves the capabilities null, which
        // falls through to false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A network that lists none of these three transports also yields false. Only the
        // transport type is checked, not NET_CAPABILITY_INTERNET or validation.
        if (network != null) {
            when {
                network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    return true
                }
                network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    return true
                }
                network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    return true
                }
            }
        }
        return false
    }
}
