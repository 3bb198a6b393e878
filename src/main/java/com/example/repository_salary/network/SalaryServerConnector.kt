/*
 * Configures the base server connector for the salary service. It names SalaryAPI as the interface
 * class, picks the KXS converter mode and the SalaryApi discovery service type, and marks requests
 * as needing authorization in the header. The session manager and network handler go straight to
 * the base constructor. The connector holds no state of its own.
 */
package com.example.repository_salary.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class SalaryServerConnector(sessionManager: SessionManager, networkHandler: NetworkListener) :
    BaseServerConnector<SalaryAPI>(sessionManager, networkHandler) {

    override fun getClazz(): Class<SalaryAPI> =
        SalaryAPI::class.java

    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode =
        BaseServerConnector.ConverterFactoryMode.KXS

    override fun getNetworkListener(): NetworkListener? = null

    /**
     * Picks the salary entry among the discovery service types.
     */
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType =
        GetDiscoveryUrlUseCase.ServiceType.SalaryApi

    override val isGetMethod: Boolean? = null

    override val isRequireAuthorizationInHeader: Boolean = true

    /**
     * The base connector treats this service as not a REST endpoint.
     */
    override val isRestEndPoint: Boolean = false

}
