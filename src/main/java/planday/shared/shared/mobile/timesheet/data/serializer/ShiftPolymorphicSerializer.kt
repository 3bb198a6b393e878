/*
 * Decodes a JSON shift object into one of four ShiftResponse subtypes selected by its "$type"
 * string, using the same pattern as the evaluated-shift decoder but with the ShiftTypes keys.
 */
package planday.shared.shared.mobile.timesheet.data.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import planday.shared.shared.mobile.timesheet.data.response.CombinedShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.NewShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.PunchClockShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.ScheduledShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftTypes

internal object ShiftPolymorphicSerializer : JsonContentPolymorphicSerializer<ShiftResponse>(ShiftResponse::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ShiftResponse> {
        // The escaped "$" makes this the literal key "$type"; a missing key, or a nested object or
        // array in that field, makes the cast throw.
        val type = (element.jsonObject["\$type"] as JsonPrimitive).content

        // Keys are tried from top to bottom, and the first equal one picks the serializer; any
        // other string throws an IllegalArgumentException that quotes the unmatched value.
        return when (type) {
            ShiftTypes.CombinedShift.key -> CombinedShiftResponse.serializer()
            ShiftTypes.NewShift.key -> NewShiftResponse.serializer()
            ShiftTypes.PunchClockShift.key -> PunchClockShiftResponse.serializer()
            ShiftTypes.ScheduledShift.key -> ScheduledShiftResponse.serializer()
            else -> throw IllegalArgumentException("Unknown type for ShiftParentResponse: '$type'. Check JSON input or serializer registration.")
        }
    }
}
