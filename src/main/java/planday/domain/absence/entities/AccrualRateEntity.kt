/*
 * Declares no members, so it works only as a marker type.
 */
package planday.domain.absence.entities

interface AccrualRateEntity
