/*
 * Exposes a colleague's id, full name, initials and avatar URL as read-only, non-null properties.
 */
package planday.domain.shiftrequests.entities

interface HandoverEmployeeEntity {
    val id: Long
    val fullName: String
    val initials: String
    val avatarUrl: String
}
