/*
 * Handles the message choice in the bottom sheet by closing the sheet, then opening message
 * composition addressed to every attendance pair as an employee recipient.
 */
package planday.feature.overview.view

import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.feature.overview.viewmodel.OverviewViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal fun OverviewViewModel.onClickMessagePrompt() {
    val holder = viewStateHolder
    // The sheet flag is cleared before the call; the state read below uses only
    // attendanceMessagePairs, which this copy leaves unchanged.
    holder.mutableState.value = holder.state.value.copy(showMessageBottomSheet = false)
    // The only difference from onClickSmsPrompt is the false flag where that function passes true;
    // an empty pair list still opens composition, just with no recipients.
    goToComposeMessageWithRecipients.openComposeMessageWithRecipients(
        holder.state.value.attendanceMessagePairs.map { (id, name) ->
            MessageRecipientEntity(id, name, RecipientType.EMPLOYEE)
        },
        false,
        listOf(NavigationPath.Overview, NavigationPath.AttendanceWidgetLateToPunchIn),
    )
}
