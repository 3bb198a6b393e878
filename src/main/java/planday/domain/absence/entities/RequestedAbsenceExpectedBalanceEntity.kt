/*
 * Declares a balance expected on a date, given as a value in a unit.
 */
package planday.domain.absence.entities

import java.time.LocalDate

public interface RequestedAbsenceExpectedBalanceEntity {
  public val unit: RequestedAbsenceAccountUnit

  public val date: LocalDate

  public val value: Double
}
