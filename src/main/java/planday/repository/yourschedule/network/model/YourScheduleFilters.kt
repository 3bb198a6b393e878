/*
 * Serializable pair of group filters and an availability flag, exposed through
 * YourScheduleFiltersEntity.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.yourschedule.entities.YourScheduleFiltersEntity

@Serializable
data class YourScheduleFilters(
    override val groups: List<YourScheduleGroup>,
    override val hasAvailability: Boolean,
) : YourScheduleFiltersEntity
