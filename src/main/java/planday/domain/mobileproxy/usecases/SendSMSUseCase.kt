/*
 * Forwards an SMS request to the repository's sendSMS unchanged. Unlike the other use cases here,
 * its entry point is named sendSms, not execute.
 */
package planday.domain.mobileproxy.usecases

import planday.domain.messages.entities.MessageResponseEntity
import planday.domain.messages.entities.SendSmsRequestEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository

class SendSMSUseCase(private val mobileProxyRepository: MobileProxyRepository) {
    suspend fun sendSms(request: SendSmsRequestEntity): MessageResponseEntity = mobileProxyRepository.sendSMS(request)
}
