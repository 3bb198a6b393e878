/*
 * Decoded availability entry. The JSON field status fills statusDto, and comment, times and
 * interval may be null.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.yourschedule.entities.YourScheduleAvailabilityEntity

@Serializable
data class YourScheduleAvailability(
        val isPast: Boolean,
        @SerialName("status") val statusDto: YourScheduleAvailabilityState,
        val comment: String?,
        val times: YourScheduleAvailabilityTime?,
        val interval: String?
): YourScheduleAvailabilityEntity
