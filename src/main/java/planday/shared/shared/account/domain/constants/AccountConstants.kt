package planday.shared.shared.account.domain.constants

/**
 * Constants for account management
 */
object AccountConstants {

    /**
     * Maximum number of accounts that can be added for a single user
     */
    const val MAX_ACCOUNTS_PER_USER = 1000
}
