/*
 * Process-wide holder of the current discovery entity and the registered listeners;
 * notifyListeners calls each listener in registration order on the calling thread.
 */
package planday.repositories.repository_base.network.interfaces

import planday.shared.shared.discovery.domain.entity.DiscoveryEntity

object UrlDistributorObservers {
    val listeners = mutableListOf<UrlDistributorListener>()
    var discoveryEntity: DiscoveryEntity? = null

    fun notifyListeners() {
        listeners.forEach {
            it.onDataChanged()
        }
    }
}
