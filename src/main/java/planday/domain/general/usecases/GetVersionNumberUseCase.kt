/*
 * Returns the version name string from the general repository, unchanged.
 */
package planday.domain.general.usecases

import planday.domain.general.GeneralRepository

class GetVersionNumberUseCase(private val repository: GeneralRepository) {
    fun execute(): String = repository.getVersionName()
}
