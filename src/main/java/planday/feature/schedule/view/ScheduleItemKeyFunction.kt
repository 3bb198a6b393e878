/*
 * Wraps a two-argument key lambda so callers supply only an index.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState

class ScheduleItemKeyFunction(
    private val key: (Int, ShiftsRowViewState) -> Any,
    private val items: List<ShiftsRowViewState>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws from this list lookup.
        return key(index, items[index])
    }
}
