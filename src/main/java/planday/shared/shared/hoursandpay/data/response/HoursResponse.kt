package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.HoursEntity
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

/**
 * @param approved Hours the manager has approved in the pay period.
 * @param scheduled Hours that are planned to worked in the pay period.
 * @param worked Hours the employee has worked in the pay period.
 * @param currentTotal Total of the hours of the current pay period.
 * @param previousTotal Total of the hours of the previous pay period.
 * @param difference The difference in hours between the current and previous pay period.
 * @param contracted Contracted hours of the pay period.
 */
@Serializable
data class HoursResponse(
    @Serializable(with = TimeSpanSecondsSerializer::class)
    val approved: Long,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val scheduled: Long,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val worked: Long,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val currentTotal: Long,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val previousTotal: Long,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val difference: Long,

    @Serializable(with = TimeSpanSecondsSerializer::class)
    val contracted: Long,
) : HoursEntity
