/*
 * An empty interface that declares no members for its implementers.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleEmployeeGroupsSectionEntity {
}
