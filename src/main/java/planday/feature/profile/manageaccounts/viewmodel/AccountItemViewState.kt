/*
 * Immutable row state for one account: portal name, ID, and active and single-account flags.
 */
package planday.feature.profile.manageaccounts.viewmodel

data class AccountItemViewState(
    val portalName: String,
    val accountID: String,
    val isCurrentlyActive: Boolean,
    val isSingleAccount: Boolean
)
