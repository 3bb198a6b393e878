package planday.feature.schedule.quickcreate

import kotlinx.coroutines.delay

/**
 * Waits briefly after a time block tap, then updates the breaks.
 */
private suspend fun QuickCreateShiftBottomSheetViewModel.refreshBreaksAfterTap() {
    delay(300L)
    updateBreaks()
}
