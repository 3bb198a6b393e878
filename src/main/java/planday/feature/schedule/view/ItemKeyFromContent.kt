/*
 * Derives a list key by applying the given function to the item at that position.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState

class ItemKeyFromContent(private val itemContent: (DepartmentViewState) -> Any, private val items: List<DepartmentViewState>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent.invoke(items[index])
    }
}
