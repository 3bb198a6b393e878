/*
 * Two units, days or hours, in which an absence account counts.
 */
package planday.domain.absence.entities

public enum class RequestedAbsenceAccountUnit {
  DAYS,
  HOURS
}
