/*
 * Builds the create-or-edit shift form. A fragment-bound entry point wires the view model's state
 * and one-off events to the UI. The screen picks one of loading, connection error, generic error
 * or the form. Dialogs for the date, group, employee, conflicts, publish errors and delete are
 * composed after the form and driven only by flags in the view state. Rows and dialogs set those
 * flags through updateShift, which copies the current state inside the view model; real work such
 * as publishing, deleting or loading goes through view model methods and small handler objects
 * built around the view model.
 */
package planday.feature.schedule.fullcreate.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDTopAppBar
import java.time.ZoneOffset
import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.fullcreate.view.components.ShiftTypePicker
import planday.feature.schedule.quickcreate.view.components.ShiftConflictsView
import planday.feature.schedule.quickcreate.view.EmployeeSelectorDialog
import planday.feature.schedule.quickcreate.data.EmployeeSelectorParams
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.fullcreate.viewmodel.onEndTimeChanged
import planday.feature.schedule.fullcreate.viewmodel.onStartTimeChanged
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.ui.components.theming.OrbitTheme

/**
 * The create-or-edit shift screen of the fragment: collects the view model's state, handles its
 * one-off events (scrolling to an invalid field, snackbars) while the fragment is started, and
 * wires each field of the form to the view model.
 */
@Composable
internal fun FullCreateOrEditShiftFragmentContent(fragment: FullCreateOrEditShiftFragment) {
    val viewModel = fragment.viewModel
    val viewState by viewModel.viewStateHolder.state.collectAsState()
    // A second collection keeps the State object itself rather than its value. The event handler
    // holds it, so it can read the state current at the time an event arrives.
    val stateHolder = viewModel.viewStateHolder.state.collectAsState()
    // The list state is created here and shared with both the form and the event handler, which
    // lets events scroll the form.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // These strings are resolved during composition because stringResource cannot be called from
    // the coroutine below; the handler receives them ready-made.
    val noNetworkMessage = stringResource(R.string.NoNetworkConnection)
    val unknownErrorMessage = stringResource(R.string.CommonTerms_UnknownError)
    val deleteShiftErrorMessage = stringResource(R.string.Schedule_ShiftEditor_DeleteShiftError_Description)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts, with a new handler, only if the view model or the lifecycle owner
    // changes, not on each recomposition.
    LaunchedEffect(viewModel, lifecycleOwner) {
        val handler = FullCreateOrEditShiftEventHandler(
            scope, snackbarHostState, noNetworkMessage, deleteShiftErrorMessage, stateHolder, listState, unknownErrorMessage,
        )
        viewModel.eventsHolder.events.observeWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED) { handler.handle(it) }
    }
    // The screen's LocalOrbit* lookups (its top bar among them) resolve inside this theme.
    OrbitTheme { FullCreateOrEditShiftScreen(viewModel, viewState, listState, snackbarHostState) }
}

