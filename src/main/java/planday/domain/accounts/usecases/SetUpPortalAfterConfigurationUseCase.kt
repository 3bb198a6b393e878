package planday.domain.accounts.usecases

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope

interface SetUpPortalAfterConfigurationUseCase {
    /**
     * It takes the caller's closeable scope instead of creating a scope of its own.
     */
    fun setUpPortal(scope: CloseableCoroutineScope)
}
