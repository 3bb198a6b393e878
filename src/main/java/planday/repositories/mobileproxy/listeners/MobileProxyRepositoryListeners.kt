/*
 * Holds one untyped event flow that every holder of this object shares.
 */
package planday.repositories.mobileproxy.listeners

import kotlinx.coroutines.flow.MutableSharedFlow

class MobileProxyRepositoryListeners {
    val events = MutableSharedFlow<Any>()
}
