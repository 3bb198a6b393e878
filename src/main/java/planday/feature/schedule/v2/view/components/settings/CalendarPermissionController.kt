/*
 * Groups the calendar permission collaborators into one holder. It also offers a helper that
 * starts an activity and sends any throwable to TLog instead of letting it escape.
 */
package planday.feature.schedule.v2.view.components.settings

import android.content.Context
import android.content.Intent
import planday.util.logger.TLog
import unnamed.OpenAppSettingsAction
import unnamed.PermissionStateStore
import unnamed.SettingsNavigator

internal class CalendarPermissionController(
val permissionChecker: OpenAppSettingsAction,
val settingsNavigator: SettingsNavigator,
val permissionRequester: OpenAppSettingsAction,
val permissionStateStore: PermissionStateStore,
)

// Starts the activity and logs any failure instead of crashing
internal fun startIntentSafely(context: Context, intent: Intent) {
try {
context.startActivity(intent)
} catch (throwable: Throwable) {
TLog.logThrowable(throwable)
}
}
