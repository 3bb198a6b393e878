/*
 * loadPlanningData returns a list of these, and their id and color may be null.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleShiftTypeEntity {
    val color: String?
    val isDefault: Boolean
    val id: Long?
    val name: String
}
