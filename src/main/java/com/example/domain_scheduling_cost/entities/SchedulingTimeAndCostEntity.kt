/*
 * Holds a nullable list of shift cost entries with a nullable currency symbol and format string.
 */
package com.example.domain_scheduling_cost.entities

data class SchedulingTimeAndCostEntity(
    val shifts: List<ShiftTimeAndCostEntity>?,
    val currencySymbol: String?,
    val currencyFormatString: String?
)
