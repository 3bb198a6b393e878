/*
 * Empty marker interface for an expected balance; it declares no members.
 */
package planday.shared.shared.absence.domain.entity

interface AbsenceExpectedBalance
