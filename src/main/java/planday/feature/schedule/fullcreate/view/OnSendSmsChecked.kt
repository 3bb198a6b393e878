/*
 * Stores whether the send-SMS box is checked in the notification state. Unlike the payroll and
 * date handlers, it does not re-evaluate the shift details afterward.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnSendSmsChecked(private val viewModel: FullCreateOrEditShiftViewModel) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    notificationState = state.value.notificationState.copy(
                        isSendSmsChecked = value
                    )
                )
            }
    }
}
