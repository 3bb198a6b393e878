/*
 * Hands a profile and an emptyCache flag straight to the repository's updateProfile, returning its
 * result; what the flag changes is decided there.
 */
package planday.domain.hr.usecases

import planday.domain.hr.HrRepository
import planday.domain.hr.entities.ProfileEntity

class UpdateProfileUseCase(val hrRepository: HrRepository) {
    suspend fun updateEntity(profile: ProfileEntity, emptyCache: Boolean) = hrRepository.updateProfile(profile, emptyCache)
}
