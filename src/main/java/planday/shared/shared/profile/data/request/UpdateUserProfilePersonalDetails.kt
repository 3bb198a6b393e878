/*
 * Serializable personal details for a profile update, mapped to snake_case JSON names where the
 * Kotlin names differ.
 */
package planday.shared.shared.profile.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, email and both names are required; the rest default to null, and whether those nulls
 * are written depends on the encoding Json settings.
 */
@Serializable
internal data class UpdateUserProfilePersonalDetails(
    val id: Int,
    val email: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    val zip: String? = null,
    val street: String? = null,
    val city: String? = null,
    @SerialName("cell_phone_prefix")
    val cellPhonePrefix: String? = null,
    @SerialName("cell_phone")
    val cellPhone: String? = null,
    @SerialName("birth_date")
    val birthDate: String? = null,
    val gender: String? = null,
    val ssn: String? = null,
)
