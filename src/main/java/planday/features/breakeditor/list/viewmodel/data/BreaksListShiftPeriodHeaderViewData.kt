/*
 * Break list row that holds the plain header text for a shift period.
 */
package planday.features.breakeditor.list.viewmodel.data

internal data class BreaksListShiftPeriodHeaderViewData(
    val headerText: String
) : BreakListViewData()
