/*
 * Pairs each absence status with its display text, Pending or Approved.
 */
package planday.feature.schedule.quickcreate.state.mapper

internal enum class AbsenceStatus(val status: String) {
    PENDING("Pending"),
    APPROVED("Approved")
}
