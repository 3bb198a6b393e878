/*
 * Recenters the grid on the date with a forced reload under holder.mutex, and does nothing while
 * holder.context is null.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate

internal suspend fun runJumpTo(
    holder: ScheduleGridStateHolder,
    date: LocalDate,
) {
    holder.mutex.withLock {
        if (holder.context == null) return
        holder.recenterOn(date, reload = true)
    }
}
