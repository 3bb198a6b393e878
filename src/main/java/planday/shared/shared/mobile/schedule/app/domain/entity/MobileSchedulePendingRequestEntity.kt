/*
 * Domain pending request that refers to its employee only by a Long id, not by a nested object.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileSchedulePendingRequestEntity {
    val id: Long
    val employeeId: Long
}
