/*
 * Holds the date, plus optional section and group identity, that a quick-create action starts
 * from.
 */
package planday.feature.schedule.v2.view.components.grid

import java.time.LocalDate

data class ScheduleQuickCreateContext(
    val date: LocalDate,
    val sectionId: String?,
    val sectionKind: ScheduleSectionKind?,
    val sectionName: String?,
    val groupId: Long?,
    val groupName: String?,
)
