/*
 * State for the switch-account list: loading, add-button enablement and the rows.
 */
package planday.feature.login.view.viewdata

data class TrialExpiredSwitchAccountViewState(
    val isLoading: Boolean,
    val isAddButtonEnabled: Boolean,
    val accounts: List<TrialExpiredSwitchAccountListItem>,
)
