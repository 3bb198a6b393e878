package planday.domain.punchclock.entities

/**
 * Declares nothing; any class may implement it freely.
 */
interface PunchClockMessageEntity
