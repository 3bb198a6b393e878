/*
 * Sums each request action's count, treating null as zero: counts 2, null and 3 give 5.
 */
package planday.domain.mobileproxy.usecases

import planday.domain.mobileproxy.entities.RequestActionEntity

class GetCountOfRequestActionsUseCase {

    fun execute(requestsActions: List<RequestActionEntity>): Int =
        requestsActions.map { it.count ?: 0 }.sum()
}
