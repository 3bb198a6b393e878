/*
 * Decodes profile preferences into a ProfilePreferencesEntity; a missing
 * message_email_notification_enabled key fails decoding, since that field has no default.
 */
package planday.shared.shared.profile.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.profile.domain.entity.ProfilePreferencesEntity

@Serializable
data class ProfilePreferences(
    @SerialName("locale")
    val locale: String? = null,
    @SerialName("message_email_notification_enabled")
    val messageEmailNotificationEnabled: Boolean,
) : ProfilePreferencesEntity
