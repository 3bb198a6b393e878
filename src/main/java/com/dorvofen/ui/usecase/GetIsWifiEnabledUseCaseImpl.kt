package com.dorvofen.ui.usecase

import android.content.Context
import android.net.wifi.WifiManager
import planday.domain.general.usecases.GetIsWifiEnabledUseCase

class GetIsWifiEnabledUseCaseImpl(private val context: Context) : GetIsWifiEnabledUseCase {
    /**
     * Whether the Wi-Fi radio is switched on, not whether a network is connected.
     */
    override fun execute(): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }
}
