package planday.shared.shared.profile.data.storage

import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import planday.shared.shared.general.data.KeyValueStorage
import planday.shared.shared.profile.data.profileJson
import planday.shared.shared.profile.data.response.ProfilePayload
import planday.shared.shared.profile.data.response.UserProfile

internal class UserProfileStorage(
    private val keyValueStorage: KeyValueStorage
) {

    /**
     * One Json instance for both encoding and decoding, so saved accounts read back with matching
     * settings.
     */
    private val json = profileJson

    companion object {
        private const val ACCOUNTS_KEY = "shared_user_profile_accounts"
    }

    /**
     * An empty set removes the key instead of storing an empty JSON array.
     */
    fun saveAccounts(accounts: LinkedHashSet<String>) {
        if (accounts.isEmpty()) {
            keyValueStorage.remove(ACCOUNTS_KEY)
            return
        }
        keyValueStorage.putString(
            key = ACCOUNTS_KEY,
            value = json.encodeToString(
                SetSerializer(String.serializer()),
                accounts
            )
        )
    }

    /**
     * A missing key, an empty string and undecodable JSON all yield an empty set; decode errors
     * never propagate.
     */
    fun loadAccounts(): Set<String> {
        val rawAccounts = keyValueStorage.preferences.getString(ACCOUNTS_KEY, null)
        if (rawAccounts == null) {
            return emptySet()
        }
        if (rawAccounts.isEmpty()) {
            return emptySet()
        }
        return try {
            json.decodeFromString(
                SetSerializer(String.serializer()),
                rawAccounts
            )
        } catch (error: Exception) {
            emptySet()
        }
    }

    /**
     * Returns null for empty or undecodable input; otherwise keeps the raw text beside the decoded
     * profile.
     */
    fun parseProfile(rawProfile: String): ProfilePayload? {
        if (rawProfile.isEmpty()) {
            return null
        }
        return try {
            ProfilePayload(
                json = rawProfile,
                profile = json.decodeFromString(
                    UserProfile.serializer(),
                    rawProfile
                )
            )
        } catch (error: Exception) {
            null
        }
    }
}
