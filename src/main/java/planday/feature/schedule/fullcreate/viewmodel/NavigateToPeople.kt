/*
 * Waits 200 milliseconds, then clears the group search.
 */
package planday.feature.schedule.fullcreate.viewmodel

import kotlinx.coroutines.delay

internal suspend fun FullCreateOrEditShiftViewModel.navigateToPeopleAfterDelay() {
    delay(200)

    clearGroupSearch()
}
