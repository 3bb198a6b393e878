/*
 * Returns the repository's profile-updated listener directly, adding no logic of its own.
 */
package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

class GetProfileUpdatedListenerUseCase(val repository: HrRepository) {
    fun execute() = repository.getProfileUpdatedListener()
}
