/*
 * Marker interface for shift type entities, declaring no members.
 */
package planday.domain.yourschedule.entities

interface YourScheduleShiftTypeEntity
