package planday.domain.mobile_schedule.entities

/**
 * Declares nothing. Any class can implement it without adding members.
 */
interface TimelineEntity
