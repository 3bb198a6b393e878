/*
 * Warning marker for a punch clock deviation within a shift block.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * It holds no state, so tell it apart by its type, for example with an is check.
 */
class PunchClockDeviationWarningEntity : ShiftBlockWarningEntity()
