/*
 * Feeds the break stopwatch's flow into a BreakStopWatchCollector and suspends for as long as the
 * flow keeps emitting.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

internal class BreakStopWatchListenerCoroutine(
    private val viewModel: PunchClockWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.breakStopWatchHolder.stopWatch.flow().collect(BreakStopWatchCollector(viewModel))
    }
}
