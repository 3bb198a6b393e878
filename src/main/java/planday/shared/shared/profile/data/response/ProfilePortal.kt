/*
 * Response model for a portal, decoded by kotlinx.serialization from snake_case JSON keys and
 * exposed as a ProfilePortalEntity.
 */
package planday.shared.shared.profile.data.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.profile.domain.entity.ProfilePortalEntity

/**
 * Only id is required, and every other field becomes null when its key is absent. Elements of
 * employeeOverviewProperties are typed Any, so decoding them needs a contextual serializer
 * registered with the Json instance.
 */
@Serializable
data class ProfilePortal(
    @SerialName("id")
    val id: Int,
    @SerialName("guid")
    val guid: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("sms_sender_name")
    val smsSenderName: String? = null,
    @SerialName("country_id")
    val countryID: Int? = null,
    @SerialName("country_iso_code")
    val countryISOCode: String? = null,
    @SerialName("use_user_name_range")
    val useUserNameRange: Boolean? = null,
    @SerialName("schedule")
    val schedule: ProfileSchedule? = null,
    @SerialName("currency")
    val currency: ProfileCurrency? = null,
    @SerialName("employee_overview_properties")
    val employeeOverviewProperties: List<@Contextual Any>? = null,
) : ProfilePortalEntity
