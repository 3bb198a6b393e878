/*
 * Immutable record of a stored account, with portal, employee and two Long timestamps.
 */
package planday.domain.accounts.entities

data class AccountEntity(
        val fileName: String,
        val portalName: String,
        val employeeName: String,
        val addedTime: Long,
        val lastLogin: Long
)
