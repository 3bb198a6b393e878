/*
 * Packages a selection callback with one sub-entry as a no-argument function that passes that
 * sub-entry's shiftBlockId to the callback when invoked.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsSubEntryViewState

private class SubEntrySelectedAction(
    val onSelected: (subEntryId: String) -> Unit,
    val subEntry: TimesheetDetailsSubEntryViewState,
) : () -> Unit {
    override fun invoke() {
        onSelected(subEntry.shiftBlockId)
    }
}
