/*
 * A suspending wrapper that ends the current break through the view model.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class EndBreakCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.endBreak()
    }
}
