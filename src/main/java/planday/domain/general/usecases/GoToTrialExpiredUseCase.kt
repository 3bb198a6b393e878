/*
 * Contract with one no-argument call that opens the trial expired screen.
 */
package planday.domain.general.usecases

interface GoToTrialExpiredUseCase {
    fun execute()
}
