/*
 * Maps the Gson-parsed Intercom configuration onto the domain entity.
 */
package planday.repository.intercom.network.model

import com.google.gson.annotations.SerializedName
import planday.domain.intercom.entity.IntercomConfigurationEntity

data class IntercomConfigurationResponse(
    @SerializedName("isEnabled") override val isEnabled: Boolean,
    @SerializedName("helpCenterBase") private val helpCenterBase: String?
) : IntercomConfigurationEntity {
    /**
     * Exposes the helpCenterBase JSON field as the entity's apiKey, which is null when the field
     * is absent.
     */
    override val apiKey: String?
        get() = helpCenterBase
}
