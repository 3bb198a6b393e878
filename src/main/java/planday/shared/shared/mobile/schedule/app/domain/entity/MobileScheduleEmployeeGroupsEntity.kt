/*
 * loadPositions returns a list of these: a named group holding its positions.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleEmployeeGroupsEntity {
    val positions: List<MobileScheduleEmployeeGroupsPositionEntity>
    val id: Long
    val name: String
}
