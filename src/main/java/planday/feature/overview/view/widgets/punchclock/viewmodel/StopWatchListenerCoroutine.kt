/*
 * Feeds the main stopwatch's flow into a StopWatchCollector and suspends for as long as the flow
 * keeps emitting.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class StopWatchListenerCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.stopWatchHolder.stopWatch.flow().collect(StopWatchCollector(viewModel))
    }
}
