/*
 * Compose UI for the quick create shift bottom sheet, drawn from a QuickCreateViewState and driven
 * by QuickCreateShiftBottomSheetViewModel. User input writes to the view model through
 * `updateState`. Changes to times, group or position, or employee are followed by
 * `updateCanPublish` and `evaluateShiftDetails`, in that order. Each dialog is shown while a
 * boolean in the view state is true, and closing it sets that boolean back to false. The time
 * fields keep their picker visibility in local composition state. The employee picker runs on its
 * own EmployeeSelectorViewModel, obtained from Koin and keyed by its parameters.
 */
package planday.feature.schedule.quickcreate.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import planday.feature.schedule.quickcreate.view.components.ShiftConflictsView
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.schedule.quickcreate.data.EmployeeSelectorParams
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel

/**
 * The quick create sheet: day and date, start and end time with the recent time blocks, the group
 * or position to assign (for the views that need one), the shift duration and breaks, the
 * conflicts banner and the publish button, with the notify and publish error dialogs.
 */
@Composable
internal fun QuickCreateShiftSheet(
    viewState: QuickCreateViewState,
    viewModel: QuickCreateShiftBottomSheetViewModel,
) {
    // skipPartiallyExpanded makes the sheet open fully instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = viewModel::dismissSheet, sheetState = sheetState) {
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Text(viewState.dayTitle)
                Text(viewState.dateTitle)
            }
            item {
                Row {
                    // Each field replaces only its own time and passes along the other time as it
                    // currently stands in the view state.
                    SheetTimeField(Modifier.weight(1f), stringResource(R.string.FullCreateShift_StartTime), viewState.startTime, viewState.is24HourFormat) {
                        setTimes(viewModel, it, viewState.endTime)
                    }
                    SheetTimeField(Modifier.weight(1f), stringResource(R.string.FullCreateShift_EndTime), viewState.endTime, viewState.is24HourFormat) {
                        setTimes(viewModel, viewState.startTime, it)
                    }
                }
                Text(viewState.shiftDuration.resolve())
            }
            // The row of recent time blocks appears only when there are blocks. A block's pair
            // sets the start and end time together.
            if (viewState.timeBlocks.isNotEmpty()) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        viewState.timeBlocks.forEach { block ->
                            TextButton(onClick = { setTimes(viewModel, block.value.first, block.value.second) }) { Text(block.valueInStringFormat) }
                        }
                    }
                }
            }
            val section = viewState.sectionDetails
            // Open shift and employee views pick a group or position, while group and position
            // views pick an employee. Both pickers write to the same selectedPickerItem. With any
            // other section, or none, neither row is shown.
            if (section is SectionDetailsEntity.ScheduleOpenShift || section is SectionDetailsEntity.ScheduleEmployeeView) {
                item {
                    Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.updateState { copy(showGroupPicker = true) } }.padding(vertical = 8.dp)) {
                        Text(stringResource(R.string.CreateShift_SelectGroupOrPosition))
                        Text(viewState.selectedPickerItem?.name.orEmpty())
                    }
                }
            }
            if (section is SectionDetailsEntity.ScheduleGroupView || section is SectionDetailsEntity.SchedulePositionView) {
                item {
                    Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.updateState { copy(showEmployeePicker = true) } }.padding(vertical = 8.dp)) {
                        Text(stringResource(R.string.Employee))
                        Text(viewState.selectedPickerItem?.name.orEmpty())
                    }
                }
            }
            // Loading takes precedence over the error. With neither, a null breakDuration shows
            // nothing at all.
            if (viewState.showBreak) {
                item {
                    when {
                        viewState.showBreakCalculationLoading -> CircularProgressIndicator()
                        viewState.showBreakCalculationError -> Text(stringResource(R.string.CommonTerms_UnknownError))
                        else -> viewState.breakDuration?.let { Text(stringResource(R.string.CommonTerms_Breaks) + ": " + it.resolve()) }
                    }
                }
            }
            // The banner appears only when one exists, and tapping it passes false to
            // onWarningBannerClicked.
            viewState.shiftInfoConflictBanner?.let { banner ->
                item {
                    Text(banner.message.resolve(), modifier = Modifier.fillMaxWidth().clickable { viewModel.onWarningBannerClicked(false) }.padding(vertical = 8.dp))
                }
            }
            item {
                // The button is also disabled while loading, so a publish in progress cannot be
                // started again.
                Button(
                    onClick = viewModel::onPublishShiftClicked,
                    enabled = viewState.isPublishButtonEnabled && !viewState.isPublishButtonLoading,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                ) {
                    Text(stringResource(R.string.DraftModeSaveAndPublish))
                }
            }
        }
    }
    // One dialog serves both conflict flags. The same onEdit handles dismissal, the edit button
    // and the action, so every way out calls onEditShiftProceeded and then clears
    // showShiftConflictsAfterPublish.
    if (viewState.showShiftConflicts || viewState.showShiftConflictsAfterPublish) {
        val onEdit = {
            viewModel.onEditShiftProceeded()
            viewModel.updateState { copy(showShiftConflictsAfterPublish = false) }
        }
        // Turning off the platform default width, together with fillMaxSize on the surface, lets
        // the conflicts view fill the screen.
        Dialog(onDismissRequest = onEdit, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(modifier = Modifier.fillMaxSize()) {
                ShiftConflictsView(
                    subHeader = viewState.shiftConflictsSubHeader,
                    onEditShiftClicked = onEdit,
                    onAction = onEdit,
                    workingTimeRulesWarnings = viewState.workingTimeRulesWarningConflicts,
                    conflictingShifts = viewState.conflictingShiftsConflicts,
                    availabilityConflict = viewState.availabilityConflict,
                    absenceConflict = viewState.absenceConflict,
                    isEnabled = !viewState.isPublishButtonLoading,
                    isPublished = viewState.showConflictsViewIsPublishedSuccess,
                    showEditButton = true,
                )
            }
        }
    }
    // In the group picker, both Cancel and dismissal only clear showGroupPicker. The current
    // selection stays as it is.
    if (viewState.showGroupPicker) {
        val close = { viewModel.updateState { copy(showGroupPicker = false) } }
        val groups = viewState.groupSelectorViewState
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.Cancel)) } },
            title = { Text(stringResource(R.string.CreateShift_SelectGroupOrPosition)) },
            text = {
                when {
                    // The first matching case is shown: loading, then the connection error, then
                    // the generic error, and otherwise the list.
                    groups.isLoading -> CircularProgressIndicator()
                    groups.showConnectionError -> Text(stringResource(R.string.NoNetworkConnection))
                    groups.showErrorView -> Text(stringResource(R.string.CommonTerms_UnknownError))
                    else -> LazyColumn {
                        items(groups.groups) { group ->
                            val select: (String, Long, Long?) -> Unit = { text, id, positionId ->
                                viewModel.updateState {
                                    // The picker closes in the same update that stores the
                                    // selection.
                                    copy(selectedPickerItem = PickerItemSelected.GroupPositionItemSelected(text, id, group.id, positionId), showGroupPicker = false)
                                }
                                viewModel.updateCanPublish()
                                viewModel.evaluateShiftDetails()
                            }
                            // Group rows are unindented, and position rows below them are indented
                            // 32 dp. A group with null positions shows only its own row.
                            Text(group.name, modifier = Modifier.fillMaxWidth().clickable { select(group.name, group.id, null) }.padding(12.dp))
                            group.positions.orEmpty().forEach { position ->
                                Text(
                                    position.name,
                                    modifier = Modifier.fillMaxWidth().clickable { select("${group.name}, ${position.name}", position.id, position.id) }
                                        .padding(start = 32.dp, top = 12.dp, bottom = 12.dp, end = 12.dp),
                                )
                            }
                            HorizontalDivider()
                        }
                    }
                }
            },
        )
    }
    if (viewState.showEmployeePicker) {
        EmployeePicker(viewState, viewModel)
    }
    if (viewState.showNotifyDialog) {
        // Each checkbox row appears only when the matching permission flag is true. The confirm
        // button passes true when either box is checked.
        AlertDialog(
            onDismissRequest = { viewModel.updateState { copy(showNotifyDialog = false) } },
            title = { Text(stringResource(R.string.MobileCommonTerms_NotifyEmployee)) },
            text = {
                Column {
                    if (viewState.canSendMessage) {
                        NotifyRow(stringResource(R.string.FullCreateShift_SendMessage), viewState.sendMessage) { checked ->
                            viewModel.updateState { copy(sendMessage = checked) }
                        }
                    }
                    if (viewState.canSensSms) {
                        NotifyRow(stringResource(R.string.FullCreateShift_SendSms), viewState.sendSms) { checked ->
                            viewModel.updateState { copy(sendSms = checked) }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { viewModel.onPublishConfirmed(viewState.sendMessage || viewState.sendSms) }) {
                    Text(stringResource(R.string.DraftModeSaveAndPublish))
                }
            },
        )
    }
    // Both OK and dismissal only clear the flag.
    if (viewState.showPublishErrorDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.updateState { copy(showPublishErrorDialog = false) } },
            confirmButton = { TextButton(onClick = { viewModel.updateState { copy(showPublishErrorDialog = false) } }) { Text(stringResource(R.string.Ok)) } },
            text = { Text(stringResource(R.string.CommonTerms_UnknownError)) },
        )
    }
}

