/*
 * Empty marker interface for shift types; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface ScheduleShiftTypeEntity
