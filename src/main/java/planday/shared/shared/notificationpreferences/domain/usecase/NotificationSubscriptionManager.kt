package planday.shared.shared.notificationpreferences.domain.usecase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.notificationpreferences.data.network.NotificationSubscriptionsApi
import planday.shared.shared.notificationpreferences.data.storage.NotificationPreferencesStorage
import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription
import planday.shared.shared.notificationpreferences.domain.entity.NotificationIdentity
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType
import planday.shared.shared.notificationpreferences.domain.entity.defaultChannel
import planday.shared.shared.notificationpreferences.domain.platform.ChatDeviceController
import planday.shared.shared.notificationpreferences.domain.platform.DeviceTokenSource
import planday.shared.shared.notificationpreferences.domain.platform.LegacyPreferenceImporter

/**
 * Owns the device's push subscription lifecycle and the per-user preference state.
 *
 * Reconciles the subscription via [NotificationSubscriptionsApi] and the chat registration via
 * [ChatDeviceController].
 *
 * State is partitioned by the current user's [NotificationIdentity]:
 * - **Preferences** are persisted in [NotificationPreferencesStorage].
 * - **Updates** run from [syncChannel] ([requestSync]).
 */
class NotificationSubscriptionManager(
    private val identityProvider: CurrentIdentityProvider,
    private val storage: NotificationPreferencesStorage,
    private val api: NotificationSubscriptionsApi,
    private val deviceTokenSource: DeviceTokenSource,
    private val chatDeviceController: ChatDeviceController,
    private val legacyImporter: LegacyPreferenceImporter,
    private val crashlytics: CrashlyticsLogging,
) {
    /**
     * SupervisorJob keeps the scope alive if a launched child fails, so requestSync keeps working
     * after an unexpected error.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Single consumer loop serializes work and debounces a burst of requests into one pass.
    private val syncChannel = Channel<Unit>(Channel.CONFLATED)

    // Serializes subscription and chat-registration calls for the device token.
    private val tokenMutex = Mutex()

    // Guards the stored preferences.
    private val identityMutex = Mutex()

    init {
        scope.launch {
            // Requests sent while runSync is running collapse into one pending element, so a burst
            // produces at most one extra pass. The element carries no data.
            for (syncRequested in syncChannel) {
                try {
                    runSync()
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown so the scope can stop the loop. Any other failure
                    // is logged, and the loop waits for the next requestSync.
                    if (throwable is CancellationException) throw throwable
                    crashlytics.log(
                        message = "NotificationSubscriptionManager.runSync: sync failed; retried on next trigger",
                        tag = "NotificationPreferences",
                        throwable = throwable,
                    )
                }
            }
        }
    }

    /** The current user's desired preferences, or the default when there is no current user. */
    suspend fun getCurrentPreferences(): DesiredSubscription {
        val identity = identityProvider() ?: return DesiredSubscription.DEFAULT
        // The lock makes first-time setup, the legacy import plus its write, happen once per
        // identity even when callers race.
        return identityMutex.withLock { loadOrInitDesired(identity) }
    }

    /**
     * Loads the users preferences from storage. If we dont have any in storage yet the preferences
     * from [legacyImporter] (or the default) are stored and used.
     * Caller must hold [identityMutex].
     */
    private suspend fun loadOrInitDesired(identity: NotificationIdentity): DesiredSubscription =
        storage.readDesired(identity)
            ?: (legacyImporter.importLegacyPreferences() ?: DesiredSubscription.DEFAULT)
                .also { initial -> storage.writeDesired(identity, initial) }

    /**
     * Handles a Chat preference toggle: persists it immediately (onto the current user) and then
     * reconciles the subscription and chat registration out-of-band via [requestSync].
     */
    suspend fun onChatToggled(enabled: Boolean) {
        // With no current user the toggle is dropped and no sync is requested.
        val identity = identityProvider() ?: return
        identityMutex.withLock {
            // Read-modify-write stays under the lock so concurrent toggles don't overwrite each
            // other.
            val current = loadOrInitDesired(identity)
            storage.writeDesired(identity, current.copy(chatEnabled = enabled))
        }
        // This is queued after the write is stored, so the next pass reads the new value.
        requestSync()
    }

    /**
     * Handles a user log out: unregister the device & remove its subscriptions.
     * Runs under [NonCancellable] so it completes even if the caller is cancelled.
     */
    suspend fun onLogout() {
        // The token is fetched before entering NonCancellable, so a cancellation here ends the
        // call before any cleanup runs.
        val token = deviceTokenSource.fetchDeviceToken().getOrNull()
        withContext(NonCancellable) {
            // Synchronize to ensure a quick log in/out doesn't cause incorrect ordering.
            tokenMutex.withLock {
                try {
                    // Unsubscribe the device token from the channel.
                    if (token != null) {
                        api.unsubscribe(defaultChannel, token)
                    }

                    // This runs even when there is no token. It is skipped if the call above
                    // throws, since both share one try.
                    chatDeviceController.unregisterDevice()
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException) throw throwable
                    crashlytics.log(
                        message = "NotificationSubscriptionManager.onLogout: unsubscribe/unregister failed",
                        tag = "NotificationPreferences",
                        throwable = throwable,
                    )
                }
            }
        }
    }

    /** Enables or disables a subscription type for the current user. */
    suspend fun onPreferenceToggled(typeName: SubscriptionType, enabled: Boolean) {
        val identity = identityProvider() ?: return
        identityMutex.withLock {
            val current = loadOrInitDesired(identity)
            val disabled = if (enabled) current.disabledTypes - typeName else current.disabledTypes + typeName
            storage.writeDesired(identity, current.copy(disabledTypes = disabled))
        }
        requestSync()
    }

    /** Requests a background sync of the subscriptions and the chat registration. */
    fun requestSync() {
        // This never suspends. On a conflated channel, repeated calls before the loop reads just
        // replace the pending request.
        syncChannel.trySend(Unit)
    }

    /** Applies the current desired subscription to the subscriptions API and the chat registration. */
    private suspend fun runSync() {
        val identity = identityProvider() ?: return
        // The lock is released before network calls so toggles aren't blocked. A toggle made
        // during the pass queues another pass.
        val desired = identityMutex.withLock { loadOrInitDesired(identity) }
        // With no user or no token the pass ends without syncing.
        val token = deviceTokenSource.fetchDeviceToken().getOrNull() ?: return
        tokenMutex.withLock {
            // Reconcile the whole subscription set.
            api.subscribe(defaultChannel, token, desired.unionAllTypes())
            // Always (re-)sync the chat registration with the current chat setting.
            chatDeviceController.registerDeviceToken(token, desired.chatEnabled)
        }
    }
}
