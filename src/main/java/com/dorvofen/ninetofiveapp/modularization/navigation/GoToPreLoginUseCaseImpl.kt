/*
 * Starts PreLoginActivity from the given context and forwards the deep-link flag as its
 * direct-login option.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import android.content.Context
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import planday.domain.general.usecases.GoToPreLoginUseCase

class GoToPreLoginUseCaseImpl : GoToPreLoginUseCase {
    override fun openPreLogin(context: Context, enableDeeplinkApi: Boolean) {
        PreLoginActivity.start(context, isDirectLogin = enableDeeplinkApi)
    }
}