@Composable
private fun FullCreateOrEditShiftScreen(
    viewModel: FullCreateOrEditShiftViewModel,
    viewState: FullCreateOrEditShiftViewState,
    listState: androidx.compose.foundation.lazy.LazyListState,
    snackbarHostState: SnackbarHostState,
) {
    // remember keyed on the view model keeps one back callback across recompositions and builds a
    // new one only for a different view model.
    val onBack = remember(viewModel) { OnCancelShift(viewModel) }
    // The title follows the edit-mode flag, so the same screen serves both creating and editing a
    // shift.
    val title = stringResource(
        if (viewState.editModeState.isEditMode) R.string.FullCreateShift_EditTitle else R.string.FullCreateShift_CreateTitle,
    )
    Scaffold(
        topBar = { PDTopAppBar(title = title, onBackPressed = onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val editMode = viewState.editModeState
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            when {
                // The branches are tested in order. A spinner covers both loading an existing
                // shift and any blocking issue, and it hides the error views even when their flags
                // are set.
                editMode.showEditShiftLoading || viewState.hasBlockingIssues ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // Retry reloads only when the state has a shift id. With a null id the button does
                // nothing.
                editMode.showEditShiftConnectionError ->
                    ConnectivityError(onTryAgainClicked = { editMode.shiftId?.let(viewModel::loadEditShiftDetails) })
                // This is the same retry rule as above, with a generic error message.
                editMode.showEditShiftGenericError ->
                    ErrorContent(R.string.CommonTerms_UnknownError, onRetry = { editMode.shiftId?.let(viewModel::loadEditShiftDetails) })
                else -> ShiftForm(viewModel, viewState, listState)
            }
        }
    }
    // The dialogs are composed after the Scaffold, whatever branch the body shows, so their own
    // flags alone decide whether they appear.
    ShiftDialogs(viewModel, viewState)
}

@Composable
private fun ShiftForm(
    viewModel: FullCreateOrEditShiftViewModel,
    viewState: FullCreateOrEditShiftViewState,
    listState: androidx.compose.foundation.lazy.LazyListState,
) {
    // canEdit gates every row and button of the form. In read-only mode the rows still show their
    // values but ignore taps.
    val enabled = viewState.editModeState.canEdit
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The conflict banner item exists only while the state holds a banner.
        viewState.conflictsState.shiftInfoConflictBanner?.let { banner ->
            item {
                // Tapping the banner calls showConflictsBanner with both arguments false.
                Text(banner.message.resolve(), modifier = Modifier.fillMaxWidth().clickable { viewModel.showConflictsBanner(false, false) }.padding(16.dp))
            }
        }
        item {
            // The date row also needs canChangeDate. A null date shows empty text. A tap only sets
            // showDatePicker; the dialog itself is drawn in ShiftDialogs.
            FormRow(stringResource(R.string.MobileCommonTermsDate), viewState.timeState.shiftDate?.toString().orEmpty(), enabled && viewState.timeState.canChangeDate) {
                updateShift(viewModel) { copy(timeState = timeState.copy(showDatePicker = true)) }
            }
        }
        // Start and end use the same row composable. Each has its own picker flag, so only the
        // tapped row opens a dialog.
        item { TimeRow(viewModel, viewState, isStart = true, enabled = enabled) }
        item { TimeRow(viewModel, viewState, isStart = false, enabled = enabled) }
        // The shift duration is read from the state and resolved to text here.
        item { Text(viewState.timeState.shiftDuration.resolve(), modifier = Modifier.padding(horizontal = 16.dp)) }
        item { ShiftTypeRow(viewModel, viewState, enabled) }
        item {
            val assignment = viewState.assignmentState
            // The value falls back to empty text when nothing is selected yet.
            FormRow(stringResource(R.string.CreateShift_SelectGroupOrPosition), assignment.selectedGroupOrPosition?.displayText.orEmpty(), enabled) {
                // When section details are present, they go to OnSectionSelected before the group
                // picker flag is set, so the selection handler runs before the dialog opens.
                assignment.sectionDetails?.let { OnSectionSelected(viewModel)(it) }
                updateShift(viewModel) { copy(assignmentState = assignmentState.copy(showGroupPicker = true)) }
            }
            // The validation message reuses the row's prompt text rather than a separate error
            // string.
            if (assignment.showNoGroupOrPositionSelectedError) {
                Text(stringResource(R.string.CreateShift_SelectGroupOrPosition), modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        // The employee row is left out only when the section is a ScheduleEmployeeView. Null
        // section details still show it, because null is not that type.
        if (viewState.assignmentState.sectionDetails !is SectionDetailsEntity.ScheduleEmployeeView) {
            item {
                FormRow(stringResource(R.string.Employee), viewState.assignmentState.selectedEmployee?.displayText.orEmpty(), enabled) {
                    updateShift(viewModel) { copy(assignmentState = assignmentState.copy(showEmployeePicker = true)) }
                }
            }
        }
        // The breaks row appears only for shift types that allow breaks. Picking a type whose
        // allowsBreaks is false removes the row.
        if (viewState.shiftTypeState.selectedShiftTypeAllowsBreaks) {
            item {
                val breaks = viewState.breaksState
                // While breaks are being recalculated the value shows an ellipsis instead of the
                // total.
                val value = if (breaks.showBreakCalculationLoading) "\u2026" else breaks.totalBreakTimeString.resolve()
                // A new handler is built on each tap and invoked at once, so it carries no state
                // between taps.
                FormRow(stringResource(R.string.CommonTerms_Breaks), value, enabled) { BreaksFieldClickHandler(viewModel)() }
            }
        }
        item {
            // The note field is controlled by viewState.note. Typed text shows only after
            // NoteChangeHandler has put it into the state.
            OutlinedTextField(
                value = viewState.note,
                onValueChange = NoteChangeHandler(viewModel),
                label = { Text(stringResource(R.string.Note)) },
                enabled = enabled,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        item {
            val notification = viewState.notificationState
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.MobileCommonTerms_NotifyEmployee))
                // Each notification checkbox is shown only when its permission flag is set. With
                // neither flag set, only the heading remains.
                if (notification.canSendMessage) {
                    CheckRow(stringResource(R.string.FullCreateShift_SendMessage), notification.isSendMessageChecked, NotificationCheckedHandler(viewModel))
                }
                if (notification.canSendSms) {
                    CheckRow(stringResource(R.string.FullCreateShift_SendSms), notification.isSendSmsChecked, OnSendSmsChecked(viewModel))
                }
            }
        }
        // The payroll approval checkbox exists only when the user can approve for payroll.
        if (viewState.payrollState.canApproveForPayroll) {
            item {
                CheckRow(stringResource(R.string.FullCreateShift_ApproveForPayroll), viewState.payrollState.isApproveForPayrollChecked, OnApprovePayrollChecked(viewModel))
            }
        }
        if (viewState.canSaveDraft) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.DraftModeThisShiftIsADraft), modifier = Modifier.weight(1f))
                    // The draft switch changes both the save button's label and its enabled rule
                    // below.
                    Switch(checked = viewState.isDraftModeToggleOn, onCheckedChange = OnDraftModeToggled(viewModel))
                }
            }
        }
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The button needs canEdit, no save in progress, and either canPublish or the
                // draft toggle on. For example, with canPublish false the button stays disabled
                // until draft mode is switched on; it then saves as a draft.
                Button(
                    onClick = OnSaveClick(viewModel),
                    enabled = enabled && (viewState.canPublish || viewState.isDraftModeToggleOn) && !viewState.publishingState.isPublishOrSaveButtonLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(if (viewState.isDraftModeToggleOn) R.string.DraftModeSaveAsDraft else R.string.DraftModeSaveAndPublish))
                }
                // Delete first opens a confirmation dialog through a state flag; deletion itself
                // happens only when that dialog is confirmed.
                if (viewState.editModeState.canDeleteShift) {
                    OutlinedButton(
                        onClick = { updateShift(viewModel) { copy(editModeState = editModeState.copy(showDeleteShiftDialog = true)) } },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.DeleteShift))
                    }
                }
            }
        }
    }
}

