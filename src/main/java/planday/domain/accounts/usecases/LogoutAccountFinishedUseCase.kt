package planday.domain.accounts.usecases

import android.content.Context
import planday.domain.accounts.LogoutAccountHelper

/**
 * Koin resolves both constructor arguments, so a Context binding must be registered.
 */
class LogoutAccountFinishedUseCase(
    private val context: Context,
    private val logoutAccountHelper: LogoutAccountHelper,
)
