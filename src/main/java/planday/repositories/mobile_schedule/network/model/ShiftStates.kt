/*
 * Shift state values read from the network, decoded through ShiftStatesDefaultSerializer.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable(with = ShiftStatesDefaultSerializer::class)
enum class ShiftStates {
    APPROVED_FOR_PAYROLL,
    UNKNOWN
}
