/*
 * Decodes a break by reading its breakType field and choosing a concrete BreakResponse serializer
 * for the whole object.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object BreakEntityPolymorphicDeserializer :
    JsonContentPolymorphicSerializer<BreakResponse>(BreakResponse::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BreakResponse> {
        // If breakType is missing, the cast fails and decoding throws instead of falling to the
        // unknown case; a non-object element fails in jsonObject.
        val breakType = (element.jsonObject["breakType"] as JsonPrimitive).content

        // Matching is exact and case-sensitive, so a value such as "closedRange" becomes
        // UnknownBreakResponse.
        return when (breakType) {
            "closeRange" -> BreakResponse.ClosedRangeBreakResponse.serializer()
            "openRange" -> BreakResponse.OpenRangedBreakResponse.serializer()
            else -> BreakResponse.UnknownBreakResponse.serializer()
        }
    }
}
