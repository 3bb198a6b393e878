/*
 * Backs a screen that lists the user's stored accounts and switches to one of them. On creation it
 * loads the accounts into the view state as list items. A switch runs the switch use case and, if
 * that succeeds, fetches discovery for the new account's portal URL; the screen is told to open
 * the main screen only when discovery succeeds. Failures are logged, and switch failures also emit
 * an error event. The loading and add-button flags are changed around each operation so the screen
 * stays busy while work is in flight.
 */
package planday.feature.login.viewmodel.trialexpired

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvofen.biz.modularisation.PreLoginActivityRouter
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDString

import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

import planday.domain.general.usecases.GoBackUseCase
import planday.feature.login.view.viewdata.TrialExpiredSwitchAccountListItem
import planday.feature.login.view.viewdata.TrialExpiredSwitchAccountViewState
import planday.shared.shared.account.domain.entity.SwitchAccountResult
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.SwitchAccountUseCase
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.util.logger.TLog

internal class TrialExpiredSwitchAccountViewModel(
    private val preLoginActivityRouter: PreLoginActivityRouter,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val fetchDiscoveryUseCase: FetchDiscoveryUseCase,
    private val goBackUseCase: GoBackUseCase,
) : ViewModel(), HasViewState<TrialExpiredSwitchAccountViewState>,
    HasEvents<TrialExpiredSwitchAccountViewModel.TrialExpiredSwitchAccountEvents> {

    override val viewState = HasViewStateImpl(
        TrialExpiredSwitchAccountViewState(false, true, emptyList()),
    )

    override val events = HasEventsImpl<TrialExpiredSwitchAccountEvents>()

    init {
        // Loading is set before the coroutine starts, so the first state seen while accounts are
        // fetched already shows loading.
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            val accountEntities = getAccountsUseCase.execute()
            updateState {
                copy(
                    accounts = accountEntities.map {
                        TrialExpiredSwitchAccountListItem(
                            accountName = it.displayName,
                            fileName = it.accountKey,
                            isPortalActive = it.isActive,
                        )
                    },
                )
            }
            // Loading is cleared only after the accounts list has been written.
            updateState { copy(isLoading = false) }
        }
    }

    fun onSwitchAccount(newAccount: String) {
        // Shows loading and disables adding an account for as long as the switch is running; the
        // branches below turn both flags back.
        updateState { copy(isLoading = true, isAddButtonEnabled = false) }
        viewModelScope.launch {
            // Both a thrown exception and a returned Failure result lead to the same error event
            // and flag reset.
            runCatching {
                switchAccountUseCase.execute(newAccount)
            }.onFailure {
                TLog.logThrowable(it)
                events.emitEvent(
                    TrialExpiredSwitchAccountEvents.FailedToSwitchAccount(
                        switchErrorMessage = PDString(R.string.TrialExpired_LogInToAnotherAccount_ErrorDescription, newAccount),
                    ),
                )
                updateState { copy(isLoading = false, isAddButtonEnabled = true) }
            }.onSuccess { result ->
                when (result) {
                    is SwitchAccountResult.Success -> {
                        try {
                            viewModelScope.launch {
                                // last() suspends until the discovery flow completes and keeps
                                // only its final value; it throws if the flow emits nothing. A
                                // missing portal URL is passed as an empty string.
                                val discoveryResult = fetchDiscoveryUseCase.fetch(result.account.portalURL.orEmpty()).last()
                                when (discoveryResult) {
                                    is DiscoveryResult.Success -> {
                                        // Only a successful discovery moves the user on; a failed
                                        // discovery is logged and the user stays on this screen.
                                        events.emitEvent(TrialExpiredSwitchAccountEvents.GoToMainScreen)
                                    }
                                    is DiscoveryResult.Failure -> {
                                        TLog.logThrowable(discoveryResult.error)
                                    }
                                }
                                // Runs after either discovery outcome, so the screen is usable
                                // again whether or not navigation happened.
                                updateState { copy(isLoading = false, isAddButtonEnabled = true) }
                            }
                        } catch (t: Throwable) {
                            TLog.logThrowable(t)
                        }
                    }
                    is SwitchAccountResult.Failure -> {
                        events.emitEvent(
                            TrialExpiredSwitchAccountEvents.FailedToSwitchAccount(
                                switchErrorMessage = PDString(R.string.TrialExpired_LogInToAnotherAccount_ErrorDescription, newAccount),
                            ),
                        )
                        updateState { copy(isLoading = false, isAddButtonEnabled = true) }
                    }
                }
            }
        }
    }

    /**
     * Starts the pre-login flow from the given activity, where another account can be added.
     */
    fun onAddAccountClicked(activity: FragmentActivity) {
        preLoginActivityRouter.navigatePreLogin(activity)
    }

    /**
     * GoToMainScreen carries no data and is a single object, while FailedToSwitchAccount carries
     * the message to show.
     */
    sealed class TrialExpiredSwitchAccountEvents : BaseEvent {
        object GoToMainScreen : TrialExpiredSwitchAccountEvents()
        data class FailedToSwitchAccount(val switchErrorMessage: PDString) : TrialExpiredSwitchAccountEvents()
    }
}
