package planday.domain.mobileproxy.usecases

import planday.domain.mobileproxy.repositories.MobileProxyRepository

class SendSMSUseCase(private val mobileProxyRepository: MobileProxyRepository) {
}
