/*
 * Holds the three values the date picker title composable takes.
 */
package planday.feature.schedule.v2.view.components.calendar

data class ScheduleDatePickerTitleModel(
    val monthName: String,
    val year: Int,
    val isLoading: Boolean,
)
