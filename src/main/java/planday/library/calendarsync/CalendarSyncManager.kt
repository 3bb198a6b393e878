package planday.library.calendarsync

import android.accounts.Account
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.CalendarContract
import androidx.core.content.edit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.library.calendarsync.account.AccountManager
import planday.library.calendarsync.model.CalendarSyncState
import planday.library.calendarsync.model.SyncReport
import planday.library.calendarsync.model.SyncTrigger
import planday.library.calendarsync.oem.OemBackgroundLimits
import planday.library.calendarsync.permission.CalendarPermissions
import planday.library.calendarsync.prefs.CalendarSyncPrefs
import planday.library.calendarsync.sync.CalendarSyncerFactory
import planday.library.calendarsync.sync.IcsCalendarSyncer
import planday.shared.shared.account.domain.usecase.GetCurrentAccountSyncUseCase
import planday.util.logger.TLog

class CalendarSyncManager(
    private val context: Context,
    private val accountManager: AccountManager,
    val getCurrentAccountSyncUseCase: GetCurrentAccountSyncUseCase,
    private val syncerFactory: CalendarSyncerFactory,
    private val accountNameProvider: suspend () -> String,
    private val syncReportCallback: (SyncReport) -> Unit,
) {
    // Background failures must not cancel sibling sync work; supervise them independently.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
            CoroutineExceptionHandler { _, throwable -> TLog.logThrowable(throwable) },
    )

    // Per-account mutexes, so independent accounts sync without interfering.
    private val accountMutexes = ConcurrentHashMap<String, Mutex>()

    private fun getAccountMutex(accountName: String): Mutex =
        accountMutexes.getOrPut(accountName) { Mutex() }

    // Account names with a fetch currently in flight — the source of RUNNING in state reads.
    // Drives observeState's refresh.
    private val syncingAccounts = MutableStateFlow<Set<String>>(emptySet())

    suspend fun connect() {
        val account = getCurrentAccountSyncUseCase.accountRepository.value.getCurrentAccount()
        if (account == null) {
            error("No current Shiftwise account")
        }
        connect(
            accountName = account.accountKey,
            accountEmail = null,
            userCode = account.name.orEmpty(),
            accountDisplayName = account.displayName,
        )
    }

    suspend fun connect(
        accountName: String,
        accountEmail: String?,
        userCode: String,
        accountDisplayName: String?,
    ) {
        // Permission is checked before the lock and before the account is created, so a refusal
        // leaves nothing behind.
        if (!CalendarPermissions.hasCalendarPermissions(context)) {
            error("Calendar permission not granted")
        }
        withContext(Dispatchers.IO) {
            getAccountMutex(accountName).withLock {
                val prefs = CalendarSyncPrefs.forAccount(context, accountName)
                val feedUrl = accountNameProvider()
                // Create the Provider account before enabling: if creation fails, throw and
                // leave nothing half-connected (no enabled flag without an account to back it).
                if (accountManager.getOrCreateAccount(
                        accountId = accountName,
                        accountEmail = accountEmail,
                        userName = userCode,
                        portalName = accountDisplayName.orEmpty(),
                    ) == null
                ) {
                    throw IllegalStateException("Could not create the Shiftwise calendar account")
                }
                // Stored validators and errors from an earlier connection are reset, so the first
                // fetch starts fresh.
                prefs.setFeedUrl(feedUrl)
                prefs.setEtag(null)
                prefs.setBodyDigest(null)
                prefs.setLastError(null)
                prefs.prefs.edit { putBoolean("enabled", true) }
            }
        }
        // Periodic sync is registered outside the lock, and only if the account can be found.
        // 28800 s is 8 hours.
        accountManager.findAccount(accountName)?.let {
            ContentResolver.addPeriodicSync(
                it,
                CalendarContract.AUTHORITY,
                Bundle.EMPTY,
                PERIODIC_SYNC_INTERVAL_SECONDS,
            )
        }
        refreshNow(accountName, SyncTrigger.CONNECT)
    }

    fun backgroundLimitReason(accountName: String): OemBackgroundLimits.Reason? {
        val reason = detectBackgroundRestriction() ?: return null
        val prefs = CalendarSyncPrefs.forAccount(context, accountName)
        // Migrate the legacy boolean ack once; a boolean-acked user must never see a card.
        val acknowledged = prefs.prefs.getString(KEY_BACKGROUND_LIMIT_ACK, null)
            ?: if (prefs.prefs.getBoolean(KEY_OEM_PROMPT_SHOWN, false)) {
                OemBackgroundLimits.Reason.OEM_BATTERY_MANAGER.name
            } else {
                null
            }
        // Only an acknowledgment of this exact reason suppresses it. A user who acknowledged
        // OEM_BATTERY_MANAGER is still shown USER_RESTRICTED if that appears later.
        return reason.takeIf { it.name != acknowledged }
    }

    private fun detectBackgroundRestriction(): OemBackgroundLimits.Reason? {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val isExempt = runCatching {
            powerManager?.isIgnoringBatteryOptimizations(context.packageName) == true
        }.getOrDefault(false)
        // A battery-optimization exemption overrides every other signal. If the query throws, the
        // app is treated as not exempt.
        if (isExempt) return null

        // A user or standby restriction wins over the manufacturer check, so it is reported even
        // on listed brands.
        val isUserRestricted = isBackgroundRestricted() || isStandbyRestricted()
        if (isUserRestricted) return OemBackgroundLimits.Reason.USER_RESTRICTED

        // Brands are matched against the lowercased manufacturer.
        val manufacturer = Build.MANUFACTURER.lowercase()
        return if (manufacturer in OemBackgroundLimits.OEM_BRANDS) {
            OemBackgroundLimits.Reason.OEM_BATTERY_MANAGER
        } else {
            null
        }
    }

    private fun isBackgroundRestricted(): Boolean {
        // ActivityManager.isBackgroundRestricted exists only from API 28, so older devices report
        // no restriction.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
        return runCatching {
            activityManager.isBackgroundRestricted
        }.getOrDefault(false)
    }

    private fun isStandbyRestricted(): Boolean {
        // STANDBY_BUCKET_RESTRICTED exists only from API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
                ?: return false
        return runCatching {
            usageStatsManager.appStandbyBucket == UsageStatsManager.STANDBY_BUCKET_RESTRICTED
        }.getOrDefault(false)
    }

    /**
     * If a connect is pending consent, complete it once calendar permission has been granted and
     * report whether it did. Returns false when nothing was pending, permission is still missing
     * or the account is already connected.
     */
    suspend fun completePendingConnection(pendingUserCode: String): Boolean {
        val prefs = CalendarSyncPrefs.forAccount(context, pendingUserCode)
        if (!prefs.prefs.getBoolean(KEY_PENDING_CONNECT, false)) return false
        if (!CalendarPermissions.hasCalendarPermissions(context)) return false
        // Clear the latch before the connect.
        prefs.prefs.edit { putBoolean(KEY_PENDING_CONNECT, false) }
        // Already connected: nothing to do. The enabled flag is stored under the account key.
        val accountKey =
            getCurrentAccountSyncUseCase.accountRepository.value.getCurrentAccount()?.accountKey
        if (accountKey != null &&
            CalendarSyncPrefs.forAccount(context, accountKey).prefs.getBoolean("enabled", false)
        ) {
            return false
        }
        connect()
        return true
    }

    suspend fun disconnect(accountName: String) {
        withContext(Dispatchers.IO) {
            getAccountMutex(accountName).withLock {
                removeAccount(accountName)
            }
        }
    }

    fun currentState(accountName: String): CalendarSyncState {
        val prefs = CalendarSyncPrefs.forAccount(context, accountName)
        if (!prefs.prefs.getBoolean("enabled", false)) return CalendarSyncState.Disconnected
        // The Provider account is the source of truth: when it is gone, clear the prefs and
        // converge to Disconnected instead of reporting a Connected state forever.
        val account = accountManager.findAccount(accountName) ?: run {
            // Clearing also removes the enabled flag, so later reads return Disconnected at the
            // first check.
            prefs.prefs.edit { clear() }
            return CalendarSyncState.Disconnected
        }
        // Calendar permission was revoked after connect: report the dedicated state ahead of any
        // activity and stored-error reading.
        if (!CalendarPermissions.hasCalendarPermissions(context)) {
            return CalendarSyncState.PermissionRevoked
        }
        // Our own fetch in flight is RUNNING; otherwise the marker and the OS sync queue decide.
        val activity = if (accountName in syncingAccounts.value) {
            CalendarSyncState.SyncActivity.RUNNING
        } else {
            activityFor(account, accountName)
        }
        val lastError = prefs.prefs.getString("last_error", null)
        // Errors surface only while IDLE, so a running or scheduled sync hides a stale error. The
        // permissions-revoked marker is never shown as Failed: while permission is missing it is
        // reported above, and once permission is back it should not read as a failure.
        if (lastError != null && lastError != PERMISSIONS_REVOKED_VALUE &&
            activity == CalendarSyncState.SyncActivity.IDLE
        ) {
            return CalendarSyncState.Failed(lastError)
        }
        // Zero is the default for never synced and is reported as null.
        val lastSync = prefs.prefs.getLong("last_sync", 0L).takeIf { it > 0L }
        return CalendarSyncState.Connected(lastSyncEpochMs = lastSync, activity = activity)
    }

    private fun activityFor(
        account: Account,
        accountName: String,
    ): CalendarSyncState.SyncActivity {
        // Wedge guard: a sync_started_at older than 10 minutes means a fetch that died without its
        // finishing step clearing the marker; its in-memory syncing entry died with the process.
        val startedAt =
            CalendarSyncPrefs.forAccount(context, accountName).prefs.getLong("sync_started_at", 0L)
        if (startedAt > 0L &&
            System.currentTimeMillis() - startedAt in 0..WEDGE_MARKER_MS
        ) {
            return CalendarSyncState.SyncActivity.RUNNING
        }
        return try {
            when {
                ContentResolver.isSyncActive(account, CalendarContract.AUTHORITY) ->
                    CalendarSyncState.SyncActivity.RUNNING
                ContentResolver.isSyncPending(account, CalendarContract.AUTHORITY) ->
                    CalendarSyncState.SyncActivity.SCHEDULED
                else -> CalendarSyncState.SyncActivity.IDLE
            }
        } catch (throwable: Throwable) {
            // Cosmetic OS query (e.g. SecurityException from an ungranted permission): never let a
            // status read crash.
            TLog.logThrowable(throwable)
            CalendarSyncState.SyncActivity.IDLE
        }
    }

    // Best-effort: a failed removal is logged, and the prefs are cleared regardless.
    private fun removeAccount(accountName: String) {
        val removed = runCatching { accountManager.removeAccount(accountName) }
            .onFailure { TLog.logThrowable(it) }
            .getOrDefault(false)
        if (!removed) TLog.printDebug(IllegalStateException("Calendar account for $accountName was not removed"))
        // Prefs are cleared whether or not removal succeeded, so the account reads Disconnected
        // either way.
        CalendarSyncPrefs.forAccount(context, accountName).prefs.edit { clear() }
    }

    /** Reactive sync state for an account. Emits whenever the OS sync status (pending or active)
     *  changes and on every [syncingAccounts] update, so RUNNING/IDLE never depends on an OS
     *  sync notification being delivered. */
    fun observeState(accountName: String): Flow<CalendarSyncState> = callbackFlow {
        // This initial emission lets combine produce a state immediately instead of waiting for
        // the first OS status change.
        trySend(Unit)
        val handle = ContentResolver.addStatusChangeListener(
            ContentResolver.SYNC_OBSERVER_TYPE_PENDING or ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE,
        ) { trySend(Unit) }
        awaitClose { ContentResolver.removeStatusChangeListener(handle) }
    }.combine(syncingAccounts) { _, _ -> currentState(accountName) }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /** Kick an on-demand fetch. Returns immediately; multiple triggers while one is in flight
     *  coalesce into that single run.
     */
    fun refreshNow(accountName: String, trigger: SyncTrigger) {
        if (!CalendarSyncPrefs.forAccount(context, accountName).prefs.getBoolean("enabled", false)) return
        // getAndUpdate is atomic, so when several triggers race only the caller whose update added
        // the name launches a fetch. The others see it already present and return, which is how
        // concurrent triggers coalesce.
        val wasAlreadySyncing = syncingAccounts.getAndUpdate { it + accountName }
        if (accountName in wasAlreadySyncing) return
        scope.launch {
            try {
                syncNow(accountName, trigger)
            } finally {
                markSyncFinished(accountName)
            }
        }
    }

    private fun markSyncFinished(accountName: String) {
        syncingAccounts.update { it - accountName }
    }

    private fun notifySyncReport(trigger: SyncTrigger, outcome: IcsCalendarSyncer.Outcome) {
        // Reporting is best-effort instrumentation: a throwing callback must never cancel sync
        // work or lose the sync state the fetch already persisted.
        val failure = outcome as? IcsCalendarSyncer.Outcome.Failed
        runCatching {
            syncReportCallback(
                SyncReport(
                    trigger = trigger,
                    success = failure == null,
                    reason = failure?.reason,
                ),
            )
        }.onFailure { TLog.logThrowable(it) }
    }

    /**
     * Close a sync of the account that was interrupted by process death, and run it again once
     * if the account is still enabled.
     */
    fun refreshHealth(accountName: String) {
        // An entry in this process means the marker belongs to a live fetch, not to one killed
        // with an earlier process.
        if (accountName in syncingAccounts.value) return
        val prefs = CalendarSyncPrefs.forAccount(context, accountName)
        if (prefs.prefs.getLong("sync_started_at", 0L) <= 0L) return
        // Close the stale marker, then resume exactly once.
        prefs.setSyncStartedAt(0L)
        if (!prefs.prefs.getBoolean("enabled", false)) return
        val wasAlreadySyncing = syncingAccounts.getAndUpdate { it + accountName }
        if (accountName in wasAlreadySyncing) return
        scope.launch {
            try {
                syncNow(accountName, SyncTrigger.RESUMED)
            } finally {
                markSyncFinished(accountName)
            }
        }
    }

    /**
     * Run one sync under the per-account lock: mark the account in-flight (RUNNING) and delegate
     * to the shared [IcsCalendarSyncer].
     */
    suspend fun runSync(
        accountName: String,
        accountEmail: String,
        prefs: CalendarSyncPrefs,
        trigger: SyncTrigger,
    ): IcsCalendarSyncer.Outcome {
        // Permission is checked before taking the lock, so a revoked account records the failure
        // and reports it without waiting for another account operation.
        if (!CalendarPermissions.hasCalendarPermissions(context)) {
            prefs.setLastError(PERMISSIONS_REVOKED_VALUE)
            // No fetch ran, hence no interrupted run to resume: the marker must not survive.
            prefs.setSyncStartedAt(0L)
            val outcome =
                IcsCalendarSyncer.Outcome.Failed(PERMISSIONS_REVOKED_VALUE, retryable = false)
            notifySyncReport(trigger, outcome)
            return outcome
        }
        return getAccountMutex(accountName).withLock {
            // Adding to a set is idempotent, so an entry already placed by refreshNow or
            // resumeInterruptedSync stays a single entry.
            syncingAccounts.update { it + accountName }
            // Crash-resume marker: present exactly while a fetch is in flight.
            prefs.setSyncStartedAt(System.currentTimeMillis())
            try {
                syncerFactory(accountName).sync(accountEmail, prefs)
                    .also { notifySyncReport(trigger, it) }
            } finally {
                // This runs in finally so the marker and the in-flight entry are cleared even when
                // the syncer throws or the coroutine is cancelled. Otherwise the account would
                // read RUNNING until the 10-minute guard expired.
                prefs.setSyncStartedAt(0L)
                syncingAccounts.update { it - accountName }
            }
        }
    }

    private suspend fun syncNow(accountName: String, trigger: SyncTrigger): Boolean {
        // Without a Provider account no fetch runs and no report is sent.
        val account = accountManager.findAccount(accountName) ?: return false
        val prefs = CalendarSyncPrefs.forAccount(context, accountName)
        val outcome = runSync(accountName, account.name, prefs, trigger)
        return outcome is IcsCalendarSyncer.Outcome.Synced
    }

    companion object {
        const val KEY_BACKGROUND_LIMIT_ACK = "background_limit_ack"
        private const val KEY_OEM_PROMPT_SHOWN = "oem_prompt_shown"
        const val KEY_PENDING_CONNECT = "pending_connect"
        const val PERIODIC_SYNC_INTERVAL_SECONDS = 8 * 60 * 60L
        /**
         * 10 * 60 * 1000 = 600000 ms.
         */
        private const val WEDGE_MARKER_MS = 10 * 60 * 1000L
        private const val PERMISSIONS_REVOKED_VALUE = "permissions_revoked"
    }
}
