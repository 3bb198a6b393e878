/*
 * Holds the feedback fields that AppFeedbackApi posts as its JSON request body, with each property
 * name used as a JSON key.
 */
package planday.shared.shared.appfeedback.data.network

import kotlinx.serialization.Serializable

@Serializable
data class AppFeedbackRequest(
    val trigger: String,
    val message: String,
    val platform: String,
    val osVersion: String,
    val appVersion: String,
    val deviceModel: String,
)
