/*
 * Describes user info through a single accessor for a string user identifier.
 */
package planday.shared.shared.authentication.domain.entity

interface AuthUserInfoEntity {
    fun userId(): String
}
