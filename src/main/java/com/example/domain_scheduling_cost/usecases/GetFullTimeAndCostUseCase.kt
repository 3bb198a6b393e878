/*
 * Exposes the repository's time-and-cost lookup as a callable use case, passing the id and both
 * dates through unchanged.
 */
package com.example.domain_scheduling_cost.usecases

import com.example.domain_scheduling_cost.SchedulingCostRepository

class GetFullTimeAndCostUseCase(
    private val schedulingCostRepository: SchedulingCostRepository
) {
    operator fun invoke(id: Long, startDate: String, endDate: String) =
        schedulingCostRepository.getSchedulingTimeAndCost(id, startDate, endDate)
}
