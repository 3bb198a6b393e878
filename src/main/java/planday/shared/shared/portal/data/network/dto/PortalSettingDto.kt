package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable

/** Single setting entry of the portal settings. */
@Serializable
data class PortalSettingDto(
    val name: String? = null,
    val value: String? = null,
)
