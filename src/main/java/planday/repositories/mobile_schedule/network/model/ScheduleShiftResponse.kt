/*
 * Decodes one schedule shift and exposes it through the domain shift entity interface.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ScheduleShiftEntity

/**
 * Status, colour and times stay raw strings; nothing here parses or checks them.
 */
@Serializable
data class ScheduleShiftResponse(
    override val id: Long,
    override val status: String,
    override val typeColor: String,

    override val title: String,
    override val startTime: String,
    override val endTime: String,
) : ScheduleShiftEntity
