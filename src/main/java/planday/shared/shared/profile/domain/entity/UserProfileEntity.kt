/*
 * Describes a user profile as five read-only properties. Four are typed sections taken from the
 * response classes, and the fifth holds settings as an untyped JSON object.
 */
package planday.shared.shared.profile.domain.entity

import kotlinx.serialization.json.JsonObject

import planday.shared.shared.profile.data.response.ProfilePersonalDetails
import planday.shared.shared.profile.data.response.ProfilePortal
import planday.shared.shared.profile.data.response.ProfilePreferences
import planday.shared.shared.profile.data.response.ProfileSecurity

interface UserProfileEntity {
    val personalDetails: ProfilePersonalDetails

    val security: ProfileSecurity

    val preferences: ProfilePreferences

    val portal: ProfilePortal

    val settings: JsonObject

}
