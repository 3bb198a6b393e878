/*
 * Outcome of switching accounts: either the account now in use, or a switch error plus whether
 * changes were rolled back.
 */
package planday.shared.shared.account.domain.entity

import planday.shared.shared.account.domain.error.AccountError

/**
 * Result of account switching operation
 */
sealed class SwitchAccountResult {
    data class Success(val account: AccountEntity) : SwitchAccountResult()
    data class Failure(val error: AccountError.Switch, val rolledBack: Boolean) : SwitchAccountResult()
}
