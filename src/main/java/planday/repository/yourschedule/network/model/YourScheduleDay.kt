/*
 * Serializable model of one schedule day that implements YourDailyScheduleEntity so domain code
 * can read it without knowing the serialized form.
 */
package planday.repository.yourschedule.network.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.domain.yourschedule.entities.YourDailyScheduleEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

/**
 * The date goes through a custom LocalDate serializer; availability may be null, and so may
 * individual entries in the shifts list.
 */
@Serializable
data class YourScheduleDay(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    override val date: LocalDate,
    override val shifts: List<YourScheduleShift?>,
    override val availability: YourScheduleAvailability?,
) : YourDailyScheduleEntity
