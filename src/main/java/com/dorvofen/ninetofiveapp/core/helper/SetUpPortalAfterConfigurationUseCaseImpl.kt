package com.dorvofen.ninetofiveapp.core.helper

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import planday.domain.accounts.usecases.SetUpPortalAfterConfigurationUseCase

/**
 * Thin [LoginHelper.refreshLoginData] wrapper that refreshes the portal
 * after configuration.
 */
class SetUpPortalAfterConfigurationUseCaseImpl : SetUpPortalAfterConfigurationUseCase {
    override fun setUpPortal(scope: CloseableCoroutineScope) {
        // Always passes rmEvent = false; callers of setUpPortal cannot change it.
        LoginHelper.refreshLoginData(rmEvent = false)
    }
}
