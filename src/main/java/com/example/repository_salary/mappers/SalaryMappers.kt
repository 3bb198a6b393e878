/*
 * Converts the salary API response into the domain range entity, copying start and end unchanged.
 */
package com.example.repository_salary.mappers

import com.example.repository_salary.network.model.SalaryPeriodResponse
import planday.domain.salary.entities.SalaryPeriodRangeEntity

fun SalaryPeriodResponse.toSalaryPeriodRangeEntity() = SalaryPeriodRangeEntity(start = start, end = end)
