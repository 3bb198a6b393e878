/*
 * Contract with one no-argument action, named for handling a token error.
 */
package planday.features.documents.usecases

interface DoOnGetTokenErrorUseCase {
    fun execute()
}
