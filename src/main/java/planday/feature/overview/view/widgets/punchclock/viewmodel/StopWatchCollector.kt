/*
 * On each stopwatch tick, recomputes the running shift's punch clock time and its total break
 * time. Elapsed seconds are measured against the device clock. The punch-in times are first
 * shifted forward by how long ago the server timestamp was taken. The tick value is then added on
 * top of that base.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import java.time.Duration
import java.time.LocalDateTime

internal class StopWatchCollector(
    private val viewModel: PunchClockWidgetViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        with(viewModel) {
            val currentState = viewState.value
            if (currentState.runningShift == null) return
            viewState.update { currentViewState ->
                with(currentViewState) {
                    val now = LocalDateTime.now()

                    // These are the seconds since the server timestamp, and they push both
                    // punch-in times forward by the same offset.
                    val timeElapsedInSeconds =
                        Duration.between(runningShift?.serverTimestamp, now).seconds
                    // For example, a server timestamp 10 s ago and a punch-in 100 s ago move the
                    // punch-in to 90 s ago, so the base is 90. A tick of 5 then shows 95.
                    val baseTimeElapsedInSeconds =
                        Duration.between(runningShift?.punchInTime?.plusSeconds(timeElapsedInSeconds), now).seconds
                    val firstPunchInTimeElapsedInSeconds = runningShift?.firstPunchInTime?.plusSeconds(
                        timeElapsedInSeconds,
                    )?.let {
                        Duration.between(it, now).seconds
                    }

                    copy(
                        runningShift = runningShift?.copy(
                            punchClockTime = PunchClockRunningShiftViewState.formatElapsedTime(
                                baseTimeElapsedInSeconds + value,
                                censor = false,
                            ),
                            totalBreakTime = firstPunchInTimeElapsedInSeconds?.let {
                                PunchClockRunningShiftViewState.formatElapsedTime(it + value, censor = false)
                            },
                        ),
                    )
                }
            }
        }
    }
}
