/*
 * Shows a Material 3 date picker dialog for choosing an absence date. It starts from the given
 * selection in epoch milliseconds, or from no selection when that is null, and limits which days
 * can be picked with FiveYearsSelectableDates. Confirm hands the chosen millis to
 * onNewDateSelected, while cancel and outside dismissal both call onCalendarDismissed. The dialog
 * never hides itself, so the caller must stop showing it from those callbacks.
 */
package planday.features.absence.view.item

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AbsenceDatePicker(
    onCalendarDismissed: () -> Unit,
    onNewDateSelected: (Long) -> Unit,
    selectedDate: Long?
) {
    // The state is remembered across recompositions, so selectedDate only sets the starting
    // selection, and a later change to it does not move the picker.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate,
        selectableDates = FiveYearsSelectableDates
    )
    // Confirm stays disabled until a day is picked. The null check in onClick still guards the
    // call, so onNewDateSelected only ever gets a non-null value.
    val confirmEnabled = state.selectedDateMillis != null

    DatePickerDialog(
        onDismissRequest = onCalendarDismissed,
        confirmButton = {
            TextButton(
                onClick = { state.selectedDateMillis?.let(onNewDateSelected) },
                enabled = confirmEnabled
            ) {
                Text(text = stringResource(id = planday.ui.components.R.string.cal_ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onCalendarDismissed) {
                Text(text = stringResource(id = planday.ui.components.R.string.cal_cancel))
            }
        },
        shape = RoundedCornerShape(4)
    ) {
        DatePicker(state = state)
    }
}
