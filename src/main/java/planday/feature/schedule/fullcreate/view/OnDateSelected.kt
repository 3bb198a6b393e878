/*
 * Turns a date picked as epoch milliseconds into a date, stores it and hides the picker, then
 * re-evaluates the shift details.
 */
package planday.feature.schedule.fullcreate.view

import java.time.Instant
import java.time.ZoneOffset
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnDateSelected(private val viewModel: FullCreateOrEditShiftViewModel) :
    (Long) -> Unit {
    override fun invoke(value: Long) {
            // The instant is read in UTC, so a value of 0 gives 1970-01-01 whatever the device's
            // time zone is.
            val selectedDate = Instant.ofEpochMilli(value)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    timeState = state.value.timeState.copy(
                        shiftDate = selectedDate,
                        showDatePicker = false,
                    ),
                )
            }
            viewModel.evaluateShiftDetails()
    }
}
