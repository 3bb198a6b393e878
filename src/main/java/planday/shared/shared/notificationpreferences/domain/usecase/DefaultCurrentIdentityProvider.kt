package planday.shared.shared.notificationpreferences.domain.usecase

import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.notificationpreferences.domain.entity.NotificationIdentity

class DefaultCurrentIdentityProvider(private val accountUseCase: GetCurrentAccountUseCase) :
    CurrentIdentityProvider {

    /**
     * With no signed-in account this returns null; otherwise only the organization and employee
     * ids are copied over.
     */
    override suspend operator fun invoke(): NotificationIdentity? =
        accountUseCase()?.let { account ->
            NotificationIdentity(
                organizationId = account.organizationId,
                employeeId = account.employeeId,
            )
        }
}
