/*
 * Holds a week's month label and its list of day states.
 */
package planday.feature.schedule.viewmodel.viewstate

data class WeekViewState(val month: String, val days: List<DayViewState>)
