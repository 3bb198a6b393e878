/*
 * Gson deserializer that turns JSON string values into java.time values. The mode picks date-time
 * parsing (mode 0), date parsing (mode 1) or time parsing (any other mode).
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * Parses a date-time (mode 0, also "/Date(millis)" values), a date (mode 1) or a time.
 */
class DateTimeDeserializer(val mode: Int) : JsonDeserializer<Any> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?
    ): Any {
        when (mode) {
            0 -> {
                val string: String = jsonElement.getAsString()
                // Example: "/Date(1000)/" keeps "1000)/" after the first parenthesis, then "1000"
                // before the closing one. That is read as one second past the epoch in UTC. A body
                // that is not numeric throws NumberFormatException.
                if (string.startsWith("/Date(", false)) {
                    val t: String = string.substringAfter("(", string)
                    val millisecond: String = t.substringBefore(")")
                    val instant = Instant.ofEpochMilli(java.lang.Long.parseLong(millisecond))
                    return LocalDateTime.ofInstant(instant, ZoneId.of("UTC"))
                } else {
                    // Cutting at the first Z keeps the UTC marker away from LocalDateTime.parse,
                    // which accepts only ISO local date-time text. Text without a Z is passed on
                    // whole.
                    return LocalDateTime.parse(string.substringBefore("Z"))
                }
            }
            1 -> return LocalDate.parse(jsonElement.getAsString())
            else -> return LocalTime.parse(jsonElement.getAsString())
        }
    }
}
