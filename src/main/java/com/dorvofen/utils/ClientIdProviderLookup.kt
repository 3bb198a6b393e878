/*
 * Resolves the ClientIDProvider from Koin on each invoke, so it can serve as a lazy initializer.
 */
package com.dorvofen.utils

import org.koin.core.component.KoinScopeComponent
import planday.shared.shared.authentication.domain.platform.ClientIDProvider

class ClientIdProviderLookup(private val util: CodeVerifierUtil) : Function0<ClientIDProvider> {

    override fun invoke(): ClientIDProvider {
        val component: Any = util
        // Scoped components resolve from their own scope; others use Koin's root scope.
        return (if (component is KoinScopeComponent) component.scope else util.getKoin().scopeRegistry.rootScope
                ).get(ClientIDProvider::class, null, null)
    }
}
