/*
 * Declares no members; it acts only as a marker type for periods.
 */
package planday.domain.absence.entities

interface PeriodEntity
