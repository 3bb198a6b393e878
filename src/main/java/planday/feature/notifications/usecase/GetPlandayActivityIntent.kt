/*
 * Declares building an Intent for the Planday activity from a Context.
 */
package planday.feature.notifications.usecase

import android.content.Context
import android.content.Intent

interface GetPlandayActivityIntent {
    fun createIntent(context: Context): Intent
}
