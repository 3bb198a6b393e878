/*
 * Gson deserializer that turns a JSON string into a LocalDateTime. It accepts either a
 * "/Date(millis)/" epoch form or ISO-8601 local date-time text.
 */
package planday.library.testing.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object ConvertFromJsonDateTimeDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDateTime {
        val dateString = json.asString
        // In the epoch form, the digits between the parentheses are milliseconds read as UTC, so
        // "/Date(0)/" gives midnight at the epoch start.
        return if (dateString.contains("/Date(")) {
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(
                    dateString
                        .substringAfter("(")
                        .substringBefore(")")
                        .toLong()
                ), ZoneId.of("UTC")
            )
        } else {
            // Any other text must be an ISO local date-time, or parse throws
            // DateTimeParseException.
            LocalDateTime.parse(dateString)
        }
    }
}
