/*
 * Waits for defaultDurationSeconds, notifies the create-shift listener, then goes back one screen.
 */
package planday.feature.schedule.fullcreate.viewmodel

import kotlinx.coroutines.delay

internal suspend fun FullCreateOrEditShiftViewModel.closeAfterPublishFirst() {
    delay(defaultDurationSeconds)

    createShiftListener.onCreateShift()

    goBackUseCase.goBack(1)
}
