/*
 * Logs the user out and returns to the login screen whenever authentication changes.
 * onAuthenticationChanged reads the current account and the account list, then picks a path. With
 * several accounts it drops only the current one. With a single account it calls the server logout
 * first, then runs a full local cleanup. With no current account it goes straight to login. Each
 * path, including its exception handlers, ends in navigateToLogin, and the use cases are injected
 * lazily through Koin.
 */
package com.dorvofen.ninetofiveapp.kmm

import android.app.Activity
import com.dorvofen.biz.utils.SharedPreferenceHelper
import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.domain.accounts.usecases.StartLogOutFlowUseCase
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.shared.shared.authentication.domain.platform.AuthenticationEventCallback
import planday.shared.shared.authentication.domain.usecase.ClearCurrentAccountIDUseCase
import planday.shared.shared.authentication.domain.usecase.RevokeTokenUseCase
import planday.util.logger.TLog
import unnamed.LogoutRunnable

class AuthenticationEventCallbackImpl(
    private val activityProvider: () -> Activity?
) : AuthenticationEventCallback, KoinComponent {

    private val getCurrentAccountUseCase: GetCurrentAccountUseCase by inject()
    private val getAccountsUseCase: GetAccountsUseCase by inject()
    private val removeAccountUseCase: RemoveAccountUseCase by inject()
    private val revokeTokenUseCase: RevokeTokenUseCase by inject()
    private val startLogOutFlowUseCase: StartLogOutFlowUseCase by inject()
    private val clearCurrentAccountIdUseCase: ClearCurrentAccountIDUseCase by inject()

    override fun onAuthenticationChanged() {
        // If the provider returns no activity, the change is ignored: nothing is revoked and no
        // navigation happens.
        activityProvider()?.let { activity ->
            activity.runOnUiThread {
                // A new scope is created on every call and is not bound to any lifecycle, so this
                // work keeps running if the activity finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val currentAccount = getCurrentAccountUseCase.execute()
                        val accounts = getAccountsUseCase.execute()

                        // Check if we have multiple accounts
                        if (currentAccount != null && accounts.size > 1) {
                            handleMultipleAccountsLogout(activity, currentAccount.accountKey)
                        } else if (currentAccount != null) {
                            handleSingleAccountLogout(activity, currentAccount.accountKey)
                        } else {
                            navigateToLogin(activity)
                        }
                    } catch (e: Exception) {
                        TLog.logException(e)
                        navigateToLogin(activity)
                    }
                }
            }
        }
    }

    /**
     * Since other accounts stay signed in, this path skips the server logout, the logout flow and
     * the local preference and database reset.
     */
    private suspend fun handleMultipleAccountsLogout(activity: Activity, accountId: String) {
        try {
            // Revoke tokens and remove the account
            revokeTokenUseCase.revokeCurrentAccountToken()
            removeAccountUseCase.execute(accountId)
            // The current id is cleared after removal here, while performFullLogoutCleanup clears
            // it before removal.
            clearCurrentAccountIdUseCase()

            // Navigate to login
            navigateToLogin(activity)
        } catch (e: Exception) {
            TLog.logException(e)
            navigateToLogin(activity)
        }
    }

    private suspend fun handleSingleAccountLogout(activity: Activity, accountId: String) {
        try {
            // The server call's success and error callbacks both run the same cleanup, so the
            // local logout does not depend on the server answering. If the service lookup is null,
            // the !! throws and the catch runs the cleanup directly.
            ServiceFactory.getInstance(AuthenticateService::class.java)!!.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The subscribe callbacks cannot suspend, so a coroutine is launched to call
                    // the suspend cleanup.
                    CoroutineScope(Dispatchers.Main).launch {
                        performFullLogoutCleanup(activity, accountId)
                    }
                }, { error ->
                    TLog.logThrowable(error)
                    CoroutineScope(Dispatchers.Main).launch {
                        performFullLogoutCleanup(activity, accountId)
                    }
                })
        } catch (e: Exception) {
            TLog.logException(e)
            performFullLogoutCleanup(activity, accountId)
        }
    }

    /**
     * Steps run in this order: revoke, clear the id, remove the account, await the logout flow,
     * reset local state, then navigate. A failure at any step skips the rest, including the local
     * reset, but still navigates to login.
     */
    internal suspend fun performFullLogoutCleanup(activity: Activity, accountId: String) {
        try {
            // Complete cleanup for single account scenario
            revokeTokenUseCase.revokeCurrentAccountToken()
            clearCurrentAccountIdUseCase()
            removeAccountUseCase.execute(accountId)
            // awaitSingle suspends until the Single emits; if it errors, the exception is thrown
            // and the catch below handles it.
            startLogOutFlowUseCase.startLogOutFlow().awaitSingle()

            // Continue with local cleanup
            cleanupAfterLogout(activity)

            navigateToLogin(activity)
        } catch (e: Exception) {
            TLog.logException(e)
            navigateToLogin(activity)
        }
    }

    internal fun navigateToLogin(activity: Activity) {
        // Posting through runOnUiThread lets callers on any thread use this method.
        activity.runOnUiThread(LogoutRunnable(0, activity))
    }

    private fun cleanupAfterLogout(activity: Activity) {
        // Cancel all server requests
        ServerConnectorFactory.cancelAllRequests()

        // Clear avatar file
        PlandayPicasso.clearAvatarFile(activity)

        // Reset shared preferences
        SharedPreferenceHelper.putAppBoolean(activity, PlandayActivity.showOpenShiftsKey, false)
        // Each display flag is reset to a fixed value rather than removed; only
        // showAvailableMyShiftsKey is set to true.
        SharedPreferenceHelper.putAppBoolean(activity, PlandayActivity.showMyShiftsKey, false)
        SharedPreferenceHelper.putAppBoolean(activity, PlandayActivity.showAvailableMyShiftsKey, true)
        SharedPreferenceHelper.putAppBoolean(activity, PlandayActivity.showAvailableOpenShiftsKey, false)

        // Clear basic info and database
        BasicInfo.getInstance().clearData()
        // The database is reset after the cached basic info is cleared, as the last local step
        // before navigation.
        DatabaseManager.resetState()
    }
}
