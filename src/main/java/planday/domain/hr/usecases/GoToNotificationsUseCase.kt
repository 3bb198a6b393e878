/*
 * Contract for going to notifications, with no arguments and no return value.
 */
package planday.domain.hr.usecases

interface GoToNotificationsUseCase {
    fun execute()
}
