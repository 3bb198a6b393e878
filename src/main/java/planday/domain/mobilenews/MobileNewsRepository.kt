/*
 * Suspending calls that subscribe to or unsubscribe from an event by id.
 */
package planday.domain.mobilenews

interface MobileNewsRepository {

    suspend fun subscribeToEvent(eventId: Long)

    suspend fun unsubscribeFromEvent(eventId: Long)
}
