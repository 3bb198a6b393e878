package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

/**
 * Not a data class, so two instances wrapping one repository still compare unequal.
 */
class GetProfileUseCase(val repository: HrRepository) {
    /**
     * With forceRefresh the profile is fetched from the server, otherwise a stored one is used.
     */
    suspend fun execute(forceRefresh: Boolean = false) = repository.getProfile(useCache = !forceRefresh)

    suspend operator fun invoke(forceRefresh: Boolean = false) = execute(forceRefresh)
}
