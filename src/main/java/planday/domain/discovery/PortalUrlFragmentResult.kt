/*
 * Pairs a portal URL with optional discovery data, which may be null.
 */
package planday.domain.discovery

import planday.shared.shared.discovery.domain.entity.DiscoveryEntity

data class PortalUrlFragmentResult(
    val discoverData: DiscoveryEntity?,
    val portalUrl: String
)
