/*
 * After a 200 ms pause, closes the sheet and clears saving.
 */
package planday.feature.schedule.quickcreate.viewmodel

internal suspend fun QuickCreateShiftBottomSheetViewModel.navigateToPeopleDelayed() {
    kotlinx.coroutines.delay(200)
    dismissSheet()
    setSaving(false)
}
