/*
 * Contract for loading shift times and costs for an id between two string dates, emitted as an
 * RxJava Observable.
 */
package com.example.domain_scheduling_cost

import com.example.domain_scheduling_cost.entities.SchedulingTimeAndCostEntity
import io.reactivex.Observable

interface SchedulingCostRepository {

    fun getSchedulingTimeAndCost(
        id: Long,
        startDate: String,
        endDate: String
    ): Observable<SchedulingTimeAndCostEntity>
}
