/*
 * Outgoing preferences body with the same fields and JSON key names as Preferences, yet a distinct
 * type.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferencesRequest(
    var locale: String,
    @SerialName("message_email_notification_enabled") var messageEmailNotificationEnabled: Boolean
)
