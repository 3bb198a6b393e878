/*
 * Top-level JSON body of the time-and-cost call, in which each field may arrive as null.
 */
package com.example.repository_scheduling_cost.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleTimeAndCostResponse(
    val shifts: ArrayList<ShiftTimeAndCost>?,
    val currencySymbol: String?,
    val currencyFormatString: String?
)
