/*
 * Result of a message operation: success flag and optional text.
 */
package planday.domain.messages.entities

data class MessageResponseEntity(
    val isSuccessful:Boolean,
    val message:String?
)
