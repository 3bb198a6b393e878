/*
 * One shift from the response, where employeeId, date and day must be non-null and the other
 * fields may be null.
 */
package com.example.repository_scheduling_cost.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ShiftTimeAndCost(
    val id: Long?,
    val duration: String?,
    val cost: Double?,
    val employeeId: Long,
    val employeeGroupId: Long?,
    val positionId: Long?,
    val roleId: Int?,

    val date: String,
    val day: String,
    val time: Int?
)
