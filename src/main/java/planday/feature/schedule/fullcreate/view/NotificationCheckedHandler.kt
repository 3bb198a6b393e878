/*
 * Copies the notification checkbox value into the view model state, changing only the send-message
 * flag of the nested notification state and keeping every other field.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class NotificationCheckedHandler(
    private val viewModel: FullCreateOrEditShiftViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.updateState {
            with(it.notificationState) { copy(isSendMessageChecked = isChecked) }.run {
                it.copy(notificationState = this)
            }
        }
    }
}
