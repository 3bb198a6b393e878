/*
 * Contract with one no-argument call that opens profile editing.
 */
package planday.domain.general.usecases

interface GoToEditProfileUseCase {
    fun execute()
}
