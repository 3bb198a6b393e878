/*
 * Holds a mutable, nullable map of day-column view states keyed by any value.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState

class ScheduleGridColumnMemo {
    @JvmField
    var cache: Map<Any?, ScheduleGridDayColumnViewState>? = null
}
