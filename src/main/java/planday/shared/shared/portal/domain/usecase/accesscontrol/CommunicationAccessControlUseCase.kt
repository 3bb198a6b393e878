/*
 * Answers messaging permission questions by passing a fixed security key to the lazily injected
 * portal config provider's hasSecurity.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class CommunicationAccessControlUseCase : KoinComponent {
    val portalConfigProvider: PortalConfigProvider by inject()

    /**
     * Nothing is cached in this class, so each call asks the provider again.
     */
    fun canSendMessage(): Boolean {
        return portalConfigProvider.hasSecurity("Messaging.MessageSend")
    }

    fun canSendSms(): Boolean {
        return portalConfigProvider.hasSecurity("Messaging.SmsSend")
    }
}
