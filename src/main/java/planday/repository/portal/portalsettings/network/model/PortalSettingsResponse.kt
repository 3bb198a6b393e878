/*
 * Deserialized settings payload that doubles as the domain PortalSettingsEntity. A non-empty
 * warnings list stops the repository from caching it.
 */
package planday.repository.portal.portalsettings.network.model

import kotlinx.serialization.Serializable
import planday.domain.portal.entities.PortalSettingsEntity

@Serializable
data class PortalSettingsResponse(
    override val settings: List<Setting>,
    val warnings: List<String>
) : PortalSettingsEntity
