/*
 * Declares building a PendingIntent for the open shifts screen from a Context.
 */
package planday.feature.notifications.usecase

import android.app.PendingIntent
import android.content.Context

interface GetOpenShiftsFragmentPendingIntentUseCase {
    fun getOpenShiftsPendingIntent(context: Context): PendingIntent
}
