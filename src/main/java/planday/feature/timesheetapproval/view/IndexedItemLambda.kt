/*
 * Indexes into the sub-entry list, which throws for an out-of-range index, and otherwise returns
 * null.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsSubEntryViewState

class IndexedItemLambda(
    val items: List<TimesheetDetailsSubEntryViewState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
