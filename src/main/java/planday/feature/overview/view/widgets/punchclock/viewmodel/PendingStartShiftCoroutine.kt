/*
 * Carries out a confirmed start-shift action by starting the shift whose id the action holds.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class PendingStartShiftCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
    private val action: PunchClockWidgetViewModel.PendingPunchAction,
) {
    suspend operator fun invoke() {
        (action as PunchClockWidgetViewModel.PendingPunchAction.ConfirmStartShift).let {
            viewModel.startShift(it.shiftId)
        }
    }
}
