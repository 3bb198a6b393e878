/*
 * Serializable punch-clock record with a start time and optional end, usable as a
 * PunchClockEntity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PunchClockEntity

/**
 * A missing endDateTime field decodes as null.
 */
@Serializable
data class PunchClockResponse(
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime? = null
) : PunchClockEntity
