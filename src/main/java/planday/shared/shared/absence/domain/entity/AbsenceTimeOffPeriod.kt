/*
 * Empty marker interface for a time-off period, with no members.
 */
package planday.shared.shared.absence.domain.entity

interface AbsenceTimeOffPeriod
