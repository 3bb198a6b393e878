/*
 * Contract with one no-argument call that opens news.
 */
package planday.domain.general.usecases

interface GoToNewsUseCase {
    fun execute()
}
