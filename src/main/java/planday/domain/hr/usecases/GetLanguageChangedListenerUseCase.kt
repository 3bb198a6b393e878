/*
 * Returns whatever listener getLanguageChangedListener supplies, adding no work of its own.
 */
package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

class GetLanguageChangedListenerUseCase(val repository: HrRepository) {
    fun execute() = repository.getLanguageChangedListener()
}
