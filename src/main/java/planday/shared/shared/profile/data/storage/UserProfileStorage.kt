/*
 * Persists user profiles per account in a key-value store: each profile's raw JSON under a
 * prefixed key, a per-account migration flag, and a JSON set of all account ids. Saving or
 * removing a profile reads the accounts set, copies it into an insertion-ordered set, edits it and
 * writes it back. Stored profiles come back through parseProfile, which gives null for empty or
 * undecodable text. loadAccounts likewise gives an empty set for missing, empty or undecodable
 * data.
 */
package planday.shared.shared.profile.data.storage

import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import planday.shared.shared.general.data.KeyValueStorage
import planday.shared.shared.profile.data.json as profileJson
import planday.shared.shared.profile.data.response.ProfilePayload
import planday.shared.shared.profile.data.response.UserProfile

internal class UserProfileStorage(
    private val keyValueStorage: KeyValueStorage
) {

    private val json = profileJson

    companion object {
        private const val ACCOUNTS_KEY = "shared_user_profile_accounts"
        private const val PROFILE_KEY_PREFIX = "shared_user_profile_"
        private const val MIGRATED_KEY_PREFIX = "shared_user_profile_migrated_"
    }

    /**
     * Stores the raw profile JSON under the account and records the account in the accounts set.
     */
    fun saveProfile(accountId: String, payload: ProfilePayload) {
        keyValueStorage.setValue(PROFILE_KEY_PREFIX + accountId, payload.json)
        // The LinkedHashSet copy keeps the existing order and appends a new id at the end; saving
        // an id already present leaves the set unchanged.
        saveAccounts(LinkedHashSet(loadAccounts()).apply { add(accountId) })
    }

    /**
     * Null when nothing is stored for the account or the stored text does not decode.
     */
    fun loadProfile(accountId: String): ProfilePayload? =
        keyValueStorage.getValue(PROFILE_KEY_PREFIX + accountId)?.let { parseProfile(it) }

    fun removeProfile(accountId: String) {
        keyValueStorage.removeValue(PROFILE_KEY_PREFIX + accountId)
        // The migration flag is cleared too, so a later save for the same account starts out
        // unmigrated.
        keyValueStorage.removeValue(MIGRATED_KEY_PREFIX + accountId)
        saveAccounts(LinkedHashSet(loadAccounts()).apply { remove(accountId) })
    }

    /**
     * Only the exact text "true" counts; a missing key reads as not migrated.
     */
    fun hasMigrated(accountId: String): Boolean =
        keyValueStorage.getValue(MIGRATED_KEY_PREFIX + accountId) == "true"

    fun markMigrated(accountId: String) {
        keyValueStorage.setValue(MIGRATED_KEY_PREFIX + accountId, "true")
    }

    fun saveAccounts(accounts: LinkedHashSet<String>) {
        // An empty set deletes the key rather than storing an empty JSON array; loadAccounts
        // returns an empty set either way.
        if (accounts.isEmpty()) {
            keyValueStorage.removeValue(ACCOUNTS_KEY)
            return
        }
        keyValueStorage.setValue(
            key = ACCOUNTS_KEY,
            value = json.encodeToString(
                SetSerializer(String.serializer()),
                accounts
            )
        )
    }

    fun loadAccounts(): Set<String> {
        val rawAccounts = keyValueStorage.getValue(ACCOUNTS_KEY)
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
            // Corrupt account data reads as empty, so the next saveProfile overwrites it with only
            // that account.
            emptySet()
        }
    }

    fun parseProfile(rawProfile: String): ProfilePayload? {
        if (rawProfile.isEmpty()) {
            return null
        }
        return try {
            // The original text is kept next to the decoded profile, so saveProfile can store it
            // again unchanged.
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
