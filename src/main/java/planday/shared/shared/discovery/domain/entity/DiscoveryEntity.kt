/*
 * A portal's discovery data: its name, services and a cachedAt timestamp.
 */
package planday.shared.shared.discovery.domain.entity

data class DiscoveryEntity(
    val portalName: String,
    val services: ServicesEntity,
    val cachedAt: Long,
)
