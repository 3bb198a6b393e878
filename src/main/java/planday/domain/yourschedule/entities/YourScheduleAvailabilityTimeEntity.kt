/*
 * Marker interface for availability time entities, declaring no members.
 */
package planday.domain.yourschedule.entities

interface YourScheduleAvailabilityTimeEntity
