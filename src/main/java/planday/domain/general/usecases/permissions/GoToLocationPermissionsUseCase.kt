/*
 * Declares a use case whose execute takes a callback returning nullable Unit.
 */
package planday.domain.general.usecases.permissions

interface GoToLocationPermissionsUseCase {
    fun execute(callback: () -> Unit?)
}
