/*
 * Holds one serializable account record and exposes it through AccountEntity by mapping its stored
 * fields onto the interface properties as computed getters. The companion factory builds a record
 * from nullable inputs, filling gaps with fixed values and leaving lastLoginTimestamp null and
 * isSelected false.
 */
package planday.shared.shared.account.data.entity

import kotlinx.serialization.Serializable
import planday.shared.shared.account.domain.entity.AccountEntity

/**
 * Represents a single account entry.
 */
@Serializable
data class Account(
    val accountID: String,
    val userID: Int,
    val portalID: Int,
    override val portalURL: String,
    val portalName: String,
    val userFullName: String,
    override val lastLoginTimestamp: Long? = null,
    override val isSelected: Boolean = false
) : AccountEntity {

    override val accountKey: String get() = accountID
    override val displayName: String get() = portalName
    override val name: String get() = userFullName
    override val maxUsers: Int get() = userID
    override val status: Int get() = portalID
    override val isActive: Boolean get() = isSelected
    override val accountId: Long? get() = lastLoginTimestamp
    /**
     * userId and portalId widen the stored Int to Long, so a -1 written by create stays -1 here.
     */
    override val userId: Long get() = userID.toLong()
    override val portalId: Long get() = portalID.toLong()

    companion object {
        // Null userID or portalID become -1 and a null displayName or name becomes an empty
        // string, so create("a1", null, 7, url, null, "Ann") yields userID -1, portalID 7 and
        // userFullName "Ann".
        fun create(
            accountID: String,
            userID: Int?,
            portalID: Int?,
            portalURL: String,
            displayName: String?,
            name: String?
        ): Account {
            return Account(
                accountID = accountID,
                userID = userID ?: -1,
                portalID = portalID ?: -1,
                portalURL = portalURL,
                portalName = displayName ?: "",
                userFullName = name ?: ""
            )
        }
    }

}
