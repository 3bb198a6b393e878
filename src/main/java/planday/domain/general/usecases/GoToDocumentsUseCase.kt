/*
 * Contract with one no-argument call that opens documents.
 */
package planday.domain.general.usecases

interface GoToDocumentsUseCase {
    fun execute()
}
