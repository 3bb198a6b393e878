/*
 * Wraps the timeline's LocalDate values in a StableList subtype.
 */
package planday.feature.schedule.v2.view.components.grid

import java.time.LocalDate

class ScheduleTimelineDates(list: List<LocalDate>) : StableList<LocalDate>(list)
