/*
 * Configures the shared base connector for ApproveShiftsAPI, choosing the punch-clock admin
 * service type, the KXS converter mode and an authorization header.
 */
package planday.repository.approveshifts.network

import planday.repositories.repository_base.network.connector.BaseServerConnector
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class ApproveShiftsServerConnector(manager: SessionManager, listener: NetworkListener) : BaseServerConnector<ApproveShiftsAPI>(manager, listener) {

	/**
	 * Supplies the same interface class that is given as BaseServerConnector's type argument, so
	 * the two must be changed together.
	 */
	override fun getClazz(): Class<*> {
		return ApproveShiftsAPI::class.java
	}

	override fun getServiceMode(): GetDiscoveryUrlUseCase.ServiceType = GetDiscoveryUrlUseCase.ServiceType.PunchClockAdminApi

	override fun getConverterFactoryMode(): BaseServerConnector.ConverterFactoryMode = BaseServerConnector.ConverterFactoryMode.KXS

	/**
	 * Returns null even though a NetworkListener is injected through the constructor and handed to
	 * the base class.
	 */
	override fun getNetworkListener(): NetworkListener? = null

	override val isGetMethod: Boolean = true

	override val isRequireAuthorizationInHeader: Boolean = true

	override val isRestEndPoint: Boolean = false

}
