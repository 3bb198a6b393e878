/*
 * Sealed root of shift responses, serialized through the custom polymorphic serializer attached by
 * the annotation.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.timesheet.data.serializer.ShiftPolymorphicSerializer

@Serializable(with = ShiftPolymorphicSerializer::class)
sealed class ShiftResponse
