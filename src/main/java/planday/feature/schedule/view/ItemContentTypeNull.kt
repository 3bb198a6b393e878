/*
 * Returns null for every index, but still reads the item first, so an out-of-range index throws.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState

class ItemContentTypeNull(private val items: List<DepartmentViewState>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
