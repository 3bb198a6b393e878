/*
 * Contract with one no-argument call that opens availability.
 */
package planday.domain.general.usecases

interface GoToAvailabilityUseCase {
    fun execute()
}
