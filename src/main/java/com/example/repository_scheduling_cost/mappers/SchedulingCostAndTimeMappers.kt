/*
 * Converts the network response models into domain entities, passing every field through unchanged
 * except a shift's missing cost, which becomes 0.0.
 */
package com.example.repository_scheduling_cost.mappers

import com.example.domain_scheduling_cost.entities.SchedulingTimeAndCostEntity
import com.example.domain_scheduling_cost.entities.ShiftTimeAndCostEntity
import com.example.repository_scheduling_cost.network.model.ScheduleTimeAndCostResponse
import com.example.repository_scheduling_cost.network.model.ShiftTimeAndCost

/**
 * A null shift list stays null rather than becoming empty, and each shift that is present is
 * converted by the function below, keeping its order.
 */
fun ScheduleTimeAndCostResponse.toSchedulingTimeAndCostEntity() = SchedulingTimeAndCostEntity(
    shifts = shifts?.map { it.toShiftTimeAndCostEntity() },
    currencySymbol = currencySymbol,
    currencyFormatString = currencyFormatString,
)

/**
 * A shift the server sends without a cost counts as costing nothing.
 */
fun ShiftTimeAndCost.toShiftTimeAndCostEntity() = ShiftTimeAndCostEntity(
    id = id,
    duration = duration,
    cost = cost ?: 0.0,
    employeeId = employeeId,
    employeeGroupId = employeeGroupId,
    positionId = positionId,
    roleId = roleId,
    date = date,
    day = day,
    time = time,
)
