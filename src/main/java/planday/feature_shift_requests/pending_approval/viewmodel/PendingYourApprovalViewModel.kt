package planday.feature_shift_requests.pending_approval.viewmodel

import com.dorvofen.ui.base.BaseViewModel
import planday.feature_shift_requests.pending_approval.view.Tab

/**
 * Gives the screen the tab it was opened on (its fragment's parameter); the pages themselves
 * (personal requests, and the admin requests a manager sees) load their own rows.
 */
class PendingYourApprovalViewModel(selectedTab: Tab) : BaseViewModel<PendingYourApprovalViewData>() {
    init {
        dataLiveData.value = PendingYourApprovalViewData(selectedTab = selectedTab.tabIndex)
    }
}
