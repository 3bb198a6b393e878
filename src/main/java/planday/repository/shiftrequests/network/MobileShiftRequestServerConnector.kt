package planday.repository.shiftrequests.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class MobileShiftRequestServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<MobileShiftRequestApi>(sessionManager, networkHandler) {
    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType
        get() = GetDiscoveryUrlUseCase.ServiceType.MobileShiftRequestApi
    override val clazz: Class<*>
        get() = MobileShiftRequestApi::class.java
    /**
     * Every call from this connector carries the authorization header.
     */
    override val isRequireAuthorizationInHeader: Boolean
        get() = true
    override val converterFactoryMode: BaseServerConnector.ConverterFactoryMode
        get() = BaseServerConnector.ConverterFactoryMode.KXS
    override val isRestEndPoint: Boolean
        get() = false
    override val networkListener: NetworkListener?
        get() = null
    override val isGetMethod: Boolean?
        get() = null
}
