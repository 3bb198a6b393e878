/*
 * A manager's full name and active flag, returned by getApprovedBy.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleManagerEntity {
    val isActive: Boolean
    val fullName: String
}
