/*
 * Contract with one no-argument call that opens the Play Store.
 */
package planday.domain.general.usecases

interface GoToPlayStoreUseCase {
    fun execute()
}
