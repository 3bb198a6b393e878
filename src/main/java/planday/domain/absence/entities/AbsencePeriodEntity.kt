/*
 * Marker interface for absence periods; it declares no members.
 */
package planday.domain.absence.entities

interface AbsencePeriodEntity
