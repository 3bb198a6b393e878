/*
 * Serializable network response that pairs Paging data with a list of Colleague models, exposed to
 * domain code as ColleaguesAtWorkEntity.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.ColleaguesAtWorkEntity

@Serializable
data class ColleaguesAtWorkResponse(
    override val paging: Paging,
    override val colleagues: List<Colleague>,
) : ColleaguesAtWorkEntity
