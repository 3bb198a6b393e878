/*
 * Wire enum for shift block error types, whose only constant is UNKNOWN.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable

@Serializable(with = ShiftBlockErrorTypeResponseSerializer::class)
enum class ShiftBlockErrorTypeResponse {
    UNKNOWN
}
