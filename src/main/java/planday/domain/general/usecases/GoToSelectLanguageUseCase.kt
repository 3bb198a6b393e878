/*
 * Contract with one no-argument call that opens language selection.
 */
package planday.domain.general.usecases

interface GoToSelectLanguageUseCase {
    fun execute()
}
