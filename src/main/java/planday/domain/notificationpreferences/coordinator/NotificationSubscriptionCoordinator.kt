/*
 * Sends app lifecycle, device-token, chat and logout events either to a subscription sync or to a
 * legacy action supplied by the caller, depending on the NotificationSubscriptionsV2 flag. Most
 * handlers go through route and return at once, running the flag check and the chosen branch on an
 * IO-dispatched scope. The chat and logout handlers suspend in the caller's coroutine instead.
 */
package planday.domain.notificationpreferences.coordinator

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.usecase.AwaitFeatureFlagEnabledUseCase
import planday.shared.shared.notificationpreferences.domain.usecase.NotificationSubscriptionManager
import planday.util.logger.TLog

class NotificationSubscriptionCoordinator(
    private val featureFlagUseCase: AwaitFeatureFlagEnabledUseCase,
    private val subscriptionManager: NotificationSubscriptionManager
) {
    /**
     * The SupervisorJob lets one failed launch end without cancelling the scope or the other
     * running launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Picks a branch by the subscriptions v2 flag; errors other than cancellation are only logged.
    private inline fun route(
        crossinline onFlagEnabled: suspend () -> Unit,
        crossinline onFlagDisabled: suspend () -> Unit = {}
    ) {
        scope.launch {
            try {
                if (featureFlagUseCase.execute(FeatureFlag.NotificationSubscriptionsV2)) {
                    onFlagEnabled()
                } else {
                    onFlagDisabled()
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the coroutine stop normally instead of being logged
                // as an error.
                if (e is CancellationException) throw e
                TLog.logThrowable(e)
            }
        }
    }

    fun handleLogin(oldImplementation: suspend () -> Unit) {
        route(
            onFlagEnabled = { subscriptionManager.requestSync() },
            onFlagDisabled = oldImplementation
        )
    }

    fun handleAppStart() {
        // When the flag is off, the empty default branch runs, so this event does nothing.
        route(onFlagEnabled = { subscriptionManager.requestSync() })
    }

    fun handleAppForeground() {
        route(onFlagEnabled = { subscriptionManager.requestSync() })
    }

    fun handleAppBackground() {
        route(onFlagEnabled = { subscriptionManager.requestSync() })
    }

    fun handleAccountSwitched() {
        route(onFlagEnabled = { subscriptionManager.requestSync() })
    }

    fun handleDeviceTokenReceived(oldImplementation: suspend () -> Unit) {
        route(
            onFlagEnabled = { subscriptionManager.requestSync() },
            onFlagDisabled = oldImplementation
        )
    }

    /**
     * This has no try/catch, unlike route, so errors from the flag check or either branch reach
     * the caller.
     */
    suspend fun handleChatConnected(oldImplementation: suspend () -> Unit) {
        if (featureFlagUseCase.execute(FeatureFlag.NotificationSubscriptionsV2)) {
            subscriptionManager.requestSync()
        } else {
            oldImplementation()
        }
    }

    suspend fun handleLogout(oldImplementation: suspend () -> Unit) {
        if (featureFlagUseCase.execute(FeatureFlag.NotificationSubscriptionsV2)) {
            // Logout calls onLogout rather than requestSync, unlike every other handler.
            subscriptionManager.onLogout()
        } else {
            oldImplementation()
        }
    }
}
