/*
 * Decodes a JSON evaluated-shift object into one of four EvaluatedShiftResponse subtypes, picked
 * by the object's "$type" string before any other field is read.
 */
package planday.shared.shared.mobile.timesheet.data.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedCombinedShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedNewShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedPunchClockShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedScheduledShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedShiftTypes

internal object EvaluatedShiftPolymorphicSerializer : JsonContentPolymorphicSerializer<EvaluatedShiftResponse>(EvaluatedShiftResponse::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<EvaluatedShiftResponse> {
        // A non-object element, a missing "$type" key or a non-primitive value throws here, so
        // every payload must carry the discriminator.
        val type = (element.jsonObject["\$type"] as JsonPrimitive).content

        // Each EvaluatedShiftTypes key is compared in order, and the first equal one selects the
        // serializer that decodes the full object; any other value ends in the
        // IllegalArgumentException below.
        return when (type) {
            EvaluatedShiftTypes.CombinedShift.key -> EvaluatedCombinedShiftResponse.serializer()
            EvaluatedShiftTypes.NewShift.key -> EvaluatedNewShiftResponse.serializer()
            EvaluatedShiftTypes.PunchClockShift.key -> EvaluatedPunchClockShiftResponse.serializer()
            EvaluatedShiftTypes.ScheduledShift.key -> EvaluatedScheduledShiftResponse.serializer()
            else -> throw IllegalArgumentException("Unknown evaluated shift type: '$type'. Check JSON input or serializer registration.")
        }
    }
}
