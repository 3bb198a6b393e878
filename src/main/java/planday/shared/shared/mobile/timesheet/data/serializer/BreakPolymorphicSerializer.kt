/*
 * Decodes a JSON break object into the matching BreakResponse subtype by reading its "$type"
 * string and handing the whole object to that subtype's serializer, so the choice rests only on
 * that one field.
 */
package planday.shared.shared.mobile.timesheet.data.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import planday.shared.shared.mobile.timesheet.data.response.BreakResponse
import planday.shared.shared.mobile.timesheet.data.response.BreakTypes
import planday.shared.shared.mobile.timesheet.data.response.ManualBreakResponse
import planday.shared.shared.mobile.timesheet.data.response.PunchClockBreakResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeAfterStartBreakRuleAdjustmentResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeAfterStartBreakRuleResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeOfDayBreakRuleAdjustmentResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeOfDayBreakRuleBreakResponse

internal object BreakPolymorphicSerializer : JsonContentPolymorphicSerializer<BreakResponse>(BreakResponse::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BreakResponse> {
        // The backslash keeps "$type" a literal key rather than a string template; a missing key
        // or a non-primitive value makes this cast throw before any branch is tried.
        val type = (element.jsonObject["\$type"] as JsonPrimitive).content

        // The string is compared for equality with each BreakTypes key from top to bottom, and the
        // first equal key wins; for example, a value equal to ManualBreak.key decodes as
        // ManualBreakResponse, and a value matching no key throws.
        return when (type) {
            BreakTypes.ManualBreak.key -> ManualBreakResponse.serializer()
            BreakTypes.PunchClockBreak.key -> PunchClockBreakResponse.serializer()
            BreakTypes.TimeAfterStartBreakRuleAdjustment.key -> TimeAfterStartBreakRuleAdjustmentResponse.serializer()
            BreakTypes.TimeAfterStartBreakRule.key -> TimeAfterStartBreakRuleResponse.serializer()
            BreakTypes.TimeOfDayBreakRuleAdjustment.key -> TimeOfDayBreakRuleAdjustmentResponse.serializer()
            BreakTypes.TimeOfDayBreakRule.key -> TimeOfDayBreakRuleBreakResponse.serializer()
            else -> throw IllegalArgumentException("Unknown break type: '$type'. Check JSON input or serializer registration.")
        }
    }
}
