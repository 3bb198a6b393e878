/*
 * Contract for moving to a portal URL, with the outcome delivered through the supplied listener.
 */
package planday.domain.discovery.usecases

import planday.domain.discovery.PortalUrlFragmentResultListener

interface GoToPortalUrlUseCase {

    fun goToPortalUrl(listener: PortalUrlFragmentResultListener)

}
