/*
 * Handles the SMS choice in the bottom sheet by closing the sheet, then opening composition with
 * true as the flag, addressed to every attendance pair as an employee.
 */
package planday.feature.overview.view

import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.feature.overview.viewmodel.OverviewViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal fun OverviewViewModel.onClickSmsPrompt() {
    val holder = viewStateHolder
    // Closing the sheet first keeps it from staying open behind the composer; the recipients are
    // read from the updated state, and the update does not change them.
    holder.mutableState.value = holder.state.value.copy(showMessageBottomSheet = false)
    goToComposeMessageWithRecipients.openComposeMessageWithRecipients(
        holder.state.value.attendanceMessagePairs.map { (id, name) ->
            MessageRecipientEntity(id, name, RecipientType.EMPLOYEE)
        },
        true,
        listOf(NavigationPath.Overview, NavigationPath.AttendanceWidgetLateToPunchIn),
    )
}
