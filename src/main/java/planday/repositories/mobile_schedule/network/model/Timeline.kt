/*
 * Carries a shift's start and end times, its breaks and its duration totals, decoded by
 * kotlinx.serialization and handed to the domain layer as TimelineEntity.
 */
package planday.repositories.mobile_schedule.network.model

import java.time.LocalTime

import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.TimelineEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

/**
 * Both times are read through a custom LocalTime serializer, and only the break total may be null.
 */
@Serializable
class Timeline(
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val startTime: LocalTime,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    override val endTime: LocalTime,
    override val breaks: List<BreakResponse>,
    override val totalShiftDuration: Int,
    override val totalBreakDuration: Int?,
) : TimelineEntity
