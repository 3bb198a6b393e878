package planday.feature.schedule.quickcreate

import kotlinx.coroutines.delay

/**
 * Waits, resets the state and notifies the create-shift success listener.
 */
private suspend fun QuickCreateShiftBottomSheetViewModel.completePublish() {
    delay(1800L)
    resetState()
    onCreateShiftSuccessListener.invoke()
}
