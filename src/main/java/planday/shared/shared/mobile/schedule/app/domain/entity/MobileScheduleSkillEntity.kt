/*
 * Skill with a Long id and a name, implemented by MobileScheduleSkillResponse.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleSkillEntity {
    val id: Long
    val name: String
}