/**
 * Stores the chosen times with the duration they give, then evaluates the shift again.
 */
private fun setTimes(viewModel: QuickCreateShiftBottomSheetViewModel, start: LocalTime?, end: LocalTime?) {
    // The duration is computed from the same start and end as the times. The state is written
    // before updateCanPublish and the evaluation, so both see the new times.
    viewModel.updateState { copy(startTime = start, endTime = end, shiftDuration = viewModel.formatDuration(start, end)) }
    viewModel.updateCanPublish()
    viewModel.evaluateShiftDetails()
}

/**
 * A checkbox with a label on its right, vertically centred.
 */
@Composable
private fun NotifyRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(label)
    }
}

/**
 * A tappable time field that opens a time picker dialog.
 */
@Composable
private fun SheetTimeField(modifier: Modifier, label: String, time: LocalTime?, is24Hour: Boolean, onPicked: (LocalTime) -> Unit) {
    // Picker visibility lives in this composable, not in the view state, so it is lost when the
    // field leaves composition.
    var showPicker by remember { mutableStateOf(false) }
    Column(modifier = modifier.clickable { showPicker = true }.padding(vertical = 8.dp)) {
        Text(label)
        // In 24-hour mode 14:05 shows as "14:05", and otherwise as "2:05 PM" in the default
        // locale. An unset time shows a dash.
        Text(time?.format(DateTimeFormatter.ofPattern(if (is24Hour) "HH:mm" else "h:mm a")) ?: "\u2014")
    }
    if (showPicker) {
        // With no time set, the picker starts at 9:00. The state is remembered only while the
        // dialog is showing.
        val pickerState = rememberTimePickerState(time?.hour ?: 9, time?.minute ?: 0, is24Hour)
        // Confirming closes the dialog and reports the picked time. Cancel and dismissal only
        // close it.
        AlertDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = { showPicker = false; onPicked(LocalTime.of(pickerState.hour, pickerState.minute)) }) { Text(stringResource(R.string.Ok)) }
            },
            dismissButton = { TextButton(onClick = { showPicker = false }) { Text(stringResource(R.string.Cancel)) } },
            text = { TimePicker(state = pickerState) },
        )
    }
}

