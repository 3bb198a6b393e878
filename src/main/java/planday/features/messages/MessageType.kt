/*
 * Names two message kinds, Message and SMS, and makes them Serializable.
 */
package planday.features.messages

import java.io.Serializable

enum class MessageType : Serializable {
    Message, SMS
}
