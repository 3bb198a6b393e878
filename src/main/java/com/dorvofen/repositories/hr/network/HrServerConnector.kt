/*
 * Configures the shared base connector for HrApi: it supplies the interface class, the HrApi
 * discovery service type, the KXS converter mode and a required authorization header, with the
 * REST endpoint flag turned off.
 */
package com.dorvofen.repositories.hr.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

/**
 * Both constructor arguments go straight to the base class; Koin supplies them when it builds the
 * singleton.
 */
class HrServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<HrApi>(sessionManager, networkHandler) {
    override val isGetMethod: Boolean?
        get() = null

    override fun getClazz(): Class<HrApi> = HrApi::class.java

    override fun getNetworkListener(): NetworkListener? = null

    override fun getConverterFactoryMode(): ConverterFactoryMode = ConverterFactoryMode.KXS

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.HrApi

    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false
}
