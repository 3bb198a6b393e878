/*
 * Configures BaseServerConnector for AvatarAPI. It selects the AvatarApi discovery service type,
 * requires authorization in the header, reports that it is not a REST endpoint and supplies no
 * network listener. isGetMethod is left null. The protected constructor passes null for both
 * base-class arguments.
 */
package planday.repository.avatar.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

internal class AvatarServerConnector
protected constructor() : BaseServerConnector<AvatarAPI>(null,null) {

    override fun getClazz(): Class<AvatarAPI> =AvatarAPI::class.java

    override fun getNetworkListener(): NetworkListener? = null

    override val isGetMethod: Boolean?
        get() = null

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.AvatarApi

    override val isRequireAuthorizationInHeader: Boolean
        get() = true

    override val isRestEndPoint: Boolean
        get() = false
}
