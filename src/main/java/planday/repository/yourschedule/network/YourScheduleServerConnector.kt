/*
 * Configures the shared base connector to build the schedule Retrofit API. It supplies the
 * discovery service type, the API interface class to instantiate and the converter mode. It also
 * marks requests as needing an authorization header. The session manager and listener passed in go
 * only to the base constructor.
 */
package planday.repository.yourschedule.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class YourScheduleServerConnector(sessionManager: SessionManager, networkListener: NetworkListener)
    : BaseServerConnector<YourScheduleApi>(sessionManager, networkListener) {

    override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.YourScheduleApi
    override fun getClazz() = YourScheduleApi::class.java
    override val isRequireAuthorizationInHeader = true

    override fun getNetworkListener(): NetworkListener? = null
    override val isGetMethod: Boolean? = null
    override val isRestEndPoint = false
    override fun getConverterFactoryMode() = BaseServerConnector.ConverterFactoryMode.KXS

}
