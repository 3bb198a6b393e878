/*
 * Switches the active account off the main thread and reports the outcome through a callback. The
 * encryption key lookup and the account update run on the IO context. The result code is then
 * handled on the main context. Zero cancels the switch. Any other code logs out through the
 * application's job controller, opens the login screen on the current activity and reports
 * success. Any throwable raised in these steps goes to the callback's error path.
 */
package com.dorvofen.ninetofiveapp.modularization

import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import com.dorvofen.ninetofiveapp.PlandayApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import planday.domain.accounts.SwitchAccountCallback
import planday.domain.accounts.SwitchAccountHelper
import planday.domain.accounts.usecases.UpdateActiveAccountUseCase

class SwitchAccountHelperImpl(
    private val realmHelper: RealmHelper,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val updateActiveAccountUseCase: UpdateActiveAccountUseCase
) : SwitchAccountHelper {

    override fun switchAccount(fileName: String, callback: SwitchAccountCallback) {
        CoroutineScope(coroutineContextProvider.io).launch {
            try {
                val realmEncryptionKey = realmHelper.getEncryptionKey(true)
                val ret = updateActiveAccountUseCase.execute(fileName, realmEncryptionKey)

                withContext(coroutineContextProvider.main) {
                    // Zero is the only code treated as a cancel, so results such as 401 or 200
                    // both take the logout branch.
                    if (ret == 0) {
                        callback.onCancel()
                    } else {
                        val jobController = PlandayApplication.instance.jobController
                        jobController.runJob(jobController::onLogout)

                        // Only an unauthorized result keeps the account to log in again
                        val newFilename: String?

                        if (ret == 401) {
                            // For example, a result of 401 opens login with this fileName, while
                            // 500 passes null instead.
                            newFilename = fileName
                        } else {
                            newFilename = null
                        }

                        // If there is no current activity, or its reference has been cleared,
                        // login is not opened, but success is still reported.
                        PlandayApplication.instance
                            .currentActivity
                            ?.get()
                            ?.let { activity ->
                                activity.runOnUiThread {
                                    PlandayApplication.openLogin(activity, newFilename)
                                }
                            }

                        callback.onSuccess()
                    }
                }
            } catch (t: Throwable) {
                callback.onError(t)
            }
        }
    }
}
