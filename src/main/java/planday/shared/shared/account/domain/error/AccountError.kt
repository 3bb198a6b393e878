/*
 * Error hierarchy for account operations, grouped by storage, removal, validation and switching.
 * Because the root extends Exception, every case can be thrown, and the sealed levels let callers
 * match a whole group or a single case exhaustively with when.
 */
package planday.shared.shared.account.domain.error

sealed class AccountError : Exception() {

    sealed class Storage : AccountError() {
        /**
         * Storage messages have defaults that a caller may replace, while a cause must always be
         * passed, even if it is null.
         */
        data class WriteFailed(
            override val message: String = "Failed to write accounts to storage",
            override val cause: Exception?
        ) : Storage()

        data class ReadFailed(
            override val message: String = "Failed to read accounts from storage",
            override val cause: Exception?
        ) : Storage()
    }

    sealed class Removal : AccountError() {
        data class AccountNotFound(val accountId: String) : Removal() {
            override val message = "Account to remove not found: $accountId"
        }
    }

    sealed class Validation : AccountError() {
        /**
         * The default 1000 equals AccountConstants.MAX_ACCOUNTS_PER_USER but is a separate
         * literal; AddAccountUseCase passes the constant explicitly, so its message follows the
         * constant.
         */
        data class MaxAccountsReached(val maxAccounts: Int = 1000) : Validation() {
            override val message = "Maximum accounts ($maxAccounts) reached"
        }
    }

    sealed class Switch : AccountError() {
        data class AccountNotFound(val accountId: String) : Switch() {
            override val message = "Account not found: $accountId"
        }

        data class TokenValidationFailed(
            val accountId: String,
            override val cause: Exception?
        ) : Switch() {
            override val message = "Token validation failed for account: $accountId"
        }

        data class CacheRestoreFailed(
            val accountId: String,
            override val cause: Exception?
        ) : Switch() {
            override val message = "Failed to restore cache for account: $accountId"
        }
    }
}
