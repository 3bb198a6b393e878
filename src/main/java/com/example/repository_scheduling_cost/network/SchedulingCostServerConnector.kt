/*
 * Adapts the shared base connector to the scheduling cost API. It names the Retrofit interface to
 * build, selects the KXS converter mode to match the @Serializable models, picks the discovery
 * service type for this API, and asks for an authorization header.
 */
package com.example.repository_scheduling_cost.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class SchedulingCostServerConnector(
    sessionManager: SessionManager,
    networkListener: NetworkListener
) : BaseServerConnector<SchedulingCostAPI>(sessionManager, networkListener) {

    override fun getClazz(): Class<*> = SchedulingCostAPI::class.java

    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode =
        BaseServerConnector.ConverterFactoryMode.KXS

    /**
     * Returns null even though a listener is handed to the base constructor above.
     */
    override fun getNetworkListener(): NetworkListener? = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.SchedulingCostApi
    }

    override val isGetMethod: Boolean? = null

    override val isRequireAuthorizationInHeader: Boolean = true

    override val isRestEndPoint: Boolean = false
}
