/*
 * Holds a request's start and end as strings; either may be null.
 */
package planday.domain.absence.entities

data class AbsenceRequestPeriodEntity(val start: String?, val end: String?)
