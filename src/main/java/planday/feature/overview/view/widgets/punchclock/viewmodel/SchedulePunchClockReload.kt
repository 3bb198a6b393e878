/*
 * Waits the given number of seconds, then clears the punch clock's reloading flag.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import kotlinx.coroutines.delay

suspend fun PunchClockWidgetViewModel.reloadAfterDelay(seconds: Long) {
    delay(seconds * 1000)
    setPunchClockReloading(punchClockIsReloading = false)
}
