package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.flow.FlowCollector
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext

/**
 * Passes each session context collected by [ContextWatcher] on to the machine.
 */
internal class ContextCollector(private val holder: ScheduleGridStateHolder) : FlowCollector<ScheduleContext> {
    /** Forwards the latest [value] into the machine. */
    override suspend fun emit(value: ScheduleContext) {
        // Flow collection calls emit one value at a time, so contexts reach the holder strictly in
        // arrival order.
        holder.onContextChanged(value)
    }
}
