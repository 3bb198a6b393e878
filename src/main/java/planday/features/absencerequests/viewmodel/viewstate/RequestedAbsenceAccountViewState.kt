/*
 * Pairs an account name with its formatted cost for one row.
 */
package planday.features.absencerequests.viewmodel.viewstate

import com.dorvofen.ui.utils.PDStringBuilder

data class RequestedAbsenceAccountViewState(
    val accountName: String,
    val cost: PDStringBuilder,
) {
    companion object
}
