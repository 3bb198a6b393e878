/*
 * Draws the breaks editor in Compose. A fragment-bound entry point maps each user action onto the
 * view model, and stateless composables draw the shift summary, validation banners and break cards
 * from BreaksEditorViewState. Every break edit goes through editBreaks: it applies a copy of the
 * state, marks the breaks as edited and then calls recalculateBreaks. Manual breaks are matched by
 * their string breakId and automatic ones by the string form of their id. Each time field opens a
 * TimePicker dialog and reports the picker state only when the user confirms.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.PDTopAppBar
import java.time.LocalTime
import java.util.UUID
import planday.feature.schedule.R
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.ui.components.theming.LocalSpacing

/**
 * The breaks editor screen of the fragment: shows the view model's state and turns each edit into
 * a state change followed by a recalculation. Done and back both hand the breaks back through
 * finish().
 */
@Composable
internal fun BreaksEditorFragmentContent(fragment: BreaksEditorFragment) {
    // The view model comes from the fragment, so this screen shares the fragment's instance and
    // its state flow.
    val viewModel = fragment.viewModel
    // The delegate recomposes the screen on each new state, so every edit below shows up once
    // updateState publishes it.
    val viewState by viewModel.state.collectAsState()
    // isEditable is fixed to true here, so the add button, switches and time fields are all
    // interactive on this screen.
    BreaksEditor(
        viewState = viewState,
        isEditable = true,
        onNavigateBack = viewModel::finish,
        onDoneClicked = viewModel::finish,
        onAddNewBreakClicked = {
            viewModel.trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksAdded(viewModel.navigationPath, ScheduleEvents.BreakTypeEventName.Manual))
            viewModel.editBreaks {
                // A new manual break goes to the head of the list with a random UUID as its id, so
                // editManual and delete can tell it apart from existing breaks. Its duration and
                // both times stay null until the user picks them.
                copy(manualBreaks = listOf(ManualBreakViewState(breakId = UUID.randomUUID().toString(), durationString = null, startTime = null, endTime = null)) + manualBreaks)
            }
        },
        onChangeStartTimeForAutomaticBreak = { id, picker -> viewModel.editAutomatic(id) { copy(startTime = picker.toLocalTime(), isModified = true) } },
        onChangeEndTimeForAutomaticBreak = { id, picker -> viewModel.editAutomatic(id) { copy(endTime = picker.toLocalTime(), isModified = true) } },
        onDeleteManualBreak = { id ->
            viewModel.trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksRemoved(viewModel.navigationPath))
            viewModel.editBreaks { copy(manualBreaks = manualBreaks.filter { it.breakId != id }) }
        },
        onToggleApplyAutomaticBreak = { id -> viewModel.editAutomatic(id) { copy(isEnabled = !isEnabled, isModified = true) } },
        onChangeStartTimeForManualBreak = { id, picker -> viewModel.editManual(id) { copy(startTime = picker.toLocalTime()) } },
        onChangeEndTimeForManualBreak = { id, picker -> viewModel.editManual(id) { copy(endTime = picker.toLocalTime()) } },
        onToggleManualBreakPaid = { id, paid -> viewModel.editManual(id) { copy(isPaid = paid) } },
        onToggleAutomaticBreakPaid = { id, enabled -> viewModel.editAutomatic(id) { copy(isEnabled = enabled, isModified = true) } },
        onChangeDurationForAutomaticBreak = { id, minutes ->
            val value = minutes.toIntOrNull() ?: 0
            viewModel.editAutomatic(id) { copy(durationInMinutes = value, durationInSeconds = value * 60, isModified = true) }
        },
    )
}

/**
 * Only hour and minute are taken, so seconds are zero. For example, a picker set to 13:05 gives
 * LocalTime 13:05. The picker's hour is 0–23 even in 12-hour display, so no AM/PM conversion is
 * needed.
 */
private fun TimePickerState.toLocalTime(): LocalTime = LocalTime.of(hour, minute)

/**
 * This is the single path for break edits. The transform runs on the current state as its receiver
 * and the edited flag is then forced on, whatever the transform did.
 */
