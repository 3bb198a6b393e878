/*
 * Serializable preferences body holding the locale and the message email notification flag, the
 * flag under a snake_case key.
 */
package planday.shared.shared.profile.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateUserProfilePreferences(
    val locale: String,
    @SerialName("message_email_notification_enabled")
    val messageEmailNotificationEnabled: Boolean
) {
}
