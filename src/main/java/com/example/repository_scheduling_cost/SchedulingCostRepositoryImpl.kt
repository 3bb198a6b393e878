/*
 * Implements the scheduling cost repository. It fetches full time and cost for a department and
 * date range through the connector's API and maps the result to the domain entity.
 */
package com.example.repository_scheduling_cost

import com.example.domain_scheduling_cost.SchedulingCostRepository
import com.example.repository_scheduling_cost.network.SchedulingCostServerConnector
import io.reactivex.Observable
import com.example.domain_scheduling_cost.entities.SchedulingTimeAndCostEntity
import com.example.repository_scheduling_cost.mappers.toSchedulingTimeAndCostEntity

class SchedulingCostRepositoryImpl(private val serverConnector: SchedulingCostServerConnector) :
    SchedulingCostRepository {

    /**
     * The from and to values pass through unchanged, and api must be non-null when this is called.
     */
    override fun getSchedulingTimeAndCost(
        departmentId: Long,
        from: String,
        to: String
    ): Observable<SchedulingTimeAndCostEntity> =
        serverConnector.api!!.fetchFullTimeAndCost(departmentId, from, to)
            .map { it.toSchedulingTimeAndCostEntity() }
}
