/*
 * Start and end times of an availability slot. Each is decoded by a custom LocalTime serializer,
 * because kotlinx serialization has no built-in java.time support.
 */
package planday.repository.yourschedule.network.model

import java.time.LocalTime
import kotlinx.serialization.Serializable
import planday.domain.yourschedule.entities.YourScheduleAvailabilityTimeEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

@Serializable
data class YourScheduleAvailabilityTime(
        @Serializable(with = JavaTimeLocalTimeSerializer::class) val start: LocalTime,
        @Serializable(with = JavaTimeLocalTimeSerializer::class) val end: LocalTime
): YourScheduleAvailabilityTimeEntity
