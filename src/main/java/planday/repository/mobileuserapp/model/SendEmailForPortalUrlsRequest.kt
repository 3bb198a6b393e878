/*
 * Request body holding the email address, serialized with kotlinx.serialization.
 */
package planday.repository.mobileuserapp.model

import kotlinx.serialization.Serializable

@Serializable
data class SendEmailForPortalUrlsRequest(
    val email: String
)
