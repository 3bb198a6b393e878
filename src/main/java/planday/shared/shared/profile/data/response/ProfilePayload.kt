/*
 * Pairs a profile's raw JSON text with the UserProfile decoded from it.
 */
package planday.shared.shared.profile.data.response

internal data class ProfilePayload(
    val json: String,
    val profile: UserProfile
)
