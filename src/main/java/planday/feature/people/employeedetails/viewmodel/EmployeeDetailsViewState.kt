package planday.feature.people.employeedetails.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * Immutable snapshot: change it with copy(). Equality is structural, so an unchanged copy equals
 * the previous state.
 */
data class EmployeeDetailsViewState(
    val title: PDString,
    val isEditEmployeeButtonVisible: Boolean,
    val isSendSmsButtonVisible: Boolean,
    val isMoreMenuButtonVisible: Boolean,
    val isSendMessageButtonVisible: Boolean,
    val inviteEmployeeContentDescription: String,
    val isLoading: Boolean,
    val sections: List<*>,
    val isFullScreenErrorShowing: Boolean,
    val isFullScreenInternetConnectionErrorShowing: Boolean,
    val employeeFullName: String,
    val showMoreDropDown: Boolean,
    val showInviteEmployeeDialog: Boolean,
    val showActivityNotFoundToOpenFileDialog: Boolean
)
