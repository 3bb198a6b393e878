/*
 * A suspending wrapper that calls the view model's endBreak, just as EndBreakCoroutine does.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class PendingEndBreakCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.endBreak()
    }
}
