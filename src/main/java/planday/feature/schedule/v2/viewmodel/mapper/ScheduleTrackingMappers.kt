/*
 * Maps the schedule view and sort modes to the fixed label strings used as tracking names.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * The `when` has no else branch, so adding an enum constant stops compilation until it gets a
 * label.
 */
internal fun ScheduleViewMode.trackingName(): String =
    when (this) {
        ScheduleViewMode.THREE_DAY -> "3 Day"
        ScheduleViewMode.SEVEN_DAY -> "Week"
    }

internal fun ScheduleSortMode.trackingName(): String =
    when (this) {
        ScheduleSortMode.EMPLOYEES -> "Employees"
        ScheduleSortMode.GROUPS -> "Groups"
        ScheduleSortMode.POSITIONS -> "Positions"
    }
