/*
 * Contract for setting up app tracking through one parameterless call that does not suspend.
 */
package planday.domain.accounts.usecases

interface SetUpAppTrackerUseCase {
    fun execute()
}
