/*
 * A suspending wrapper that calls the view model's startBreak, just as StartBreakCoroutine does.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class PendingStartBreakCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.startBreak()
    }
}
