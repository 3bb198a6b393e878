/*
 * Allows sending messages only when the security check reports the AllowedToSendMessage key, and
 * each isAllowed call asks it again.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.usecases.IsSecurityEnabledUseCase

class IsAllowedToSendMessageUseCase(
    private val isSecurityEnabledUseCase: IsSecurityEnabledUseCase
) {
    fun isAllowed(): Boolean = isSecurityEnabledUseCase.hasSecurity(SecurityKey.AllowedToSendMessage)
}
