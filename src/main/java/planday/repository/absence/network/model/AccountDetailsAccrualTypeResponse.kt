/*
 * Lists the accrual rate units the JSON may carry, binding each constant to the exact server
 * string through @SerialName. By default, an unlisted string makes decoding fail.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountDetailsAccrualTypeResponse {
    @SerialName("DaysPerMonth")
    DAYS_PER_MONTH,

    @SerialName("DaysPerYear")
    DAYS_PER_YEAR,

    @SerialName("HoursPerDay")
    HOURS_PER_DAY,

    @SerialName("HoursPerMonth")
    HOURS_PER_MONTH,

    @SerialName("HoursPerYear")
    HOURS_PER_YEAR,

    @SerialName("PercentPerDay")
    PERCENT_PER_DAY,

    @SerialName("PercentPerHour")
    PERCENT_PER_HOUR,
}
