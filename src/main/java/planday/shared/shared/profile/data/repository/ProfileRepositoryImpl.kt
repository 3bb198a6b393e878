package planday.shared.shared.profile.data.repository

import planday.shared.shared.profile.data.cache.UserProfileCache
import planday.shared.shared.profile.data.network.ProfileAPI
import planday.shared.shared.profile.data.storage.UserProfileStorage
import planday.shared.shared.profile.domain.entity.UserProfileEntity
import planday.shared.shared.profile.domain.repository.ProfileRepository

/**
 * Fetches the profile from the API on every call; the decoded response is the entity.
 */
class ProfileRepositoryImpl internal constructor(
    private val profileAPI: ProfileAPI,
    private val storage: UserProfileStorage,
    private val cache: UserProfileCache,
) : ProfileRepository {
    override suspend fun fetchProfile(): UserProfileEntity = profileAPI.getProfile()

    /**
     * Does nothing once the account is marked migrated. A JSON that does not decode, or a save
     * overtaken by a clear of the account, leaves it unmarked.
     */
    override suspend fun importLegacyProfile(accountId: String, profileJson: String) {
        if (cache.hasMigrated(accountId)) return
        val payload = storage.parseProfile(profileJson) ?: return
        cache.saveImported(accountId, payload, cache.generationFor(accountId)) ?: return
        cache.markMigrated(accountId)
    }
}
