/*
 * Opens the system notification settings page for this app.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import android.content.Intent
import android.provider.Settings
import planday.domain.general.usecases.GoToNotificationSettingsUseCase

class GoToNotificationSettingsUseCaseImpl(private val context: Context) : GoToNotificationSettingsUseCase {
    /**
     * The settings action takes the package name in EXTRA_APP_PACKAGE rather than in a data URI.
     * NEW_TASK allows starting from a non-activity context, and null is passed as the options
     * bundle.
     */
    override fun execute() =
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.applicationContext?.packageName),
            null,
        )
}
