package planday.feature.schedule.v2.view.components.grid

/**
 * Identifies the grid section, and optionally the group, that a row belongs to.
 */
data class ScheduleGridRowContext(
    val sectionId: String,
    val sectionKind: ScheduleSectionKind,
    val sectionName: String? = null,
    val groupId: Long? = null,
    val groupName: String? = null,
)
