/*
 * Holds the whole screen state for employee details in read-only fields, so any change means
 * building a new instance, for example with copy.
 */
package planday.feature.people.employeedetails.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * The defaults describe the state before any data arrives: the title and sections are empty and
 * the flags are off. The one exception is isInviteEmployeeButtonVisible, which starts true.
 */
data class EmployeeDetailsViewState(
    val title: PDString = PDString(""),
    val isEditEmployeeButtonVisible: Boolean = false,
    val isSendSmsButtonVisible: Boolean = false,
    val isMoreMenuButtonVisible: Boolean = false,
    val isSendMessageButtonVisible: Boolean = false,
    val inviteEmployeeContentDescription: String = "",
    val isInviteEmployeeButtonVisible: Boolean = true,
    val isLoading: Boolean = false,
    val sections: List<SectionViewData> = emptyList(),
    val isFullScreenErrorShowing: Boolean = false,
    val isNetworkUnavailable: Boolean = false,
    val employeeFullName: String = "",
    val isShowMoreDropDownVisible: Boolean = false,
    val isShowInviteEmployeeDialog: Boolean = false,
    val showActivityNotFoundToOpenFileDialog: Boolean = false,
    val isArchivedEmployee: Boolean = false
)
