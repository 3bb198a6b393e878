/*
 * Contract with one no-argument call that opens onboarding.
 */
package planday.domain.general.usecases

interface GoToOnboardingFragmentUseCase {
    fun execute()
}
