/*
 * Contract for opening legacy notifications, told whether settings started the navigation.
 */
package planday.domain.hr.usecases

interface GoToLegacyNotificationsUseCase {
    fun open(startedFromSettings: Boolean)
}
