package planday.domain.mobileproxy.usecases

import planday.domain.mobileproxy.repositories.MobileProxyRepository

class SendMessageUseCase(private val mobileProxyRepository: MobileProxyRepository) {
}