@Composable
private fun TimeRow(viewModel: FullCreateOrEditShiftViewModel, viewState: FullCreateOrEditShiftViewState, isStart: Boolean, enabled: Boolean) {
    // Each time row keeps its own dialog flag, so opening the start picker leaves the end row
    // closed.
    var showPicker by remember { mutableStateOf(false) }
    val time = if (isStart) viewState.timeState.startTime else viewState.timeState.endTime
    FormRow(
        stringResource(if (isStart) R.string.FullCreateShift_StartTime else R.string.FullCreateShift_EndTime),
        time?.toString().orEmpty(),
        enabled,
    ) { showPicker = true }
    if (showPicker) {
        // The picker starts from the current time or 09:00 and follows the 24-hour setting in the
        // state. It is created inside the if, so each opening starts fresh.
        val pickerState = rememberTimePickerState(time?.hour ?: 9, time?.minute ?: 0, viewState.timeState.is24HourFormat)
        // Confirm closes the dialog and hands the picker state to onStartTimeChanged or
        // onEndTimeChanged. Cancel and dismiss change nothing.
        AlertDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    showPicker = false
                    if (isStart) viewModel.onStartTimeChanged(pickerState) else viewModel.onEndTimeChanged(pickerState)
                }) { Text(stringResource(R.string.Ok)) }
            },
            dismissButton = { TextButton(onClick = { showPicker = false }) { Text(stringResource(R.string.Cancel)) } },
            text = { TimePicker(state = pickerState) },
        )
    }
}

