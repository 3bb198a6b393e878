/*
 * Exposes only a full name for the details of a handover shift request.
 */
package planday.domain.shiftrequests.entities

interface HandoverShiftRequestDetailsEntity {
    val fullName: String
}
