/*
 * Contract with one no-argument call that opens location settings.
 */
package planday.domain.general.usecases

interface GoToLocationSettingsUseCase {
    fun execute()
}
