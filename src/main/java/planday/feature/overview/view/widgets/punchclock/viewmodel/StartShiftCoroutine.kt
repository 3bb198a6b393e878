/*
 * Starts the shift whose id was given at construction, through the view model.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class StartShiftCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
    private val shiftId: String,
) {
    suspend operator fun invoke() {
        viewModel.startShift(shiftId)
    }
}
