/*
 * Wraps the Android account manager to find, create and remove the device accounts that calendar
 * sync runs under. Each account is tagged with an account id in its user data, and every lookup
 * matches on that id, not on the name. getOrCreateAccount reuses a matching account or creates one
 * with a readable, unused name, then turns on automatic calendar sync. removeAccount cancels sync
 * before deleting the account.
 */
package planday.library.calendarsync.account

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.provider.CalendarContract

import planday.library.calendarsync.R
import planday.util.logger.TLog

class AccountManager(
    private val context: Context,
) {
    /**
     * Fetches the system account manager from the held context on every access instead of caching
     * it.
     */
    private val accountManager: android.accounts.AccountManager get() = android.accounts.AccountManager.get(context)

    fun getOrCreateAccount(
        accountId: String,
        portalName: String,
        userName: String,
        accountEmail: String?,
    ): Account? {
        val existingAccount = findAccount(accountId)
        val account = when {
            existingAccount != null -> existingAccount
            else -> createAccount(accountId = accountId, portalName = portalName, userName = userName, email = accountEmail)
        }

        // Sync flags are set on reused accounts as well, so finding an existing account also
        // re-enables its calendar sync; a null account skips this and is returned as is.
        if (account != null) {
            ContentResolver.setIsSyncable(account, CalendarContract.AUTHORITY, 1)
            ContentResolver.setSyncAutomatically(account, CalendarContract.AUTHORITY, true)
        }

        return account
    }

    /**
     * Returns the first account of the configured type whose stored id equals accountId, or null;
     * names can't be used because they hold display text and numbered suffixes.
     */
    fun findAccount(accountId: String): Account? {
        val accountType = context.getString(R.string.calendar_sync_account_type)
        return accountManager.getAccountsByType(accountType).firstOrNull { account ->
            accountManager.getUserData(account, PLANDAY_ACCOUNT_ID_EXTRA_KEY) == accountId
        }
    }

    fun removeAccount(accountId: String): Boolean {
        // An id with no account counts as already removed and returns true.
        val account = findAccount(accountId) ?: return true

        // Stops any running sync and drops the periodic sync registered with empty extras before
        // the account disappears.
        ContentResolver.cancelSync(account, CalendarContract.AUTHORITY)
        ContentResolver.removePeriodicSync(account, CalendarContract.AUTHORITY, Bundle.EMPTY)

        return try {
            // Returns the framework's result; any thrown error is logged and reported as false.
            accountManager.removeAccountExplicitly(account)
        } catch (e: Throwable) {
            TLog.logThrowable(e)
            false
        }
    }

    private fun createAccount(accountId: String, portalName: String, userName: String, email: String?): Account? {
        val accountType = context.getString(R.string.calendar_sync_account_type)

        val extras = Bundle().apply {
            putString(PLANDAY_ACCOUNT_ID_EXTRA_KEY, accountId)
            putString(PLANDAY_PORTAL_NAME_EXTRA_KEY, portalName)
            putString(PLANDAY_USER_NAME_EXTRA_KEY, userName)
        }

        val baseName = context.getString(planday.ui.components.R.string.Android_CalendarSync_AccountName)
        // Hint order: non-blank email, else non-blank user name, else null.
        val displayHint = email?.takeIf { it.isNotBlank() } ?: userName.takeIf { it.isNotBlank() }
        // Example with base name B: portal "P" and email "e" give "B - P" and "B - P (e)"; a blank
        // portal with email "e" gives "B - e" and "B - e (e)"; no portal and no hint gives "B"
        // twice.
        val portalSuffix = when {
            portalName.isNotBlank() -> portalName
            displayHint != null -> displayHint
            else -> null
        }

        val baseAccountName = portalSuffix?.let { suffix -> "$baseName - $suffix" } ?: baseName
        val preferredAccountName = displayHint
            ?.let { hint -> "$baseAccountName ($hint)" }
            ?: baseAccountName

        // If the lookup fails, no name counts as taken, so every candidate is tried and a clash
        // just makes that add return false.
        val existingAccountNames = try {
            accountManager.getAccountsByType(accountType).map { existing -> existing.name }.toSet()
        } catch (e: Throwable) {
            TLog.logThrowable(e)
            emptySet()
        }

        // Candidates: the base and preferred names, then numbered variants of the preferred name.
        return (
            sequenceOf(baseAccountName, preferredAccountName) +
                generateSequence(2) { index -> index + 1 }.map { index -> "$preferredAccountName ($index)" }
            )
            .distinct()
            .take(10)
            .filterNot(existingAccountNames::contains)
            .firstNotNullOfOrNull { accountName ->
                val account = Account(accountName, accountType)
                // Candidates are tried lazily until one yields an account. take(10) runs after
                // distinct, so with no hint the list is B, "B (2)" up to "B (10)"; names already
                // on the device are skipped.
                val added = try {
                    accountManager.addAccountExplicitly(account, null, extras)
                } catch (e: Throwable) {
                    TLog.logThrowable(e)
                    false
                }

                when {
                    // After a failed add, a lookup by id picks up an account that another caller
                    // registered for the same id; if none is found, the next candidate is tried.
                    added -> account
                    else -> findAccount(accountId)
                }
            }
            ?: run {
                // When every candidate is taken or fails, null is returned, and getOrCreateAccount
                // then leaves sync settings untouched.
                TLog.printDebug(IllegalStateException("Failed to add Planday calendar account for $accountId"))
                null
            }
    }

    companion object {
        /**
         * User-data keys. Only the id key is read back, by findAccount; portal and user name are
         * stored at creation.
         */
        const val PLANDAY_ACCOUNT_ID_EXTRA_KEY = "planday_account_id"
        const val PLANDAY_PORTAL_NAME_EXTRA_KEY = "planday_portal_name"
        const val PLANDAY_USER_NAME_EXTRA_KEY = "planday_user_name"
    }
}
