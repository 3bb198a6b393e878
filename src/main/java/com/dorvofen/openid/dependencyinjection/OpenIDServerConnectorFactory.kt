/*
 * Koin factory that builds an OpenIDServerConnector with only the scope's NetworkListener
 * resolved.
 */
package com.dorvofen.openid.dependencyinjection

import com.dorvofen.openid.network.OpenIDServerConnector
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.repositories.repository_base.network.interfaces.NetworkListener

class OpenIDServerConnectorFactory : Function2<Scope, ParametersHolder, OpenIDServerConnector> {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OpenIDServerConnector {
		val networkListenerInstance = scope.get<NetworkListener>()
		// The first constructor argument is passed as null, while the extended connector receives
		// a SessionManager in that position.
		return OpenIDServerConnector(null, networkListenerInstance)
	}

}
