/*
 * Serializable network form of the same absence record, except that cost may be null here.
 */
package com.example.repository_scheduling_cost.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceTimeAndCost(
    val cost: Double?,
    val employeeId: Long,
    val employeeGroupId: Long?,
    val date: String
)
