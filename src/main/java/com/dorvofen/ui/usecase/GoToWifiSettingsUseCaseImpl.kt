/*
 * Opens the system Wi-Fi settings screen, adding NEW_TASK so the start works from a non-activity
 * context such as the application context.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import android.content.Intent
import android.provider.Settings
import planday.domain.general.usecases.GoToWifiSettingsUseCase

class GoToWifiSettingsUseCaseImpl(private val context: Context) : GoToWifiSettingsUseCase {
    override fun execute() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
