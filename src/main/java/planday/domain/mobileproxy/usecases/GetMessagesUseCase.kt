package planday.domain.mobileproxy.usecases

import planday.domain.mobileproxy.repositories.MobileProxyRepository

class GetMessagesUseCase(private val mobileProxyRepository: MobileProxyRepository) {
}
