/*
 * Pairs each absence approval state with its wire text, for example Pending.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

/** Schedule absence approval status. */
enum class ScheduleAbsenceStatus(val wire: String) {
    APPROVED("Approved"),
    PENDING("Pending"),
    ;

    companion object
}
