/*
 * Pairs a position id with its skill ids, whose elements are typed Any? through the star
 * projection.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

data class MobileScheduleShiftSkillsPosition(
    val id: Long,
    val skillIds: List<*>
)
