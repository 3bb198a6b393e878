package planday.domain.punchclock.entities

/**
 * The two flags are independent; one does not imply the other.
 */
interface PunchClockRestrictionsEntity {
    val isShiftEndAllowed: Boolean
    val isBreakAllowed: Boolean
    /** Whether an employee may punch in without a planned shift (an extra shift). */
    val offSchedulePunchIn: Boolean
}
