/*
 * Top-level serializable schedule result holding the filters and the per-day list, exposed as
 * YourScheduleEntity.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.yourschedule.entities.YourScheduleEntity

/**
 * Both properties are non-null, so neither the filters nor the days list can be absent.
 */
@Serializable
data class YourScheduleResponse(
    override val filters: YourScheduleFilters,
    override val days: List<YourScheduleDay>,
) : YourScheduleEntity