/**
 * The quick create sheet's employee picker for its section, date and times.
 */
@Composable
private fun EmployeePicker(viewState: QuickCreateViewState, viewModel: QuickCreateShiftBottomSheetViewModel) {
    // Without section details nothing is drawn, and showEmployeePicker stays true.
    val section = viewState.sectionDetails ?: return
    // shiftId is null because the shift is new. The title name comes from a position view or a
    // group view; otherwise it is null, and the dialog falls back to the Employee string.
    val params = EmployeeSelectorParams(
        shiftId = null,
        departmentId = section.departmentId(),
        groupId = section.groupId(),
        date = viewState.localDate.toString(),
        startTime = viewState.startTime,
        endTime = viewState.endTime,
        positionOrGroupName = (section as? SectionDetailsEntity.SchedulePositionView)?.positionName
            ?: (section as? SectionDetailsEntity.ScheduleGroupView)?.groupName,
    )
    // A selection stores the employee and closes the picker in a single update, then refreshes the
    // publish state and evaluates again.
    EmployeeSelectorDialog(
        params = params,
        onSelected = { employee ->
            viewModel.updateState { copy(selectedPickerItem = employee, showEmployeePicker = false) }
            viewModel.updateCanPublish()
            viewModel.evaluateShiftDetails()
        },
        onDismiss = { viewModel.updateState { copy(showEmployeePicker = false) } },
    )
}

