/*
 * A suspending wrapper that starts a break through the view model.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class StartBreakCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.startBreak()
    }
}
