/*
 * Suspends while the repository loads phone prefixes, then returns its result directly.
 */
package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

class GetPhonePrefixUseCase(val repository: HrRepository) {
    suspend fun execute() = repository.getPhonePrefixes()
}
