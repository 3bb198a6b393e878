/*
 * Root type for the evaluated shift variants, encoded and decoded through
 * EvaluatedShiftPolymorphicSerializer instead of the generated serializer.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.timesheet.data.serializer.EvaluatedShiftPolymorphicSerializer

@Serializable(with = EvaluatedShiftPolymorphicSerializer::class)
sealed class EvaluatedShiftResponse
