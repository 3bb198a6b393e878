/*
 * Empty marker interface for errors; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface ErrorEntity
