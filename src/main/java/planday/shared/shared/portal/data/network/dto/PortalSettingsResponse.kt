package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable

/** Response wrapper for the portal settings. */
@Serializable
data class PortalSettingsResponse(
    val settings: List<PortalSettingDto> = emptyList(),
)
