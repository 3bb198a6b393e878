/*
 * Domain record of one employee's absence cost on a date, where cost is never null.
 */
package com.example.domain_scheduling_cost.entities

data class AbsenceTimeAndCostEntity(
    val cost: Double,
    val employeeId: Long,
    val employeeGroupId: Long?,
    val date: String
)
