package com.dorvofen.repositories.hr.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

/**
 * Sets up the shared base connector for HrApi: kotlinx.serialization converters, the HrApi service
 * from discovery, and an authorization header on requests.
 */
class HrServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<HrApi>(sessionManager, networkHandler) {
    override val isGetMethod: Boolean?
        get() = null

    override val clazz: Class<HrApi>
        get() = HrApi::class.java

    override val networkListener: NetworkListener?
        get() = null

    override val converterFactoryMode: ConverterFactoryMode
        get() = ConverterFactoryMode.KXS

    override val serviceMode: GetDiscoveryUrlUseCase.ServiceType
        get() = GetDiscoveryUrlUseCase.ServiceType.HrApi

    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false
}
