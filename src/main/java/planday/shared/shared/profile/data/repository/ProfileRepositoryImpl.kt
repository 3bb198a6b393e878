package planday.shared.shared.profile.data.repository

import planday.shared.shared.profile.data.network.ProfileAPI
import planday.shared.shared.profile.domain.entity.UserProfileEntity
import planday.shared.shared.profile.domain.repository.ProfileRepository

/**
 * Fetches the profile from the API on every call; the decoded response is the entity.
 */
class ProfileRepositoryImpl(
    private val profileAPI: ProfileAPI,
) : ProfileRepository {
    override suspend fun fetchProfile(): UserProfileEntity = profileAPI.getProfile()
}
