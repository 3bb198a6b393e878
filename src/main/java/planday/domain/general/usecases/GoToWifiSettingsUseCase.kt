/*
 * Contract with one no-argument call that opens Wi-Fi settings.
 */
package planday.domain.general.usecases

interface GoToWifiSettingsUseCase {
    fun execute()
}
