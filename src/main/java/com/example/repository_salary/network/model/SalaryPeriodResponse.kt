/*
 * Serializable body of the salary period range response, holding start and end strings.
 */
package com.example.repository_salary.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SalaryPeriodResponse(
    val start: String,
    val end: String
)
