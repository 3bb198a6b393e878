/*
 * Grants document access only when the DocumentManagement subscription module is enabled, and the
 * instance is called like a function, with no security or portal-setting check involved.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase
import planday.domain.portal.entities.SubscriptionModuleKey

class IsAllowedToSeeDocumentsUseCase(
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase,
) {
    operator fun invoke(): Boolean = isSubscriptionModuleEnabledUseCase.isModuleEnabled(SubscriptionModuleKey.Documents.DocumentManagement)
}
