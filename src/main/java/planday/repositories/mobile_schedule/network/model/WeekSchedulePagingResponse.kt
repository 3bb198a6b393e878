/*
 * Holds the paging block of a week schedule response (total, offset and limit) and exposes it as
 * WeekSchedulePagingEntity.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.WeekSchedulePagingEntity

@Serializable
data class WeekSchedulePagingResponse(
    override val total: Long,
    override val offset: Long,
    override val limit: Long
) : WeekSchedulePagingEntity
