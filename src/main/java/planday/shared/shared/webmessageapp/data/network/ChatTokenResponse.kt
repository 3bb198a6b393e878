/*
 * JSON body that carries an API key together with a chat token.
 */
package planday.shared.shared.webmessageapp.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ChatTokenResponse(
    val apiKey: String,
    val token: String,
)
