/*
 * Screen state with account rows, loading and confirm-dialog flags, the portal name for logout,
 * and a derived isNotLoading.
 */
package planday.feature.profile.manageaccounts.viewmodel

data class ManageAccountViewState(
    val data: List<AccountItemViewState>,
    val isLoading: Boolean,
    val isConfirmDialogShowing: Boolean,
    val portalLogoutName: String
) {

    val isNotLoading = !isLoading
}
