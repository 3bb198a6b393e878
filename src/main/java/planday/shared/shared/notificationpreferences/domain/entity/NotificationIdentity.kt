/*
 * Identifies whose preferences these are; storage names its file from both ids.
 */
package planday.shared.shared.notificationpreferences.domain.entity

data class NotificationIdentity(val portalId: Int, val userId: Int)
