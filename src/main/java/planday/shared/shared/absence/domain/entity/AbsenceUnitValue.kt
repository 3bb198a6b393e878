/*
 * Empty marker interface for a unit value, with no members.
 */
package planday.shared.shared.absence.domain.entity

interface AbsenceUnitValue
