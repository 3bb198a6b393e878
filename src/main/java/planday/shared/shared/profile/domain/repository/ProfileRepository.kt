package planday.shared.shared.profile.domain.repository

import planday.shared.shared.profile.domain.entity.UserProfileEntity

/**
 * Returns a non-null profile, and the use case reads its fields without null checks.
 */
interface ProfileRepository {
    suspend fun fetchProfile(): UserProfileEntity

    /**
     * Seeds the account's stored profile with a profile JSON kept by the legacy app, once per
     * account, without a network call.
     */
    suspend fun importLegacyProfile(accountId: String, profileJson: String)
}
