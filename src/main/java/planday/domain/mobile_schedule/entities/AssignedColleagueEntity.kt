/*
 * Empty marker interface; it declares no members, so any class can implement it.
 */
package planday.domain.mobile_schedule.entities

interface AssignedColleagueEntity
