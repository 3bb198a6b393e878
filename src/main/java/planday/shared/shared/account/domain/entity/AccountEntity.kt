/*
 * Read-only shape of a stored account: identifiers, portal details, status flags, last login time
 * and selection state, with no behaviour.
 */
package planday.shared.shared.account.domain.entity

interface AccountEntity {
    val name: String?
    val status: Int
    val isActive: Boolean
    val maxUsers: Int
    val accountId: Long?
    val displayName: String
    val accountKey: String
    val portalURL: String?
    val lastLoginTimestamp: Long?
    val isSelected: Boolean
    val userId: Long
    val portalId: Long
}
