/*
 * After publishing, waits 1.8 seconds, closes the sheet, then notifies the success listener.
 */
package planday.feature.schedule.quickcreate.viewmodel

import kotlinx.coroutines.delay

internal suspend fun QuickCreateShiftBottomSheetViewModel.dismissSheetAfterPublish() {
    delay(1800L)
    dismissSheet()
    createShiftSuccessListener.onCreateShift()
}
