/*
 * Builds a notification PendingIntent that brings PlandayActivity forward with a boolean extra
 * asking it to open the message list.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.feature.notifications.usecase.GetTabListMessagesFragmentPendingIntentUseCase

class GetTabListMessagesFragmentPendingIntentUseCaseImpl : GetTabListMessagesFragmentPendingIntentUseCase {
    override fun getTabListMessagesPendingIntent(context: Context): PendingIntent {
        val resultIntent = Intent(context, PlandayActivity::class.java)
        resultIntent.putExtra("OPEN_TAB_LIST_MESSAGES", true)
        // Together these flags make an existing PlandayActivity in the task receive the intent
        // instead of a new instance being created, and they remove any activities above it.
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return PendingIntent.getActivity(
            context, 1, resultIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
