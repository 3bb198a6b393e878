package planday.shared.shared.intercom.data.response

import kotlinx.serialization.Serializable

import planday.shared.shared.intercom.domain.entity.IntercomCompanyConfigurationEntity

/**
 * No property has a default, so each must be present when decoding; only plan may be null.
 */
@Serializable
public data class IntercomCompanyConfigurationResponse(
    override val id: Long,
    override val name: String,
    override val guid: String,
    override val type: String,
    override val url: String,
    override val createdAt: Long,
    override val plan: String?,
    override val country: String,
) : IntercomCompanyConfigurationEntity
