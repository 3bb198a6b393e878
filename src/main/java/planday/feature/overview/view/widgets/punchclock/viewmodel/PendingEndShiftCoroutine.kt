/*
 * Carries out a confirmed end-shift action by ending the shift whose id the action holds.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class PendingEndShiftCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
    private val action: PunchClockWidgetViewModel.PendingPunchAction,
) {
    suspend operator fun invoke() {
        (action as PunchClockWidgetViewModel.PendingPunchAction.ConfirmEndShift).let {
            viewModel.endShift(it.shiftId)
        }
    }
}
