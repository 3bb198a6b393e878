/*
 * Lists the pending-approval tabs; tabIndex gives each one's pager position and title its label.
 */
package planday.feature_shift_requests.pending_approval.view

import com.dorvofen.ui.utils.PDString
import planday.feature_shift_requests.R

enum class Tab(val tabIndex: Int, val title: PDString) {
    PERSONAL(0, PDString(R.string.AppYourRequests)),
    ADMIN(1, PDString(R.string.Admin)),
}
