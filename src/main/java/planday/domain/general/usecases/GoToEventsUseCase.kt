/*
 * Contract with one no-argument call that opens events.
 */
package planday.domain.general.usecases

interface GoToEventsUseCase {
    fun execute()
}