private fun BreaksEditorViewModel.editBreaks(transform: BreaksEditorViewState.() -> BreaksEditorViewState) {
    updateState { transform().copy(breaksHaveBeenEdited = true) }
    // This runs after updateState, so the recalculation starts from the state that already holds
    // the edit. Reversing the two calls would recalculate the previous breaks.
    recalculateBreaks()
}

/**
 * The break whose breakId matches is transformed and all others are kept. An unknown id leaves the
 * list unchanged, but the state is still marked edited and recalculated.
 */
private fun BreaksEditorViewModel.editManual(breakId: String, transform: ManualBreakViewState.() -> ManualBreakViewState) =
    editBreaks { copy(manualBreaks = manualBreaks.map { if (it.breakId == breakId) it.transform() else it }) }

/**
 * Automatic break ids are not strings here, so they are compared through toString() with the id
 * the card sent. The card builds that id the same way, from state.id.toString().
 */
private fun BreaksEditorViewModel.editAutomatic(breakId: String, transform: AutomaticBreakViewState.() -> AutomaticBreakViewState) =
    editBreaks { copy(automaticBreaks = automaticBreaks.map { if (it.id.toString() == breakId) it.transform() else it }) }

/**
 * The editor's scaffold: a top bar with back and done, the shift time and total, the validation
 * banners, the automatic breaks, the manual breaks and the add-break button.
 */
