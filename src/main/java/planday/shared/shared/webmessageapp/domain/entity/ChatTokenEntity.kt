/*
 * Immutable pair of API key and token strings, compared by value.
 */
package planday.shared.shared.webmessageapp.domain.entity

data class ChatTokenEntity(
    val apiKey: String,
    val token: String
)
