/*
 * Gives every row index a null value, reading the row first.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState

// Rows have no content type
internal class ItemsIndexedNullKey(val items: List<ShiftsRowViewState>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws if the index is out of range.
        items[index]
        return null
    }
}
