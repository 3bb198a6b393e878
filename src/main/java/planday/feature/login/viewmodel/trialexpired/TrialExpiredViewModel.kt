/*
 * Runs the logout or account removal for an expired trial as soon as the view model is built, then
 * routes the user when they ask to switch account. The init coroutine loads all accounts once.
 * With more than one account it removes only the active one. Otherwise it flushes activity
 * tracking, waits for the logout flow to emit, and finishes the logout. The click handler reads
 * the single-account flag that init records, so its choice depends on whether that load has
 * completed.
 */
package planday.feature.login.viewmodel.trialexpired

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import planday.domain.accounts.usecases.LogoutAccountFinishedUseCase
import planday.domain.accounts.usecases.StartLogOutFlowUseCase
import planday.domain.general.usecases.GoToPreLoginUseCase
import planday.feature.login.usecases.GoToTrialExpiredSwitchAccountUseCase
import planday.feature.login.usecases.goToTrialExpiredSwitchAccount
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase

internal class TrialExpiredViewModel(
    private val goToPreLoginUseCase: GoToPreLoginUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val removeAccountUseCase: RemoveAccountUseCase,
    private val logoutAccountFinishedUseCase: LogoutAccountFinishedUseCase,
    private val startLogOutFlowUseCase: StartLogOutFlowUseCase,
    private val goToTrialExpiredSwitchAccountUseCase: GoToTrialExpiredSwitchAccountUseCase,
    private val flushActivityTrackingUseCase: FlushActivityTrackingUseCase
) : ViewModel() {

    /**
     * Stays true until the init coroutine sets it, so a click before the accounts load, or after
     * the load fails, opens pre-login.
     */
    private var isSingleAccount: Boolean = true

    init {
        viewModelScope.launch {
            // Failures are swallowed; the screen stays as it is.
            runCatching {
                val accounts = getAccountsUseCase.execute()
                // Null when no account is active; the removal below is then skipped, leaving every
                // account in place.
                val currentAccount = accounts.firstOrNull { it.isActive }
                isSingleAccount = accounts.size == 1
                // An empty list also lands in the logout branch, because only a size above one
                // leads to removal.
                if (accounts.size > 1) {
                    // Remove the current account; the others stay.
                    currentAccount?.accountKey?.let { removeAccountUseCase.execute(it) }
                } else {
                    // Log out the only account.
                    flushActivityTrackingUseCase.flush()
                    // awaitFirst suspends until the Rx stream emits once; if it errors or
                    // completes empty it throws, runCatching absorbs that, and the finish step
                    // below is skipped.
                    startLogOutFlowUseCase.startLogOutFlow().awaitFirst()
                    logoutAccountFinishedUseCase.logoutAccountFinished(shouldDeleteStateFiles = false)
                }
            }
        }
    }

    fun onSwitchAccountClicked(context: Context) {
        viewModelScope.launch {
            // Two accounts give false here and open the switch-account screen; one account gives
            // true and opens pre-login.
            if (isSingleAccount) {
                goToPreLoginUseCase.openPreLogin(context, true)
            } else {
                goToTrialExpiredSwitchAccountUseCase.goToTrialExpiredSwitchAccount()
            }
        }
    }
}
