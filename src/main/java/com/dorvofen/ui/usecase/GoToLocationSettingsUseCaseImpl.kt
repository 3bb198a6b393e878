/*
 * Opens the system app-details settings screen for this app, where its permissions, such as
 * location, can be changed.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import planday.domain.general.usecases.GoToLocationSettingsUseCase

class GoToLocationSettingsUseCaseImpl(private val context: Context) : GoToLocationSettingsUseCase {
    override fun execute() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI selects this app's details page, and NEW_TASK is needed when starting
        // from a non-activity context.
        intent.data = Uri.fromParts("package", context.packageName, null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
