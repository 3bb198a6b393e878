/*
 * Totals over a range of day columns, built by summarizeRange.
 */
package planday.feature.schedule.v2.view.components.grid

data class ScheduleGridLiveSummary(
    val shiftCount: Int,
    val totalPaidSeconds: Long,
    val totalCost: Double,
    val hasCostData: Boolean,
)
