/*
 * Backs the screen that lists the signed-in accounts and lets the user add, log out of, or switch
 * between them. Screen data lives in viewState and is replaced with a copy on every change, while
 * one-shot navigation and error signals go out through events.eventFlow. The cached accounts list
 * and accountCount come from the latest fetch and decide both the removal path and how a failed
 * switch is rolled back. onUpdateBasicInformation must run before onRemoveAccountClicked, because
 * it stores the currentAccountId that the removal uses. canNavigateBack blocks back navigation
 * while a switch is in progress.
 */
package planday.feature.profile.manageaccounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import planday.domain.accounts.usecases.LogoutAccountFinishedUseCase
import planday.domain.accounts.usecases.StartLogOutFlowUseCase
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.feature.profile.manageaccounts.helper.UpdateBasicInfo
import planday.shared.shared.account.domain.entity.SwitchAccountResult
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.shared.shared.account.domain.usecase.SwitchAccountUseCase
import planday.shared.shared.authentication.domain.usecase.RevokeTokenUseCase
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.util.logger.TLog

class ManageAccountsViewModel(
    private val updateBasicInfo: UpdateBasicInfo,
    private val fetchDiscoveryUseCase: FetchDiscoveryUseCase,
    private val startLogOutFlowUseCase: StartLogOutFlowUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val removeAccountUseCase: RemoveAccountUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val logoutAccountFinishedUseCase: LogoutAccountFinishedUseCase,
    private val revokeTokenUseCase: RevokeTokenUseCase,
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val cancelPunchClockOngoingNotificationUseCase: CancelPunchClockOngoingNotificationUseCase,
    private val flushActivityTrackingUseCase: FlushActivityTrackingUseCase,
    private val fetchChatPortalSettingsUseCase: FetchChatPortalSettingsUseCase,
    private val fetchFeatureRolloutListUseCase: FetchFeatureRolloutListUseCase
) :
    ViewModel(),
    HasViewState<ManageAccountViewState>,
    HasEvents<ManageAccountsViewModel.ManageAccountEvents> {

    /**
     * One-shot signals for the screen. OpenPreLoginActivity carries the account count from the
     * last completed fetch.
     */
    sealed class ManageAccountEvents : BaseEvent {
        object FinishActivity : ManageAccountEvents()
        object OpenMainActivity : ManageAccountEvents()
        object GenericError : ManageAccountEvents()
        data class OpenPreLoginActivity(val portalSize: Int) : ManageAccountEvents()
    }

    /**
     * Set to false when a switch starts, and set back to true on each switch outcome: exception,
     * Failure result, or either discovery result.
     */
    private var canNavigateBack = true

    /**
     * Starts with an empty list and no loading. The fetch started in init turns loading on right
     * away.
     */
    final override val viewState = HasViewStateImpl<ManageAccountViewState>(
        ManageAccountViewState(
            portalLogoutName = "",
            data = emptyList(),
            isLoading = false,
            isConfirmDialogShowing = false
        )
    )
    final override val events = HasEventsImpl<ManageAccountEvents>()

    /**
     * Stays empty until onUpdateBasicInformation stores the account picked for logout.
     */
    var currentAccountId: String = ""
    /**
     * Last fetched list. onSwitchAccount changes only the view state copy, so this list is used to
     * restore the rows after a failed switch.
     */
    private var accounts: MutableList<AccountItemViewState> = mutableListOf()
    /**
     * Size of the last fetched list, 0 until the first fetch finishes. It chooses between revoking
     * one account and a full logout.
     */
    private var accountCount = 0

    init {
        fetch()
    }

    /**
     * Turns loading on before the coroutine starts, then replaces the rows and turns loading off
     * once the accounts arrive.
     */
    private fun fetch() {
        viewState.mutableState.value = viewState.state.value.copy(isLoading = true)
        viewModelScope.launch {
            // This local shadows the field, which is why the assignment below is qualified with
            // this@.
            val accounts = getAccountsUseCase.execute()
            accountCount = accounts.size
            this@ManageAccountsViewModel.accounts = accounts.map {
                AccountItemViewState(
                    portalName = it.displayName,
                    accountID = it.accountKey,
                    isCurrentlyActive = it.isActive,
                    // true when this is the only account on the list
                    isSingleAccount = (accounts.size == 1)
                )
            }.toMutableList()
            viewState.mutableState.value = viewState.state.value.copy(
                data = this@ManageAccountsViewModel.accounts,
                isLoading = false
            )
        }
    }

    /**
     * isLoading is reset at the end as soon as the coroutine is launched, without waiting for the
     * flush or the event to finish.
     */
    fun onAddAccount() {
        viewState.mutableState.value = viewState.state.value.copy(
            isLoading = true
        )
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.AddAccountOpen.event)
        viewModelScope.launch {
            // A failed flush is only logged, so the pre-login event is still emitted.
            try {
                flushActivityTrackingUseCase.flush()
            } catch (throwable: Throwable) {
                TLog.logThrowable(throwable)
            }
            events.eventFlow.emit(ManageAccountEvents.OpenPreLoginActivity(accountCount))
        }
        viewState.mutableState.value = viewState.state.value.copy(
            isLoading = false
        )
    }

    /**
     * Keeps the account to log out and shows the confirmation dialog with its portal name.
     */
    fun onUpdateBasicInformation(accountId: String, portalName: String) {
        currentAccountId = accountId
        viewState.mutableState.value = viewState.state.value.copy(
            isConfirmDialogShowing = true,
            portalLogoutName = portalName
        )
    }

    fun clearConfirmDialog() {
        viewState.mutableState.value = viewState.state.value.copy(isConfirmDialogShowing = false)
    }

    fun onBackClicked() {
        if (canNavigateBack)
            goBackUseCase.goBack(1)
    }

    /**
     * Example: with accountCount 3, the token of currentAccountId is revoked, the account is
     * removed, and fetch reloads the list. With accountCount 1, the app runs a full logout and the
     * screen finishes. Any exception on either path clears loading and emits GenericError.
     */
    fun onRemoveAccountClicked() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.LogoutAccount.event)
        viewState.mutableState.value = viewState.state.value.copy(
            isLoading = true,
            isConfirmDialogShowing = false
        )
        viewModelScope.launch {
            try {
                if (accountCount > 1) {
                    revokeTokenUseCase.revokeToken(currentAccountId, true)
                } else {
                    cancelPunchClockOngoingNotificationUseCase.cancel(NotificationCategoryEntity.RUNNING_PUNCH_CLOCK)
                    flushActivityTrackingUseCase.flush()
                    // Waits for the first emission of the logout flow before the account is
                    // removed.
                    startLogOutFlowUseCase.startLogOutFlow().awaitFirst()
                    removeAccountUseCase.execute(currentAccountId)
                    logoutAccountFinishedUseCase()
                    events.eventFlow.emit(ManageAccountEvents.FinishActivity)
                    // Skips the shared remove-and-fetch steps below, since the single-account path
                    // has already removed the account.
                    return@launch
                }
                removeAccountUseCase.execute(currentAccountId)
                // Reloads accounts and accountCount, so the removed row disappears and later
                // removals see the new count.
                fetch()
            } catch (throwable: Throwable) {
                TLog.logThrowable(throwable)
                viewState.mutableState.value = viewState.state.value.copy(isLoading = false)
                events.eventFlow.emit(ManageAccountEvents.GenericError)
            }
        }
    }

    /**
     * Marks the chosen row active right away in the view state only. For example, choosing B from
     * A(active) and B gives A false and B true.
     */
    fun onSwitchAccount(newAccountID: String) {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.SwitchAccountDone.event)
        viewState.mutableState.value = viewState.state.value.copy(
            data = accounts.map {
                if (it.accountID == newAccountID) {
                    it.copy(isCurrentlyActive = true)
                } else {
                    it.copy(isCurrentlyActive = false)
                }
            }
        )
        viewState.mutableState.value = viewState.state.value.copy(
            isLoading = true
        )
        canNavigateBack = false
        viewModelScope.launch {
            // onPrimaryAction always runs before the switch. onSecondaryAction and the chat token
            // request run only when the switch returns Success.
            val result = try {
                updateBasicInfo.onPrimaryAction()
                val switchResult = switchAccountUseCase.execute(newAccountID)
                if (switchResult is SwitchAccountResult.Success) {
                    updateBasicInfo.onSecondaryAction()
                    fetchChatPortalSettingsUseCase.requestChatToken()
                }
                switchResult
            } catch (t: Throwable) {
                TLog.logThrowable(t)
                viewState.mutableState.value = viewState.state.value.copy(
                    isLoading = false
                )
                canNavigateBack = true
                viewState.mutableState.value = viewState.state.value.copy(
                    data = accounts
                )
                // tryEmit does not suspend, unlike the emit calls elsewhere, and the return skips
                // the result handling below.
                events.eventFlow.tryEmit(ManageAccountEvents.GenericError)
                return@launch
            }
            when (result) {
                is SwitchAccountResult.Success -> {
                    cancelPunchClockOngoingNotificationUseCase.cancel(NotificationCategoryEntity.RUNNING_PUNCH_CLOCK)
                    // A null portal URL is passed as an empty string, and portalId is passed
                    // through as status.
                    handleOnResultSuccess(result.account.portalURL.orEmpty(), result.account.portalId)
                }

                is SwitchAccountResult.Failure -> {
                    // On a Failure result, the rows go back to the cached list, where the previous
                    // account is still active, and back navigation is unblocked.
                    viewState.mutableState.value = viewState.state.value.copy(
                        data = accounts,
                        isLoading = false
                    )
                    canNavigateBack = true
                    return@launch
                }
            }
        }
    }

    /**
     * Errors from the feature rollout call are logged and do not stop the flow. The coroutine then
     * suspends until the first discovery result for portalURL arrives. Both Success and Failure
     * open the main activity, and Failure also logs the error and restores the cached rows.
     * Loading is cleared after either branch.
     */
    private fun handleOnResultSuccess(portalURL: String, status: Long) {
        viewModelScope.launch {
            try {
                fetchFeatureRolloutListUseCase.executeAsObservable(id = status)
            } catch (throwable: Throwable) {
                TLog.logThrowable(throwable)
            }
            when (val result = fetchDiscoveryUseCase.fetch(portalURL).first()) {
                is DiscoveryResult.Success -> {
                    canNavigateBack = true
                    // The event is emitted in its own coroutine, so a suspended emit does not hold
                    // back the isLoading reset below.
                    viewModelScope.launch {
                        events.eventFlow.emit(ManageAccountEvents.OpenMainActivity)
                    }
                }

                is DiscoveryResult.Failure -> {
                    TLog.logThrowable(result.error)
                    canNavigateBack = true
                    viewModelScope.launch {
                        events.eventFlow.emit(ManageAccountEvents.OpenMainActivity)
                    }
                    viewState.mutableState.value = viewState.state.value.copy(
                        data = accounts
                    )
                }
            }
            viewState.mutableState.value = viewState.state.value.copy(
                isLoading = false
            )
        }
    }

    /**
     * Holds optional callbacks for the back action and the native back action, both null by
     * default.
     */
    data class ManageAccountsResultInput(
        val backClicked: (() -> Unit)? = null,
        val nativeBackClicked: (() -> Unit)? = null
    )
}
