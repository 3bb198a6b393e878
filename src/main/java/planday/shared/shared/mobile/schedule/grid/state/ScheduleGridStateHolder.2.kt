package planday.shared.shared.mobile.schedule.grid.state

import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow

/**
 * Stale still carries a usable grid; only Missing and a null result give null.
 */
internal fun CachedFetchResult<ScheduleGrid>?.gridOrNull(): ScheduleGrid? =
    when (this) {
        is CachedFetchResult.Fresh -> data
        is CachedFetchResult.Stale -> data
        is CachedFetchResult.Missing -> null
        null -> null
    }

/**
 * Position rows keep their items in payroll, while Employee and Group rows keep them in shifts.
 */
internal fun ScheduleGridRow.withItems(items: List<ScheduleGridItem>): ScheduleGridRow =
    when (this) {
        is ScheduleGridRow.Employee -> copy(shifts = items)
        is ScheduleGridRow.Position -> copy(payroll = items)
        is ScheduleGridRow.Group -> copy(shifts = items)
    }

/**
 * Empties the same list that withItems replaces for each row kind.
 */
internal fun ScheduleGridRow.clearRow(): ScheduleGridRow =
    when (this) {
        is ScheduleGridRow.Employee -> copy(shifts = emptyList())
        is ScheduleGridRow.Position -> copy(payroll = emptyList())
        is ScheduleGridRow.Group -> copy(shifts = emptyList())
    }
