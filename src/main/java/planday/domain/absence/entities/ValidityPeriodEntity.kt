/*
 * Declares an interface with no members, so any type may implement it.
 */
package planday.domain.absence.entities

public interface ValidityPeriodEntity
