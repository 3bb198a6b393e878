/*
 * Declares no members, so it acts only as a marker type.
 */
package planday.domain.absence.entities

interface AccountBalanceEntity
