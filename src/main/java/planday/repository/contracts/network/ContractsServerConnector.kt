/*
 * Configures the shared base connector for contracts: which Retrofit interface it builds, which
 * discovered service URL it targets, and which converter and header options it applies.
 */
package planday.repository.contracts.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class ContractsServerConnector(
    sessionManager: SessionManager?,
    networkHandler: NetworkListener?,

) : BaseServerConnector<ContractApi?>(sessionManager, networkHandler) {

    /**
     * Must match ContractApi, the type given as the generic parameter.
     */
    override fun getClazz(): Class<*> {
        return ContractApi::class.java
    }

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.ContractsApi
    }

    override fun getConverterFactoryMode(): ConverterFactoryMode {
        return ConverterFactoryMode.KXS
    }

    override val isRestEndPoint: Boolean get() {
        return false
    }


    /**
     * Returns null even though a network handler is passed to the constructor.
     */
    override fun getNetworkListener(): NetworkListener? {
        return null
    }


    /**
     * Requests to this service carry authorization in a header.
     */
    override val isRequireAuthorizationInHeader: Boolean get() {
        return true
    }

    override val isGetMethod: Boolean? get() {
        return null
    }

}
