/*
 * Runs a background calendar sync for one system account when the sync framework calls in, and
 * reports failures through SyncResult stats. onPerformSync wraps performSync, which maps the
 * account to its stored account id, skips accounts whose per-account prefs are not enabled, and
 * blocks on CalendarSyncManager.runSync with the BACKGROUND trigger. A Failed outcome is logged
 * and recorded as an I/O or parse error count; a revoked permission is recorded as neither.
 */
package planday.library.calendarsync.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.library.calendarsync.CalendarSyncManager
import planday.library.calendarsync.account.AccountManager
import planday.library.calendarsync.model.SyncTrigger
import planday.library.calendarsync.prefs.CalendarSyncPrefs
import planday.util.logger.TLog
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext

class CalendarSyncAdapter(context: Context) :
    AbstractThreadedSyncAdapter(context, true), KoinComponent {

    private val accountManager: AccountManager by inject()
    private val calendarSyncManager: CalendarSyncManager by inject()

    override fun onPerformSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult
    ) {
        try {
            performSync(account, syncResult)
        } catch (ex: InterruptedException) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for code further up the sync thread to see.
            Thread.currentThread().interrupt()
        } catch (ex: CancellationException) {
            // Coroutine cancellation is logged only at debug level and is not counted as an error
            // in syncResult.
            TLog.printDebug(ex)
        } catch (t: Throwable) {
            TLog.logThrowable(t)
            // Unexpected errors are counted as parse errors.
            syncResult.stats.numParseExceptions++
        }
    }

    fun performSync(account: Account, syncResult: SyncResult) {
        val accountId = android.accounts.AccountManager.get(context).getUserData(account, "planday_account_id")
            ?: run {
                // No account id is linked to this account, so there is nothing to sync.
                TLog.printDebug(IllegalStateException("Rostera calendar account ${account.name} has no account id"))
                return
            }

        val prefs = CalendarSyncPrefs.forAccount(context, accountId)
        // Sync stays off until the enabled flag is written true for this account; a missing key
        // reads as false.
        if (!prefs.prefs.getBoolean("enabled", false)) return

        // runBlocking holds the sync thread until runSync returns, because the framework treats
        // the sync as finished once onPerformSync returns.
        val outcome = runBlocking(EmptyCoroutineContext) {
            calendarSyncManager.runSync(
                accountName = accountId,
                accountEmail = account.name,
                prefs = prefs,
                trigger = SyncTrigger.BACKGROUND,
            )
        }
        if (outcome is IcsCalendarSyncer.Outcome.Failed) {
            TLog.printDebug(
                IllegalStateException("Calendar sync failed for $accountId: ${outcome.reason}")
            )
            // A revoked permission is not counted as a sync error. Other failures count as
            // I/O errors when retryable and as parse errors otherwise.
            if (outcome.reason != "permissions_revoked") {
                if (outcome.retryable) syncResult.stats.numIoExceptions++
                else syncResult.stats.numParseExceptions++
            }
        }
    }

    companion object {
        const val SYNC_FLAGS = 0
    }
}
