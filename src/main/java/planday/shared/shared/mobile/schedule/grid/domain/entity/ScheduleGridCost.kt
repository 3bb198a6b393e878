/*
 * Immutable value pairing a Double amount with its currency code string.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridCost(val amount: Double, val currencyCode: String)
