package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable

import planday.shared.shared.mobile.timesheet.data.serializer.BreakPolymorphicSerializer

/**
 * Uses BreakPolymorphicSerializer instead of the default sealed-class serializer.
 */
@Serializable(with = BreakPolymorphicSerializer::class)
internal sealed class BreakResponse {
    abstract val duration: Int
}
