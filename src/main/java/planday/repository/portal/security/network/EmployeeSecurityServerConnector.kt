/*
 * Configures a BaseServerConnector for EmployeeSecurityAPI and exposes one suspending call to it.
 * The overrides give the discovery service type, the API interface class and the converter mode.
 * They also set flags stating that requests need an authorization header, are REST, and use GET.
 */
package planday.repository.portal.security.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.portal.security.network.model.EmployeeSecurityResponse
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class EmployeeSecurityServerConnector(
    sessionManager: SessionManager, networkHandler: NetworkListener
) : BaseServerConnector<EmployeeSecurityAPI>(sessionManager, networkHandler) {
    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType.PortalsApi {
        return GetDiscoveryUrlUseCase.ServiceType.PortalsApi
    }

    override fun getClazz(): Class<EmployeeSecurityAPI> {
        return EmployeeSecurityAPI::class.java
    }

    /**
     * Returns null rather than a listener, although the networkHandler passed to the constructor
     * still goes to the base class.
     */
    override fun getNetworkListener(): NetworkListener? {
        return null
    }

    /**
     * A constant true, so every call made through this connector is marked as needing the
     * authorization header.
     */
    override val isRequireAuthorizationInHeader: Boolean get() {
        return true
    }

    override fun getConverterFactoryMode(): ConverterFactoryMode {
        return ConverterFactoryMode.KXS
    }

    override val isRestEndPoint: Boolean get() {
        return true
    }

    override val isGetMethod: Boolean get() {
        return true
    }

    /**
     * api!! throws NullPointerException when no API instance exists; HTTP and network
     * failures propagate to the caller.
     */
    suspend fun getEmployeeSecurity(): EmployeeSecurityResponse = api!!.getEmployeeSecurity()
}
