/*
 * Gson deserializer that reads a JSON string as an ISO LocalDate. LocalDate.parse throws on text
 * in any other format.
 */
package planday.library.testing.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate

object ConvertFromJsonLocalDateDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): LocalDate {
        return LocalDate.parse(json.asString)
    }
}
