/*
 * Marker interface for availability entities; it declares no members.
 */
package planday.domain.yourschedule.entities

interface YourScheduleAvailabilityEntity
