/*
 * Empty marker interface for shift summaries; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface ShiftSummaryEntity
