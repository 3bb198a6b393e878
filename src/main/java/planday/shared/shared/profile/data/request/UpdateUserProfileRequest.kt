/*
 * Serializable request body pairing preferences with personal details, the details written under
 * the personal_details key.
 */
package planday.shared.shared.profile.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateUserProfileRequest(
    val preferences: UpdateUserProfilePreferences,
    @SerialName("personal_details")
    val personalDetails: UpdateUserProfilePersonalDetails
) {
}
