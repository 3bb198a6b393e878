/*
 * Serializable top-level configuration payload that implements the domain configuration interface.
 * Its user and company blocks may be null.
 */
package planday.shared.shared.intercom.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.shared.shared.intercom.domain.entity.IntercomConfigurationEntity

@Serializable
public data class IntercomConfigurationResponse(
    override val isEnabled: Boolean,
    @SerialName("helpCenterBase") val helpCenterURL: String,
    val user: IntercomUserConfigurationResponse?,
    val company: IntercomCompanyConfigurationResponse?,
) : IntercomConfigurationEntity {
    override fun getCompanyConfiguration(): IntercomCompanyConfigurationResponse? = company

    /**
     * The app id returned is the help-center value.
     */
    override fun getAppId(): String = helpCenterURL

    override fun getUserConfiguration(): IntercomUserConfigurationResponse? = user
}
