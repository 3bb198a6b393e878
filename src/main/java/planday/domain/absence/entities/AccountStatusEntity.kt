/*
 * Two account states, ACTIVE or INACTIVE, with no text attached to either.
 */
package planday.domain.absence.entities

enum class AccountStatusEntity {
    ACTIVE,
    INACTIVE
}
