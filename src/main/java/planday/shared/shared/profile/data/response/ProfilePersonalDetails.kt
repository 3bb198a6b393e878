package planday.shared.shared.profile.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.profile.domain.entity.ProfilePersonalDetailsEntity

/**
 * The "personal_details" section of the profile. Only id is required; names and contact fields
 * may be absent and decode as null.
 */
@Serializable
data class ProfilePersonalDetails(
    @SerialName("id")
    val id: Int,
    @SerialName("email")
    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("zip")
    val zip: String? = null,
    @SerialName("street")
    val street: String? = null,
    @SerialName("street2")
    val street2: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("cell_phone_prefix")
    val cellPhonePrefix: String? = null,
    @SerialName("cell_phone")
    val cellPhone: String? = null,
    @SerialName("birth_date")
    val birthDate: String? = null,
    @SerialName("gender")
    val gender: String? = null,
    @SerialName("ssn")
    val ssn: String? = null,
) : ProfilePersonalDetailsEntity
