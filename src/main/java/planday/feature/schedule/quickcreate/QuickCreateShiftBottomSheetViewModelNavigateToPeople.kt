package planday.feature.schedule.quickcreate

import kotlinx.coroutines.delay

/**
 * Waits briefly, then resets the state and leaves full screen.
 */
private suspend fun QuickCreateShiftBottomSheetViewModel.navigateToPeople() {
    delay(200)
    resetState()
    setFullScreen(false)
}
