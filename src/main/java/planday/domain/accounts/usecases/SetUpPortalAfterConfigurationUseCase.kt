/*
 * Contract for setting up the portal; it takes the caller's CoroutineScope instead of suspending
 * and returns nothing.
 */
package planday.domain.accounts.usecases

import kotlinx.coroutines.CoroutineScope

interface SetUpPortalAfterConfigurationUseCase {
    fun setUpPortal(scope: CoroutineScope)
}
