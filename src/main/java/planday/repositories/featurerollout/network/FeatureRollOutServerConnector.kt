/*
 * Supplies the settings a BaseServerConnector needs to reach the feature rollout API: the
 * discovered service it targets, that requests carry authorization, the converter used for
 * responses, and the interface class to build.
 */
package planday.repositories.featurerollout.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class FeatureRollOutServerConnector(
    sessionManager: SessionManager,
    networkHandler: NetworkListener
) : BaseServerConnector<FeatureRollOutAPI>(sessionManager, networkHandler) {

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType {
        return GetDiscoveryUrlUseCase.ServiceType.FeatureRollout
    }

    override val isRequireAuthorizationInHeader: Boolean get() {
        return true
    }

    /**
     * The API class must match the generic type argument given to BaseServerConnector.
     */
    override fun getClazz() = FeatureRollOutAPI::class.java

    override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode {
        // KXS fits the kotlinx.serialization annotations on the response classes in this package.
        return BaseServerConnector.ConverterFactoryMode.KXS
    }

    override val isGetMethod: Boolean? get() {
        return null
    }

    override val isRestEndPoint: Boolean get() {
        return false
    }

    /**
     * The networkHandler given to the constructor goes only to the base class, and this override
     * returns none.
     */
    override fun getNetworkListener(): NetworkListener? {
        return null
    }
}
