/*
 * Turns each tick of the break stopwatch into a rebuilt current-break entry on the view model's
 * running shift. The emitted value feeds both the break duration and the total break time. The
 * rest of the state is carried over by copy.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class BreakStopWatchCollector(
    private val viewModel: PunchClockWidgetViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        with(viewModel) {
            val currentState = viewState.value
            // A tick that arrives while no shift is running is ignored, and the state stays
            // untouched.
            if (currentState.runningShift == null) return
            viewState.update { currentViewState ->
                with(currentViewState) {
                    copy(
                        runningShift = runningShift?.copy(
                            // The current break is rebuilt only while a break is running.
                            currentBreak = runningShift.currentBreak?.let {
                                PunchClockCurrentBreakViewState(
                                    duration = PunchClockRunningShiftViewState.formatElapsedTime(value, censor = false),
                                    totalBreakTime = PunchClockRunningShiftViewState.formatTotalBreakTime(
                                        runningShift.breaks,
                                        value,
                                    ) ?: PDStringBuilder(),
                                )
                            },
                        ),
                    )
                }
            }
        }
    }
}
