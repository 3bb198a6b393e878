/*
 * Contract for opening the details of an event, given its Long id.
 */
package planday.domain.general.usecases

interface GoToEventsDetailsUseCase {
    fun openEventsDetails(eventId: Long)
}
