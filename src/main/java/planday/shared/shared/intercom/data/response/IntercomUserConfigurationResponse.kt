package planday.shared.shared.intercom.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.intercom.domain.entity.IntercomUserConfigurationEntity

/**
 * No field has a default, so a missing key fails decoding; userHash is not part of the entity.
 */
@Serializable
data class IntercomUserConfigurationResponse(
    override val name: String,
    override val userId: String,
    val userHash: String,
    override val email: String,
    override val role: String,
    override val languageOverride: String,
    override val countryShortName: String,
    override val createdAt: Long,
) : IntercomUserConfigurationEntity
