/*
 * Turns the current account from GetCurrentAccountUseCase into a NotificationIdentity, or null
 * when there is no account.
 */
package planday.shared.shared.notificationpreferences.domain.usecase

import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.notificationpreferences.domain.entity.NotificationIdentity

internal class DefaultCurrentIdentityProvider(private val accountUseCase: GetCurrentAccountUseCase) :
    CurrentIdentityProvider {

    /**
     * Copies account.status into portalId and account.maxUsers into userId; a null account skips
     * construction.
     */
    override suspend operator fun invoke(): NotificationIdentity? =
        accountUseCase.execute()?.let { account ->
            NotificationIdentity(
                portalId = account.status,
                userId = account.maxUsers,
            )
        }
}
