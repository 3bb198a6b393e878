/*
 * Persists the account list and the current account ID in a key-value store under two fixed keys.
 * Saving encodes the whole list as one JSON array and replaces the stored value, while reading
 * returns the raw string undecoded. The current account ID is written, read and removed as a plain
 * string, with no check that it matches a stored account.
 */
package planday.shared.shared.account.data.storage

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.domain.error.AccountError
import planday.shared.shared.general.data.KeyValueStorage

class AccountStorage(
    private val keyValueStorage: KeyValueStorage,
) {
    /**
     * Both flags only affect decoding: unknown keys are skipped instead of failing, and loosely
     * quoted input is accepted.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun saveAccounts(accounts: List<Account>) {
        try {
            val encoded = json.encodeToString(ListSerializer(Account.serializer()), accounts)
            keyValueStorage.setValue(KEY_GUEST_ACCOUNTS, encoded)
        } catch (e: Exception) {
            throw AccountError.Storage.WriteFailed(cause = e)
        }
    }

    /**
     * The stored JSON array string, or null when no accounts were saved yet.
     */
    fun getAccounts(): String? = keyValueStorage.getValue(KEY_GUEST_ACCOUNTS)

    /**
     * The same key the authentication use cases read the current account from.
     */
    fun getCurrentAccountID(): String? = keyValueStorage.getValue(KEY_CURRENT_ACCOUNT_ID)

    fun saveCurrentAccountID(accountID: String) {
        keyValueStorage.setValue(KEY_CURRENT_ACCOUNT_ID, accountID)
    }

    fun clearCurrentAccountID() {
        keyValueStorage.removeValue(KEY_CURRENT_ACCOUNT_ID)
    }

    companion object {
        private const val KEY_GUEST_ACCOUNTS = "shared_accounts_list"
        private const val KEY_CURRENT_ACCOUNT_ID = "current_account_id"
    }
}
