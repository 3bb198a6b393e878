/*
 * Pairs a list of colleagues with a Paging value from the network model package.
 */
package planday.domain.mobile_schedule.entities

import planday.repositories.mobile_schedule.network.model.Paging

interface ColleaguesAtWorkEntity {
    val paging: Paging
    val colleagues: List<ColleagueEntity>
}
