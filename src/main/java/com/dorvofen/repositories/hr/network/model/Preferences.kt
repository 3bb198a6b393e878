/*
 * Decoded user preferences whose var fields can be changed in place after decoding.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Preferences(
    var locale: String,
    @SerialName("message_email_notification_enabled") var messageEmailNotificationEnabled: Boolean
)
