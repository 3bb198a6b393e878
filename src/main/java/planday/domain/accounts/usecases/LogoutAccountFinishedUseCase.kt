package planday.domain.accounts.usecases

import android.content.Context
import planday.domain.accounts.LogoutAccountHelper

/**
 * Koin resolves both constructor arguments, so a Context binding must be registered.
 */
class LogoutAccountFinishedUseCase(
    private val context: Context,
    private val logoutAccountHelper: LogoutAccountHelper,
) {
    /**
     * Clears what the account left on the device; with shouldDeleteStateFiles false the pre-login
     * screen is not opened, so the calling screen stays.
     */
    fun logoutAccountFinished(shouldDeleteStateFiles: Boolean = true) =
        logoutAccountHelper.logOutAccount(context, shouldDeleteStateFiles)

    operator fun invoke() = logoutAccountFinished()
}
