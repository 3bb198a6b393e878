/*
 * Decodes a whole user profile response from its nested objects and exposes it as a
 * UserProfileEntity.
 */
package planday.shared.shared.profile.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import planday.shared.shared.profile.domain.entity.UserProfileEntity

/**
 * Only settings has a default, an empty JsonObject left untyped; if any other key is missing,
 * decoding fails.
 */
@Serializable
public data class UserProfile(
    public override val preferences: ProfilePreferences,
    @SerialName("personal_details")
    public override val personalDetails: ProfilePersonalDetails,
    public override val portal: ProfilePortal,
    public override val security: ProfileSecurity,
    public override val settings: JsonObject = JsonObject(emptyMap()),
) : UserProfileEntity
