/*
 * Koin factory that builds an OpenIDExtendedServerConnector from the SessionManager and
 * NetworkListener found in the calling scope; the parameters holder goes unused.
 */
package com.dorvofen.openid.dependencyinjection

import com.dorvofen.openid.network.OpenIDExtendedServerConnector
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager

class OpenIDExtendedServerConnectorFactory : Function2<Scope, ParametersHolder, OpenIDExtendedServerConnector> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OpenIDExtendedServerConnector {
		// Koin's get throws when no SessionManager definition is registered, so a loaded module
		// must provide one before this connector is first requested.
		val sessionManagerInstance = scope.get<SessionManager>()
		val networkListenerInstance = scope.get<NetworkListener>()
		return OpenIDExtendedServerConnector(sessionManagerInstance, networkListenerInstance)
	}

}
