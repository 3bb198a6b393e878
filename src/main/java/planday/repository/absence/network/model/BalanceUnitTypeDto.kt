/*
 * Uses the same JSON unit strings as BalanceUnitResponse, decoded into a separate enum that
 * BalanceUnitDto uses.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BalanceUnitTypeDto {
    @SerialName("Days")
    DAYS,
    @SerialName("Hours")
    HOURS,
}