@Composable
internal fun BreaksEditorComposable(
    onNavigateBack: () -> Unit,
    onDoneClicked: () -> Unit,
    onAddNewBreakClicked: () -> Unit,
    viewState: BreaksEditorViewState,
    isEditable: Boolean,
    onChangeStartTimeForManualBreak: (String, TimePickerState) -> Unit,
    onChangeEndTimeForManualBreak: (String, TimePickerState) -> Unit,
    onDeleteManualBreak: (String) -> Unit,
    onToggleManualBreakPaid: (String, Boolean) -> Unit,
    onChangeStartTimeForAutomaticBreak: (String, TimePickerState) -> Unit,
    onChangeEndTimeForAutomaticBreak: (String, TimePickerState) -> Unit,
    onToggleApplyAutomaticBreak: (String) -> Unit,
    onToggleAutomaticBreakPaid: (String, Boolean) -> Unit,
    onChangeDurationForAutomaticBreak: (String, String) -> Unit,
) {
    // The top bar's back and OK buttons call separate callbacks. In the fragment wiring above,
    // both end in finish().
    Scaffold(
        topBar = {
            PDTopAppBar(
                title = stringResource(R.string.CommonTerms_Breaks),
                onBackPressed = onNavigateBack,
                actions = { TextButton(onClick = onDoneClicked) { Text(stringResource(R.string.Ok)) } },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize().padding(horizontal = LocalSpacing.current.medium)) {
            // The first list item is the header: shift time, shift duration and total break
            // duration. The two durations are resolved here because the state holds them in an
            // unresolved form.
            item {
                Column(modifier = Modifier.padding(vertical = LocalSpacing.current.medium)) {
                    Text(viewState.shiftTime)
                    Text(viewState.shiftDuration.resolve())
                    Text(viewState.totalBreakDuration.resolve())
                }
            }
            // listOfNotNull with takeIf keeps a banner's string resource only when its flag is
            // true, and the order here fixes the order on screen. For example, if only the
            // overlapping and zero-duration flags are set, those two banners appear in that order.
            val banners = listOfNotNull(
                R.string.BreaksEditor_MissingShiftTimes.takeIf { viewState.showMissingShiftTimesBanner },
                R.string.BreaksEditor_BreaksOutsideShift.takeIf { viewState.showBreaksOutsideShiftBanner },
                R.string.BreaksEditor_MissingTime.takeIf { viewState.showMissingTimeBanner },
                R.string.BreaksEditor_OverlappingBreaks.takeIf { viewState.showOverlappingBreaksBanner },
                R.string.BreaksEditor_ZeroDuration.takeIf { viewState.showAutomaticBreakZeroDurationBanner },
            )
            // Each banner is its own lazy item, so banners appear and disappear without rebuilding
            // the break items below.
            banners.forEach { banner -> item { Text(stringResource(banner), modifier = Modifier.padding(vertical = LocalSpacing.current.small)) } }
            // Automatic breaks are listed before manual ones. Their delete action is wired to
            // onToggleApplyAutomaticBreak, so the id goes to the apply toggle rather than to a
            // removal.
            automaticBreakItems(
                items = viewState.automaticBreaks,
                enabled = isEditable,
                onStartTimeChanged = onChangeStartTimeForAutomaticBreak,
                onEndTimeChanged = onChangeEndTimeForAutomaticBreak,
                onDelete = onToggleApplyAutomaticBreak,
                onTogglePaid = onToggleAutomaticBreakPaid,
                onDurationChanged = onChangeDurationForAutomaticBreak,
            )
            manualBreakItems(
                items = viewState.manualBreaks,
                enabled = isEditable,
                onStartTimeChanged = onChangeStartTimeForManualBreak,
                onEndTimeChanged = onChangeEndTimeForManualBreak,
                onDelete = onDeleteManualBreak,
                onTogglePaid = onToggleManualBreakPaid,
            )
            // The add button is added only in editable mode. Otherwise the list ends with the
            // manual breaks.
            if (isEditable) {
                item {
                    OutlinedButton(onClick = onAddNewBreakClicked, modifier = Modifier.fillMaxWidth().padding(vertical = LocalSpacing.current.medium)) {
                        Text(stringResource(R.string.Schedule_ShiftEditor_Breaks_AddBreak))
                    }
                }
            }
        }
    }
}

/**
 * Card content of an automatic break: whether it applies, its time (for a fixed-time break) or
 * its duration.
 */
@Composable
internal fun AutomaticBreakCardContent(
    state: AutomaticBreakViewState,
    onDurationChange: (String, String) -> Unit,
    allowMultiple: Boolean,
    onStartTimeChange: (String, TimePickerState) -> Unit,
    onEndTimeChange: (String, TimePickerState) -> Unit,
    onRemoveBreak: (String) -> Unit,
    onAutomaticToggle: (String, Boolean) -> Unit,
) {
    // This string form of the id is what every callback of this card receives, and it is what
    // editAutomatic compares against.
    val id = state.id.toString()
    Column(modifier = Modifier.padding(LocalSpacing.current.medium), verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.BreaksEditor_ApplyBreak), modifier = Modifier.weight(1f))
            // With allowMultiple false the switch is disabled, and so is every other control on
            // this card.
            Switch(checked = state.isEnabled, onCheckedChange = { onAutomaticToggle(id, it) }, enabled = allowMultiple)
        }
        // A break that is not applied shows only the apply button. Its times and duration are
        // hidden, not cleared.
        if (state.isEnabled) {
            // The time row appears only when the break has a start or an end time. A break with
            // both times null is edited through its duration alone.
            if (state.startTime != null || state.endTime != null) {
                Row {
                    BreakTimeField(Modifier.weight(1f), stringResource(R.string.FullCreateShift_StartTime), state.startTime, allowMultiple, state.showStartTimeError) {
                        onStartTimeChange(id, it)
                    }
                    BreakTimeField(Modifier.weight(1f), stringResource(R.string.FullCreateShift_EndTime), state.endTime, allowMultiple, state.showEndTimeError) {
                        onEndTimeChange(id, it)
                    }
                }
            }
            // The field always shows state.durationInMinutes rather than the typed text. Only
            // all-digit input is forwarded: "4a" is dropped and the field keeps its old value. An
            // empty field passes the check, becomes 0 in the fragment wiring, and is redrawn as
            // "0".
            OutlinedTextField(
                value = state.durationInMinutes.toString(),
                onValueChange = { minutes -> if (minutes.all(Char::isDigit)) onDurationChange(id, minutes) },
                label = { Text(stringResource(R.string.BreaksEditor_DurationMinutes)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                enabled = allowMultiple,
            )
        } else {
            // This button reports the id through onRemoveBreak; what that does depends on the
            // caller's wiring.
            TextButton(onClick = { onRemoveBreak(id) }, enabled = allowMultiple) { Text(stringResource(R.string.BreaksEditor_ApplyBreak)) }
        }
    }
}

/**
 * Read-only card content of an automatic break flagged invalid: its time and duration only.
 */
