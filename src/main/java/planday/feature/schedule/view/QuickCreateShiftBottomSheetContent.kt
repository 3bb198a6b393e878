/*
 * Renders the quick create shift sheet from a CreateShiftBottomSheetViewState and writes the
 * user's changes straight back into the view model's viewState. Both time fields go through the
 * setShiftTime extension, which stores the trimmed times and then the rebuilt duration. The group
 * selector copies the chosen group and its index into the state. Each time field reads the other
 * time back from model.viewState.value, so changing one field keeps whatever the other currently
 * holds. Each field keeps the visibility of its picker dialog in its own remembered state.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import planday.feature.schedule.R
import planday.feature.schedule.view.components.GroupSelectorDropDownField
import planday.feature.schedule.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.schedule.viewmodel.viewstate.CreateShiftBottomSheetViewState

/**
 * The quick create sheet of [QuickCreateShiftBottomSheetViewModel]: the day and date, the employee,
 * start and end time (each picked in a time picker and clearable), the group, the shift duration,
 * the break and the shift type. The sheet is shown while showSheet is true; dismissing it resets
 * the view model's state. Every time change rebuilds the duration text from both times.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickCreateShiftBottomSheetContent(
    viewState: CreateShiftBottomSheetViewState,
    model: QuickCreateShiftBottomSheetViewModel,
    state: SheetState,
) {
    // Returning early removes the sheet from the composition when showSheet is false; it is not
    // merely hidden.
    if (!viewState.showSheet) return
    // Any dismissal of the sheet calls resetState, so reopening starts from whatever that reset
    // leaves in viewState.
    ModalBottomSheet(
        onDismissRequest = { model.resetState() },
        sheetState = state,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Empty parts are dropped before joining. With day "Mon" and an empty date the text is
            // "Mon" with no trailing space, and with both empty the text is empty.
            Text(text = listOf(viewState.day, viewState.date).filter { it.isNotEmpty() }.joinToString(" "))

            // Employee: initials in a circle, then the name.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The 32 dp avatar is clipped before the background is drawn, so the grey fills
                // only the circle.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(androidx.compose.ui.graphics.Color.LightGray),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = viewState.employeeInitials)
                }
                // The generic Employee string is shown until a name is set.
                Text(text = viewState.employeeName.ifEmpty { stringResource(R.string.Employee) })
            }

            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The end time is read from model.viewState.value at the moment of the pick, not
                // from this composition's viewState, so it reflects the latest stored value.
                QuickCreateTimeField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.FullCreateShift_StartTime),
                    time = viewState.startTime,
                    is24Hour = viewState.is24HourFormat,
                    onPicked = { picked -> model.setShiftTime(start = picked, end = model.viewState.value.endTime) },
                    onCleared = { model.setShiftTime(start = null, end = model.viewState.value.endTime) },
                )
                // Mirrors the start field: the current start time is kept, and only the end time
                // is set or cleared.
                QuickCreateTimeField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.FullCreateShift_EndTime),
                    time = viewState.endTime,
                    is24Hour = viewState.is24HourFormat,
                    onPicked = { picked -> model.setShiftTime(start = model.viewState.value.startTime, end = picked) },
                    onCleared = { model.setShiftTime(start = model.viewState.value.startTime, end = null) },
                )
            }

            // With no group selected the selector receives an empty id.
            GroupSelectorDropDownField(
                selectedGroupId = viewState.selectedGroup?.id.orEmpty(),
                groups = viewState.groups,
                onGroupSelectedEvent = { groupId ->
                    val index = viewState.groups.indexOfFirst { it.id == groupId }
                    model.viewState.update {
                        // indexOfFirst gives -1 for an id not in the list. getOrNull(-1) then
                        // yields null and takeIf turns -1 into null, so both selectedGroup and
                        // selectedGroupIndex are cleared together. The lookup uses the groups of
                        // the viewState this composition received.
                        it.copy(
                            selectedGroup = viewState.groups.getOrNull(index),
                            selectedGroupIndex = index.takeIf { i -> i >= 0 },
                        )
                    }
                },
            )
            // Without the picked group's name the field shows only its label.
            viewState.selectedGroup?.let { Text(text = it.name) }

            // shiftDuration holds the text rebuilt by setShiftTime on every time change.
            Text(text = viewState.shiftDuration.resolve())
            // The break line appears only when breakDuration is non-empty.
            if (viewState.breakDuration.isNotEmpty()) {
                Text(text = stringResource(R.string.Break) + ": " + viewState.breakDuration)
            }
            // The shift type row, with its colour dot, appears only when shiftType is non-empty.
            if (viewState.shiftType.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A 12 dp dot filled with the resolved shift type colour.
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .clip(CircleShape)
                            .background(viewState.shiftTypeColor.resolveColor()),
                    )
                    // The label and value are joined as "<Shift type>: <value>".
                    Text(text = stringResource(R.string.Shift_type) + ": " + viewState.shiftType)
                }
            }
        }
    }
}

/**
 * Stores both times without seconds, then rebuilds the duration text from them, as the time
 * pickers' change and clear callbacks do.
 */
private fun QuickCreateShiftBottomSheetViewModel.setShiftTime(start: LocalTime?, end: LocalTime?) {
    // Seconds and nanos are zeroed, so 09:30:45 is stored as 09:30. A null stays null, which is
    // how a cleared field is kept.
    viewState.update { it.copy(startTime = start?.withSecond(0)?.withNano(0), endTime = end?.withSecond(0)?.withNano(0)) }
    // This second update runs after the new start and end are already stored in viewState, and
    // only then is the duration text rebuilt.
    viewState.update { it.copy(shiftDuration = buildDurationText()) }
}

/**
 * A labelled time value; a tap opens a time picker dialog (OK stores the time, and a set time can
 * be cleared from the same dialog).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QuickCreateTimeField(
    modifier: Modifier,
    label: String,
    time: LocalTime?,
    is24Hour: Boolean,
    onPicked: (LocalTime) -> Unit,
    onCleared: () -> Unit,
) {
    // Each field remembers its own picker visibility, so the start and end pickers open
    // independently and stay open across recompositions.
    var showPicker by remember { mutableStateOf(false) }
    // The whole labelled column is the tap target that opens the picker.
    Column(modifier = modifier.clickable { showPicker = true }.padding(vertical = 8.dp)) {
        Text(text = label)
        // The pattern follows the 24-hour flag: 14:05 shows as "14:05", or as "2:05 PM" with the
        // am/pm marker taken from the default locale.
        val pattern = if (is24Hour) "HH:mm" else "h:mm a"
        // An unset time shows "--:--".
        Text(text = time?.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault())) ?: "--:--")
    }
    if (showPicker) {
        // The picker starts at the stored time, or at 9:00 when none is set. Its state lives only
        // while the dialog is shown, so each reopening starts again from the stored time.
        val pickerState: TimePickerState = rememberTimePickerState(
            initialHour = time?.hour ?: 9,
            initialMinute = time?.minute ?: 0,
            is24Hour = is24Hour,
        )
        // OK closes the dialog and reports the picked hour and minute. When a time is set, the
        // dismiss button reads Remove and clears it; otherwise it reads Cancel and only closes.
        // Tapping outside only closes.
        AlertDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    showPicker = false
                    onPicked(LocalTime.of(pickerState.hour, pickerState.minute))
                }) { Text(text = stringResource(R.string.OK)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showPicker = false
                    if (time != null) onCleared()
                }) { Text(text = stringResource(if (time != null) R.string.Remove else R.string.Cancel)) }
            },
            text = { TimePicker(state = pickerState) },
        )
    }
}
