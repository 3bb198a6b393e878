/*
 * Wraps a mutable list of personal request rows typed only by the marker interface.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

data class PersonalRequestsViewData(
    val items: ArrayList<PersonalRequestItemViewData>
) {
    companion object
}
