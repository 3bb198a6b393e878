/*
 * Declares building a PendingIntent for the tab list messages screen from a Context.
 */
package planday.feature.notifications.usecase

import android.app.PendingIntent
import android.content.Context

interface GetTabListMessagesFragmentPendingIntentUseCase {
    fun getTabListMessagesPendingIntent(context: Context): PendingIntent
}
