package com.dorvofen.ninetofiveapp.core.helper

import kotlinx.coroutines.CoroutineScope
import planday.domain.accounts.usecases.SetUpPortalAfterConfigurationUseCase

/**
 * Thin [LoginHelper.refreshLoginData] wrapper that refreshes the portal
 * after configuration.
 */
class SetUpPortalAfterConfigurationUseCaseImpl : SetUpPortalAfterConfigurationUseCase {
    override fun setUpPortal(scope: CoroutineScope) {
        // Always passes isAutoLogin = false; callers of setUpPortal cannot change it.
        LoginHelper.refreshLoginData(isAutoLogin = false)
    }
}
