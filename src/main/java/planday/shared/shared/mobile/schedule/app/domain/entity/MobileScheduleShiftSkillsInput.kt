/*
 * Groups the inputs for a shift's skills: the skills flag, catalog, positions, optional chosen
 * position, optional assigned employee skill ids and selection state.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

data class MobileScheduleShiftSkillsInput(
    val skillsEnabled: Boolean,
    val skillsCatalog: List<*>,
    val positions: List<MobileScheduleShiftSkillsPosition>,
    val selectedPositionId: Long?,
    val assignedEmployeeSkillIds: List<*>?,
    val selection: MobileScheduleShiftSkillsSelection
)
