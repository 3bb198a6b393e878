/*
 * Decodes a JSON shift block warning into one of three ShiftBlockWarningResponse subtypes chosen
 * by its "$type" string; the chosen subtype's serializer then reads that same object.
 */
package planday.shared.shared.mobile.timesheet.data.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import planday.shared.shared.mobile.timesheet.data.response.OverlappingBreakWarningResponse
import planday.shared.shared.mobile.timesheet.data.response.PunchClockDeviationWarningResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockWarningResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockWarningTypes
import planday.shared.shared.mobile.timesheet.data.response.WorkingTimeRulesBrokenWarningResponse

internal object ShiftBlockWarningPolymorphicSerializer : JsonContentPolymorphicSerializer<ShiftBlockWarningResponse>(ShiftBlockWarningResponse::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ShiftBlockWarningResponse> {
        // This throws when the element is not an object, or when "$type" is absent or not a
        // primitive, so no subtype is ever guessed.
        val type = (element.jsonObject["\$type"] as JsonPrimitive).content

        // The first ShiftBlockWarningTypes key equal to the string wins; a value matching none of
        // the three, such as an unlisted warning kind, throws rather than being skipped.
        return when (type) {
            ShiftBlockWarningTypes.WorkingTimeRulesBroken.key -> WorkingTimeRulesBrokenWarningResponse.serializer()
            ShiftBlockWarningTypes.PunchClockDeviation.key -> PunchClockDeviationWarningResponse.serializer()
            ShiftBlockWarningTypes.OverlappingBreak.key -> OverlappingBreakWarningResponse.serializer()
            else -> throw IllegalArgumentException("Unknown shift block warning type: '$type'. Check JSON input or serializer registration.")
        }
    }
}
