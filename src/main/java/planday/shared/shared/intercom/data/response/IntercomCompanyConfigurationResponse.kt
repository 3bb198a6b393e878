/*
 * Serializable company block of the configuration payload. It serves the interface getters
 * directly from its decoded fields.
 */
package planday.shared.shared.intercom.data.response

import kotlinx.serialization.Serializable

import planday.shared.shared.intercom.domain.entity.IntercomCompanyConfigurationEntity

@Serializable
public data class IntercomCompanyConfigurationResponse(
    override val id: Long,
    override val name: String,
    val guid: String,
    override val type: String,
    override val url: String,
    val createdAt: Long,
    val plan: String?,
    val country: String,
) : IntercomCompanyConfigurationEntity {
    /**
     * The record id comes from createdAt.
     */
    override fun getCompanyRecordId(): Long = createdAt

    /**
     * A null plan gives an empty string.
     */
    override fun getApiKey(): String = plan.orEmpty()

    override fun getAppId(): String = country

    override fun getSecret(): String = guid
}
