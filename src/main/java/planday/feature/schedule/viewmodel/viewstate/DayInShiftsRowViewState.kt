/*
 * Pairs one date label with the list of shift blocks for that day.
 */
package planday.feature.schedule.viewmodel.viewstate

data class DayInShiftsRowViewState(
    val date: String,
    val shifts: ArrayList<ShiftBlockViewState>,
)
