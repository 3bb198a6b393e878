/*
 * Gson deserializer that reads a JSON string as an ISO LocalTime, such as "09:30". LocalTime.parse
 * throws on other text.
 */
package planday.library.testing.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalTime

object ConvertFromJsonLocalTimeDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): LocalTime {
        return LocalTime.parse(json.asString)
    }
}
