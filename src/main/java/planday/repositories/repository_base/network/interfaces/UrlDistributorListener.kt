/*
 * Receives onDataChanged for every UrlDistributorObservers.notifyListeners call while registered.
 */
package planday.repositories.repository_base.network.interfaces

interface UrlDistributorListener {
    fun onDataChanged()
}