@Composable
internal fun InvalidBreakCardContent(state: AutomaticBreakViewState, allowMultiple: Boolean) {
    Column(modifier = Modifier.padding(LocalSpacing.current.medium)) {
        // An empty breakTime hides the time line, so a break without a fixed time shows only its
        // duration.
        if (state.breakTime.isNotEmpty()) Text(state.breakTime)
        Text(state.durationString.resolve())
    }
}

/**
 * Card content of a manual break: start and end time, its duration, paid switch and delete.
 */
@Composable
internal fun ManualBreakCardContent(
    allowMultiple: Boolean,
    state: ManualBreakViewState,
    onStartTimeChanged: (TimePickerState) -> Unit,
    onEndTimeChanged: (TimePickerState) -> Unit,
    onDelete: (String) -> Unit,
    onTogglePaid: (String, Boolean) -> Unit,
) {
    // Both time fields flag an error for either of two cases: an invalid time or no time picked
    // yet. Either flag adds the error marker to the field's label.
    Column(modifier = Modifier.padding(LocalSpacing.current.medium), verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
        Row {
            BreakTimeField(
                Modifier.weight(1f), stringResource(R.string.FullCreateShift_StartTime), state.startTime, allowMultiple,
                state.showStartTimeError || state.showNoStartTimeSelectedError, onStartTimeChanged,
            )
            BreakTimeField(
                Modifier.weight(1f), stringResource(R.string.FullCreateShift_EndTime), state.endTime, allowMultiple,
                state.showEndTimeError || state.showNoEndTimeSelectedError, onEndTimeChanged,
            )
        }
        // durationString is null until a duration exists. A newly added manual break starts with
        // it null, so no duration line is shown.
        state.durationString?.let { Text(it.resolve()) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.BreaksEditor_Paid), modifier = Modifier.weight(1f))
            // The paid switch reports the manual breakId together with the new checked value, so
            // the fragment can apply it with editManual.
            Switch(checked = state.isPaid, onCheckedChange = { onTogglePaid(state.breakId, it) }, enabled = allowMultiple)
        }
        // Delete is shown only when allowMultiple is true. Otherwise the break cannot be removed
        // from this card.
        if (allowMultiple) {
            TextButton(onClick = { onDelete(state.breakId) }) { Text(stringResource(R.string.Delete)) }
        }
    }
}

/**
 * The info card's content: the variant as its heading, then the text and its detail.
 */
@Composable
internal fun CardContentLambda(variant: String, text: String, detail: String) {
    Column(modifier = Modifier.padding(LocalSpacing.current.large)) {
        Text(variant)
        Text(text, modifier = Modifier.padding(top = LocalSpacing.current.extraSmall))
        Text(detail, modifier = Modifier.padding(top = LocalSpacing.current.extraSmall))
    }
}

/**
 * A tappable label and value pair that opens a time picker dialog. An error adds a trailing
 * asterisk to the label, and a null time is shown as a dash.
 */
@Composable
private fun BreakTimeField(
    modifier: Modifier,
    label: String,
    time: LocalTime?,
    enabled: Boolean,
    isError: Boolean,
    onPicked: (TimePickerState) -> Unit,
) {
    // remember keeps the open flag for this field only, and it is lost if the composition is
    // recreated.
    var showPicker by remember { mutableStateOf(false) }
    // When enabled is false the click handler is off, so the picker cannot be opened.
    Column(modifier = modifier.clickable(enabled = enabled) { showPicker = true }.padding(LocalSpacing.current.small)) {
        Text(if (isError) "$label *" else label)
        Text(time?.toString() ?: "\u2014")
    }
    if (showPicker) {
        // The picker state is created inside the if, so each opening starts again from the field's
        // current time. With no time it starts at 12:00, and it always uses 24-hour mode.
        val pickerState = rememberTimePickerState(time?.hour ?: 12, time?.minute ?: 0, true)
        // Only the confirm button passes the picker state on, after closing the dialog. Cancel and
        // an outside tap just close it and change nothing.
        AlertDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = { TextButton(onClick = { showPicker = false; onPicked(pickerState) }) { Text(stringResource(R.string.Ok)) } },
            dismissButton = { TextButton(onClick = { showPicker = false }) { Text(stringResource(R.string.Cancel)) } },
            text = { TimePicker(state = pickerState) },
        )
    }
}
