/*
 * Declares a single member: the full name tied to a shift handover.
 */
package planday.domain.mobile_schedule.entities

interface HandoverShiftDetailsEntity {
    val fullName: String
}
