/*
 * One shift's time and cost entry, where only cost, date and day are non-null and every other
 * field may be null.
 */
package com.example.domain_scheduling_cost.entities

data class ShiftTimeAndCostEntity(
    val id: Long?,
    val duration: String?,
    val cost: Double,
    val employeeId: Long?,
    val employeeGroupId: Long?,
    val positionId: Long?,
    val roleId: Int?,
    val date: String,
    val day: String,
    val time: Int?
)
