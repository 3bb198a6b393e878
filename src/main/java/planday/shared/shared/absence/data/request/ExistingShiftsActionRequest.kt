/*
 * Wire form of the existing-shift action, encoded by constant name.
 */
package planday.shared.shared.absence.data.request

import kotlinx.serialization.Serializable

@Serializable
internal enum class ExistingShiftsActionRequest {
    Delete,
    ChangeShiftType,
}
