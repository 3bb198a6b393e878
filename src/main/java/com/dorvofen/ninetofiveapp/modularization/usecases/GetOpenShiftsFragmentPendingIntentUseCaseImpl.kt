/*
 * Builds the notification PendingIntent that opens PlandayActivity with the open-shifts action.
 * TaskStackBuilder collects the activity's declared parent stack followed by the result intent.
 * The root intent is then re-flagged to start a fresh task over home, and the whole array is
 * wrapped with getActivities so that Back walks through the parents.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.feature.notifications.usecase.GetOpenShiftsFragmentPendingIntentUseCase

class GetOpenShiftsFragmentPendingIntentUseCaseImpl : GetOpenShiftsFragmentPendingIntentUseCase {
    override fun getOpenShiftsPendingIntent(context: Context): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(ComponentName(context, PlandayActivity::class.java))
        val resultIntent = Intent(context, PlandayActivity::class.java)
        resultIntent.action = "OPEN_OPEN_SHIFTS_VIEW_FROM_NOTIFICATION"
        stackBuilder.addNextIntent(resultIntent)

        val intents = stackBuilder.intents

        // getIntents can come back empty, and this check turns that case into a clear error
        // instead of an index failure at intents[0].
        if (intents.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }

        // The root intent starts a fresh task on top of home
        intents[0] = Intent(intents[0])
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        // Request code 1 with FLAG_UPDATE_CURRENT means a later call with matching intents updates
        // the existing PendingIntent's extras instead of creating a separate one.
        return PendingIntent.getActivities(
            context, 1, intents, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            null)
    }
}