/**
 * Lists the employees of a department and group for a date and times (with their availability
 * and conflict pills), searchable and filterable; picking one reports it with the filter in use.
 */
@Composable
internal fun EmployeeSelectorDialog(
    params: EmployeeSelectorParams,
    onSelected: (PickerItemSelected.EmployeeItemSelected) -> Unit,
    onDismiss: () -> Unit,
) {
    // The key is params.toString(), so different parameters get a separate view model instance and
    // the same parameters reuse one.
    val selector = koinViewModel<EmployeeSelectorViewModel>(key = params.toString()) { parametersOf(params) }
    val selectorState by selector.state.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.Cancel)) } },
        title = { Text(params.positionOrGroupName ?: stringResource(R.string.Employee)) },
        text = {
            Column {
                // Each keystroke goes to onQueryChanged.
                OutlinedTextField(value = selectorState.searchQuery, onValueChange = selector::onQueryChanged, modifier = Modifier.fillMaxWidth())
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Choosing a filter stores it and reloads with false. The selected filter is
                    // marked with a check mark.
                    selectorState.visibleFilters.forEach { filter ->
                        TextButton(onClick = {
                            selector.updateState { copy(selectedFilter = filter) }
                            selector.loadEmployees(false)
                        }) {
                            Text(stringResource(filter.stringRes) + if (filter == selectorState.selectedFilter) " \u2713" else "")
                        }
                    }
                }
                when {
                    // The first matching case is shown: loading, then the connection error, then
                    // the generic error, and otherwise the employees.
                    selectorState.isLoading -> CircularProgressIndicator()
                    selectorState.showConnectionErrorView -> Text(stringResource(R.string.NoNetworkConnection))
                    selectorState.showErrorView -> Text(stringResource(R.string.CommonTerms_UnknownError))
                    else -> LazyColumn {
                        items(selectorState.employees) { employee ->
                            Column(
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // The reported item carries the filter that was selected at
                                    // the moment of the tap.
                                    onSelected(
                                        PickerItemSelected.EmployeeItemSelected(
                                            employee.id, employee.name, employee.initials, employee.url, selectorState.selectedFilter,
                                        ),
                                    )
                                }.padding(vertical = 8.dp),
                            ) {
                                Text(employee.name)
                                // The pill text resource is formatted with the employee's
                                // numberOfIssues.
                                employee.pillTextRes?.let { Text(stringResource(it, employee.numberOfIssues)) }
                                employee.pillContent.forEach { Text(it.description.resolve()) }
                            }
                        }
                        if (selectorState.canLoadMore) {
                            // Load more is offered only while canLoadMore is set, and it calls
                            // loadEmployees with true.
                            item { TextButton(onClick = { selector.loadEmployees(true) }) { Text("\u2026") } }
                        }
                    }
                }
            }
        },
    )
}