@Composable
private fun ShiftTypeRow(viewModel: FullCreateOrEditShiftViewModel, viewState: FullCreateOrEditShiftViewState, enabled: Boolean) {
    val shiftType = viewState.shiftTypeState
    val list = shiftType.shiftTypeListViewState
    // A tap builds a new ShiftTypeClickHandler and invokes it at once.
    FormRow(stringResource(R.string.CommonTerms_ShiftType), shiftType.selectedShiftTypeName.orEmpty(), enabled) { ShiftTypeClickHandler(viewModel)() }
    // The sheet is a full-width dialog shown while the list state's showSheet flag is set.
    if (list.showSheet) {
        // close copies the list state captured in this composition with showSheet false, which
        // removes the dialog on the next recomposition.
        val close = { updateShift(viewModel) { copy(shiftTypeState = shiftTypeState.copy(shiftTypeListViewState = list.copy(showSheet = false))) } }
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(modifier = Modifier.fillMaxSize()) {
                ShiftTypePicker(
                    viewState = list,
                    onNavigateBack = close,
                    onShiftTypeSelected = { id ->
                        val type = list.shiftTypes.firstOrNull { it.id == id }
                        updateShift(viewModel) {
                            // A single copy stores the chosen type, closes the sheet and marks
                            // only the matching item as selected. An id not in the list gives null
                            // id, name and color, while allowsBreaks falls back to true.
                            // evaluateShiftDetails then runs on the updated state.
                            copy(
                                shiftTypeState = shiftTypeState.copy(
                                    selectedShiftTypeId = type?.id,
                                    selectedShiftTypeName = type?.name,
                                    selectedShiftTypeColor = type?.color,
                                    selectedShiftTypeAllowsBreaks = type?.allowsBreaks ?: true,
                                    shiftTypeListViewState = list.copy(
                                        showSheet = false,
                                        shiftTypes = list.shiftTypes.map { it.copy(isSelected = it.id == id) },
                                    ),
                                ),
                            )
                        }
                        viewModel.evaluateShiftDetails()
                    },
                    onTryAgainClicked = viewModel::onSelectShiftTypeClicked,
                )
            }
        }
    }
}

/**
 * Draws every dialog of the form from flags in the view state. Each dialog's close action clears
 * its own flag through updateShift.
 */
