/*
 * Contract with one no-argument call that opens the legal section.
 */
package planday.domain.general.usecases

interface GoToLegalUseCase {
    fun execute()
}
