/*
 * Contract with one no-argument call that opens notification settings.
 */
package planday.domain.general.usecases

interface GoToNotificationSettingsUseCase {
    fun execute()
}