@Composable
private fun ShiftDialogs(viewModel: FullCreateOrEditShiftViewModel, viewState: FullCreateOrEditShiftViewState) {
    if (viewState.timeState.showDatePicker) {
        // The stored date becomes the epoch milliseconds of its midnight in UTC, the form the
        // Material3 DatePicker uses for a selected day. A null date opens the picker with no
        // selection.
        val initial = viewState.timeState.shiftDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
        // The date picker state is created only while the dialog is shown, so each opening starts
        // from the stored date.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = initial)
        val onDismiss = remember(viewModel) { OnDatePickerDismissed(viewModel) }
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { pickerState.selectedDateMillis?.let(OnDateSelected(viewModel)) ?: onDismiss() }) {
                    Text(stringResource(R.string.Ok))
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.Cancel)) } },
        ) { DatePicker(state = pickerState) }
    }
    val assignment = viewState.assignmentState
    if (assignment.showGroupPicker) {
        // Closing clears the view model's group search before hiding the dialog, so the next
        // opening does not start from an old filter.
        val close = {
            viewModel.clearGroupSearch()
            updateShift(viewModel) { copy(assignmentState = assignmentState.copy(showGroupPicker = false)) }
        }
        val groups = assignment.groupSelectorViewState
        // The typed query lives only in this dialog and is reset to empty each time the dialog
        // leaves composition.
        var query by remember { mutableStateOf("") }
        // The query handler is remembered per view model, so keystrokes reuse one instance.
        val onQueryChanged = remember(viewModel) { OnGroupSearchQueryChanged(viewModel) }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.Cancel)) } },
            title = { Text(stringResource(R.string.CreateShift_SelectGroupOrPosition)) },
            text = {
                Column {
                // Each keystroke updates the local text and is forwarded to the view model, which
                // performs the search.
                OutlinedTextField(value = query, onValueChange = { query = it; onQueryChanged(it) }, modifier = Modifier.fillMaxWidth())
                // As in the other screens, loading takes precedence over the connection error, and
                // the connection error over the generic error; the groups are listed only when all
                // three flags are false.
                when {
                    groups.isLoading -> CircularProgressIndicator()
                    groups.showConnectionError -> Text(stringResource(R.string.NoNetworkConnection))
                    groups.showErrorView -> Text(stringResource(R.string.CommonTerms_UnknownError))
                    else -> LazyColumn {
                        // Tapping a group selects it with a null position. Tapping a position
                        // selects "group, position" text with the position id passed both as the
                        // id and as the position id; for a group "Bar" with position "Waiter" the
                        // text is "Bar, Waiter". Either tap then closes the dialog.
                        items(groups.groups) { group ->
                            val select: (String, Long, Long?) -> Unit = { text, id, positionId ->
                                OnGroupPositionSelected(viewModel)(PickerItemSelected.GroupPositionItemSelected(text, id, group.id, positionId))
                                close()
                            }
                            Text(group.name, modifier = Modifier.fillMaxWidth().clickable { select(group.name, group.id, null) }.padding(12.dp))
                            // orEmpty lets a group with a null positions list show just its own
                            // row.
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
                }
            },
        )
    }
    val section = assignment.sectionDetails
    // The employee picker needs both its flag and section details. With the flag set but no
    // section, nothing is shown and the flag stays set.
    if (assignment.showEmployeePicker && section != null) {
        val close = { updateShift(viewModel) { copy(assignmentState = assignmentState.copy(showEmployeePicker = false)) } }
        // The handler is built once per view model. Each picked employee goes through it before
        // the picker closes.
        val onPicked = remember(viewModel) {
            PickerItemSelectedHandler(1, viewModel, FullCreateOrEditShiftViewModel::class.java, "onEmployeeSelected", "onEmployeeSelected(Lplanday/feature/schedule/quickcreate/view/picker/events/PickerItemSelected;)V", 0)
        }
        // The group comes from the current selection, or from the section when nothing is
        // selected. A missing date is passed as empty text.
        EmployeeSelectorDialog(
            params = EmployeeSelectorParams(
                shiftId = viewState.editModeState.shiftId,
                departmentId = section.departmentId(),
                groupId = assignment.selectedGroupOrPosition?.groupId ?: section.groupId(),
                date = viewState.timeState.shiftDate?.toString().orEmpty(),
                startTime = viewState.timeState.startTime,
                endTime = viewState.timeState.endTime,
                positionOrGroupName = assignment.selectedGroupOrPosition?.displayText,
            ),
            onSelected = { employee ->
                onPicked(employee)
                close()
            },
            onDismiss = close,
        )
    }
    val conflicts = viewState.conflictsState
    // Any one of the six conflict flags opens the same conflicts view.
    if (conflicts.showConflictsOnScheduleDay || conflicts.showConflictsOnScheduleMonth || conflicts.showConflictsOnScheduleWeek ||
        conflicts.showShiftConflicts || conflicts.showShiftConflictsAfterPublish || conflicts.showShiftConflictsAfterDraft
    ) {
        // onEdit clears all six flags together, so the dialog closes whichever flag opened it.
        val onEdit = {
            updateShift(viewModel) {
                copy(
                    conflictsState = conflictsState.copy(
                        showConflictsOnScheduleDay = false, showConflictsOnScheduleMonth = false, showConflictsOnScheduleWeek = false,
                        showShiftConflicts = false, showShiftConflictsAfterPublish = false, showShiftConflictsAfterDraft = false,
                    ),
                )
            }
        }
        // The dialog fills the screen instead of using the platform's default dialog width.
        Dialog(onDismissRequest = onEdit, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(modifier = Modifier.fillMaxSize()) {
                // The sub-header shows conflictsMessage, or shiftConflictsSubHeader when that
                // message is empty.
                ShiftConflictsView(
                    subHeader = conflicts.conflictsMessage.ifEmpty { conflicts.shiftConflictsSubHeader },
                    onEditShiftClicked = onEdit,
                    onAction = {
                        onEdit()
                        if (viewState.isDraftModeToggleOn) {
                            // The action first closes the dialog, then saves again as a draft or
                            // publishes, matching the draft toggle, with isFromConflictsBanner set
                            // to true.
                            viewModel.onSaveAsDraftClicked(isFromConflictsBanner = true, isOverrideConflictBannerEnabled = false)
                        } else {
                            viewModel.onPublishClicked(isFromConflictsBanner = true, isOverrideConflictBannerEnabled = false)
                        }
                    },
                    workingTimeRulesWarnings = conflicts.workingTimeRulesWarningConflicts,
                    conflictingShifts = conflicts.conflictingShiftsConflicts,
                    availabilityConflict = conflicts.availabilityConflict,
                    absenceConflict = conflicts.absenceConflict,
                    isEnabled = !viewState.publishingState.isPublishOrSaveButtonLoading,
                    isPublished = conflicts.showConflictsViewIsPublishedSuccess,
                    showEditButton = true,
                    hasCreateConflicts = !viewState.editModeState.isEditMode,
                    hasSaveConflicts = viewState.editModeState.isEditMode,
                    showSaveButton = conflicts.canIgnoreConflicts,
                )
            }
        }
    }
    val publishing = viewState.publishingState
    // One dialog covers both publish failures. The connection error message is chosen when its
    // flag is set, and the generic message otherwise.
    if (publishing.showPublishErrorDialog || publishing.showPublishShiftConnectionError) {
        // Closing clears both flags, so neither error reopens the dialog on the next
        // recomposition.
        val close = {
            updateShift(viewModel) {
                copy(publishingState = publishingState.copy(showPublishErrorDialog = false, showPublishShiftConnectionError = false))
            }
        }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.Ok)) } },
            text = { Text(stringResource(if (publishing.showPublishShiftConnectionError) R.string.NoNetworkConnection else R.string.CommonTerms_UnknownError)) },
        )
    }
    if (viewState.editModeState.showDeleteShiftDialog) {
        val close = { updateShift(viewModel) { copy(editModeState = editModeState.copy(showDeleteShiftDialog = false)) } }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = { close(); viewModel.onConfirmDeleteShift() }) { Text(stringResource(R.string.Delete)) } },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.Cancel)) } },
            title = { Text(stringResource(R.string.DeleteShift)) },
            text = { Text(stringResource(R.string.DeleteShiftConfirmationBody)) },
        )
    }
}

@Composable
private fun FormRow(label: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false the row ignores taps but still shows its label and value.
    Column(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(label)
        Text(value)
    }
}

@Composable
private fun CheckRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The checkbox calls onCheckedChange directly; the label beside it is plain text and does not
    // toggle the box.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(label)
    }
}

/**
 * Every screen-side state change goes through here. The transform runs with the view model's
 * current state as its receiver, so it returns a changed copy of that state.
 */
private fun updateShift(viewModel: FullCreateOrEditShiftViewModel, transform: FullCreateOrEditShiftViewState.() -> FullCreateOrEditShiftViewState) {
    viewModel.updateState { transform() }
}
