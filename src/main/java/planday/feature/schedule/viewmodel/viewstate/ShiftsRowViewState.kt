/*
 * Holds one schedule row's type, its days with shifts and header labels.
 */
package planday.feature.schedule.viewmodel.viewstate

data class ShiftsRowViewState(
    val shiftsRowType: ShiftsRowType,
    val daysWithShifts: ArrayList<DayInShiftsRowViewState>,
    val daysInHeader: List<String>,
)
