/*
 * Declares a single-method use case whose execute takes no arguments.
 */
package planday.domain.general.usecases.permissions

interface GoToNotificationPermissionsUseCase {
    fun execute()
}
