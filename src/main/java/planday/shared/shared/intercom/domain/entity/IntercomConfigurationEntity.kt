/*
 * Describes the whole Intercom configuration the repository returns: an enabled flag, an app id,
 * and company and user parts that may each be null.
 */
package planday.shared.shared.intercom.domain.entity

import planday.shared.shared.intercom.data.response.IntercomCompanyConfigurationResponse
import planday.shared.shared.intercom.data.response.IntercomUserConfigurationResponse

interface IntercomConfigurationEntity {
    val isEnabled: Boolean

    fun getCompanyConfiguration(): IntercomCompanyConfigurationResponse?
    fun getAppId(): String
    fun getUserConfiguration(): IntercomUserConfigurationResponse?
}
