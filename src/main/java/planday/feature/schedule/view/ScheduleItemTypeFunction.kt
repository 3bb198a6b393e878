/*
 * Maps a list index to a content type, giving null whenever items holds that index.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState

class ScheduleItemTypeFunction(private val items: List<ShiftsRowViewState>) : (Int) -> Any? {
    override fun invoke(index: Int): Nothing? {
        val item = items[index]
        return null
    }
}
