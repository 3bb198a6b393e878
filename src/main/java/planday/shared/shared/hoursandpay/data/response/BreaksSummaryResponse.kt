/*
 * Decodes a breaks summary in which the JSON field count fills breaksCount and
 * TimeSpanSecondsSerializer reads totalDuration into a Long.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.BreaksSummaryEntity
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

@Serializable
data class BreaksSummaryResponse(
    @SerialName("count")
    val breaksCount: Int,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val totalDuration: Long,
) : BreaksSummaryEntity
