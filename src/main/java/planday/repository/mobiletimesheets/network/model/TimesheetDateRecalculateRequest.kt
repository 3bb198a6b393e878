/*
 * Serializable request body that pairs one calendar date with a timesheet list item so that item
 * can be recalculated.
 */
package planday.repository.mobiletimesheets.network.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

/**
 * The date needs a custom LocalDate serializer, since kotlinx.serialization has none built in for
 * java.time.
 */
@Serializable
data class TimesheetDateRecalculateRequest(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val date: LocalDate,
    val timesheet: TimesheetRecalculateListItemRequest
)
