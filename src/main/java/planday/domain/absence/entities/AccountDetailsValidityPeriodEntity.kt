/*
 * Has no members; it serves purely as a marker type for validity periods.
 */
package planday.domain.absence.entities

interface AccountDetailsValidityPeriodEntity
