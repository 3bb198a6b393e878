/*
 * Sealed event hierarchy whose cases are objects, compared by identity.
 */
package planday.domain.analytics.entities

sealed class EventEntity {
    object MobileApplicationMaximized : EventEntity()
}
