/*
 * Signals listeners by emitting Unit on the view model's event flow.
 */
package planday.feature.schedule.quickcreate

internal suspend fun QuickCreateShiftBottomSheetViewModel.emitBreaksUpdated(){
    eventFlow.emit(Unit)
}
