/*
 * Has no members; it serves purely as a marker type for account details.
 */
package planday.domain.absence.entities

interface AccountDetailsEntity
