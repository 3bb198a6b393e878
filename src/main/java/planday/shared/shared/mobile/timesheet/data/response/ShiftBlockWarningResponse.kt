/*
 * Sealed root for shift-block warnings, encoded and decoded through the custom polymorphic
 * serializer set in its annotation.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.timesheet.data.serializer.ShiftBlockWarningPolymorphicSerializer

@Serializable(with = ShiftBlockWarningPolymorphicSerializer::class)
sealed class ShiftBlockWarningResponse
