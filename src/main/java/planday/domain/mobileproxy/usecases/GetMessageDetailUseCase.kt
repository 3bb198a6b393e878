package planday.domain.mobileproxy.usecases

import planday.domain.mobileproxy.repositories.MobileProxyRepository

class GetMessageDetailUseCase(private val mobileProxyRepository: MobileProxyRepository) {
}
