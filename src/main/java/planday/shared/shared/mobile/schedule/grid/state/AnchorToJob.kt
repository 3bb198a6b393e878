package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * Moves the focus to [targetDate] when it is the current anchor and the grid shows content, then
 * extends the loaded window when the visible period nears one of its edges, or re-centres when the
 * date lies far outside it. Until a context is available there is nothing to anchor, so it no-ops.
 */
internal class AnchorToJob(private val holder: ScheduleGridStateHolder, private val targetDate: LocalDate) {
    /** Moves the focus to [targetDate] and extends or re-centres the loaded window as needed. */
    suspend fun run() {
        holder.mutex.withLock {
            if (holder.context == null) return

            // Acts only when the target is already the anchor and content is shown; any other date
            // is ignored.
            if (targetDate == holder.anchorDate && holder.loadStatus == ScheduleLoadStatus.CONTENT) {
                holder.focusDate = targetDate
                holder.mutableFocus.value = holder.mutableFocus.value.copy(date = targetDate)
                // Last day of the visible period for the current view mode.
                val span = ((if (holder.preferences.viewMode == ScheduleViewMode.SEVEN_DAY) 7 else 3) - 1).toLong()
                // Seven-day mode ends six days after targetDate, other modes two days after.
                val visibleEnd = targetDate.plus(span, DateTimeUnit.DAY)
                val windowDays = holder.pastDays() + holder.futureDays() + 1
                // Three window lengths: with pastDays 14 and futureDays 14, the window is 29 and
                // the buffer 87 days past each edge.
                val bufferDays = (holder.pastDays() + holder.futureDays() + 1) * 2 + windowDays
                val outside = targetDate < holder.windowStart.minus(bufferDays, DateTimeUnit.DAY) ||
                    targetDate > holder.windowEnd.plus(bufferDays, DateTimeUnit.DAY)
                // The first match wins, so a distant date re-centres instead of extending an edge.
                when {
                    // The date lies far outside the loaded window — re-centre on it.
                    outside -> holder.recenterOn(targetDate, preservePeriod = false)
                    // The period nears the left edge — extend the loaded window left.
                    targetDate < holder.windowStart.plus(7, DateTimeUnit.DAY) -> holder.extendEdge(atStart = true)
                    // The period nears the right edge — extend the loaded window right.
                    visibleEnd > holder.windowEnd.minus(7, DateTimeUnit.DAY) -> holder.extendEdge(atStart = false)
                }
            }
        }
    }
}
