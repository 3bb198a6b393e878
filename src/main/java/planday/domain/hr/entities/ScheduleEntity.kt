/*
 * Holds schedule display settings: first weekday, template week limit, time format and week
 * display style.
 */
package planday.domain.hr.entities

data class ScheduleEntity(
    val firstDayOfWeek: Int,
    val templateMaxWeeks: Int,
    val timeFormat: String,
    val weekDisplayStyle: String
)
