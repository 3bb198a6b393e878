/*
 * Renders one of six Compose UIs from a single object. Each secondary constructor packs its
 * arguments into eight untyped slots plus a kind code, and invoke() casts the slots back to the
 * types its branch needs. Kind 0 draws an account screen with an optional modal sheet, and kinds
 * 1, 2 and 3 forward the slots to other composables. Kind 4 draws a break-editing form, and any
 * other kind draws a shift-editing form; both forms share one layout of heading, fields, overlaid
 * snackbar and a right-aligned Cancel/Done row. State lives with the caller, who passes
 * MutableState and view-state objects in and gets user actions back through the lambdas. The
 * suppression lets the file reference internal library declarations such as CalendarModel, and it
 * silences the warnings raised by the generic slot casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.a
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.getstream.chat.android.compose.ui.components.moderatedmessage.d
import io.getstream.chat.android.models.Message
import planday.feature.hoursandpay.view.HoursAndPayContent
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.feature.timesheetapproval.view.components.ShiftTypesDropDownField
import planday.feature.timesheetapproval.view.components.TimesheetTimePickerField
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState
import planday.features.absence.model.AbsenceAccountDetailsViewState
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.switchListItem
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Composable content shared by several screens; [kind] selects the branch that is rendered
 * and the fields hold that branch's arguments.
 */
class ComposeContentLambda9 private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Function<*>,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?
) {
    /**
     * Builds the break or shift form: showSnackbar goes to first, snackBarHostState to second,
     * viewState to third, onSelectionChanged to fourth, the start and end callbacks to fifth and
     * sixth, onCancelClick to seventh and onDoneClick to eighth. The kind is the caller's choice,
     * and the casts in invoke only succeed for 4 (break state, Done taking String, String,
     * Boolean) or for a value outside 0 to 4 (shift state, Done taking String, String, Int?).
     */
    constructor(
        showSnackbar: MutableState<Boolean>,
        snackBarHostState: SnackbarHostState,
        viewState: Any?,
        onSelectionChanged: Function1<*, *>,
        onStartTimeChanged: Function1<*, *>,
        onEndTimeChanged: Function1<*, *>,
        onCancelClick: () -> Unit,
        onDoneClick: Function3<*, *, *, *>,
        kind: Int
    ) : this(kind, showSnackbar, snackBarHostState, viewState, onSelectionChanged, onStartTimeChanged, onEndTimeChanged, onCancelClick, onDoneClick)

    /**
     * Always sets kind 1 and ignores its last parameter. The slots are filled out of parameter
     * order (yearRange to second, dateFormatter to third, the selection callback to fourth,
     * calendarModel to seventh), and branch 1 undoes that order when it calls a.
     */
    constructor(
        selectedDateMillis: Long?,
        onDateSelectionChange: Function1<*, *>,
        calendarModel: CalendarModel,
        yearRange: IntRange,
        dateFormatter: DatePickerFormatter,
        selectableDates: SelectableDates,
        colors: DatePickerColors,
        focusRequester: FocusRequester,
        unused: Int
    ) : this(1, selectedDateMillis, yearRange, dateFormatter, onDateSelectionChange, selectableDates, colors, calendarModel, focusRequester)

    /**
     * Each parameter is named after the slot it fills, so the mapping is direct and the kind comes
     * from the caller. The parameter order first, seventh, second, third, fifth, sixth, eighth,
     * fourth is the same order in which branches 2 and 3 pass the slots on.
     */
    constructor(
        first: Any?,
        seventh: () -> Unit,
        second: Function<*>,
        third: Any?,
        fifth: Any?,
        sixth: Function<*>,
        eighth: Function<*>,
        fourth: Function<*>,
        unused: Int,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth, seventh, eighth)

    /**
     * Always sets kind 0. onDismissChange goes to seventh and onConfirmClick to fourth, matching
     * the casts at the top of branch 0.
     */
    constructor(
        viewState: AbsenceAccountDetailsViewState,
        onDismissChange: () -> Unit,
        onAbsenceRequestChange: () -> Unit,
        onClickLane: () -> Unit,
        onClickDateRange: () -> Unit,
        onDismissDateRange: () -> Unit,
        onConfirmClick: (Long?) -> Unit,
        onDismissed: () -> Unit,
    ) : this(0, viewState, onAbsenceRequestChange, onClickLane, onConfirmClick, onClickDateRange, onDismissDateRange, onDismissChange, onDismissed)

    /**
     * Must run inside composition, because it reads composition locals and emits layout. A slot
     * holding an object of another class throws ClassCastException at the cast when its branch
     * runs. The type arguments in those casts are not checked at runtime.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The else branch catches every kind other than 0 to 4, so kind 5 or -1 both draw the
        // shift form.
        when (kind) {
            0 -> {
                // These casts mirror the slot assignment of the AbsenceAccountDetailsViewState
                // constructor, one for each of its eight arguments.
                val viewState = first as AbsenceAccountDetailsViewState
                val onDismissChange = seventh as () -> Unit
                val onAbsenceRequestChange = second as () -> Unit
                val onClickLane = third as () -> Unit
                val onClickDateRange = fifth as () -> Unit
                val onDismissDateRange = sixth as () -> Unit
                val onConfirmClick = fourth as (Long?) -> Unit
                val onDismissed = eighth as () -> Unit
                // The sheet is composed only while the flag is true. A dismiss gesture calls
                // onDismissChange and nothing else, so the sheet goes away only after the caller
                // clears isBottomSheetVisible and recomposition runs.
                if (viewState.isBottomSheetVisible) {
                    // skipPartiallyExpanded = true makes the sheet open straight to its fully
                    // expanded state, with no half-height stop.
                    ModalBottomSheet(
                        onDismissRequest = { onDismissChange() },
                        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    ) {
                        Text(viewState.accountTitle)
                    }
                }

                // The inner padding from Scaffold is applied to the Column, so body content starts
                // below the title bar and does not draw under it.
                Scaffold(
                    topBar = {
                        Text(viewState.accountTitle)
                    }
                ) { paddings ->
                    Column(modifier = Modifier.padding(paddings)) {
                    }
                }
            }

            // The slots are restored to the constructor's parameter order. For example, seventh
            // holds calendarModel and becomes the third argument here, and second holds yearRange
            // and becomes the fourth.
            1 -> a(
                first as Long?,
                fourth as (Long?) -> Unit,
                seventh as CalendarModel,
                second as IntRange,
                third as DatePickerFormatter,
                fifth as SelectableDates,
                sixth as DatePickerColors,
                eighth as FocusRequester,
            )

            // The slots are passed on in the third constructor's parameter order, each one cast to
            // the type this call expects.
            2 -> HoursAndPayContent(
                first as HoursAndPayViewState,
                seventh as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                eighth as () -> Unit,
                fourth as () -> Unit,
            )

            // This uses the same slot order as branch 2. Here the first slot must be a Message,
            // second a two-argument callback taking the Message, third a Modifier, and the last
            // three composable lambdas.
            3 -> d(
                first as Message,
                seventh as () -> Unit,
                second as (Message, Any?) -> Unit,
                third as Modifier,
                fifth as List<Nothing>,
                sixth as @Composable () -> Unit,
                eighth as @Composable () -> Unit,
                fourth as @Composable () -> Unit,
            )

            4 -> {
                // The slot order matches the first constructor. showSnackbar is read below during
                // composition, so flipping its value recomposes this form and shows or hides the
                // snackbar.
                val showSnackbar = first as MutableState<Boolean>
                val snackBarHostState = second as SnackbarHostState
                val viewState = third as TimesheetDetailsBreakViewState
                val onPaidBreakViewStateChanges = fourth as (Boolean) -> Unit
                val onBreakStartTimeChanged = fifth as (String) -> Unit
                val onBreakEndTimeChanged = sixth as (String) -> Unit
                val onCancelClick = seventh as () -> Unit
                val onDoneClick = eighth as (String, String, Boolean) -> Unit
                // Spacing and typography come from composition locals, so the values depend on
                // whichever theme provider encloses this call.
                val spacing = LocalSpacing.current
                val typography = LocalTypographySpecification.current
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The snackbar is laid over the bottom of the form
                    Box(contentAlignment = Alignment.BottomCenter) {
                        Column(
                            modifier = Modifier.padding(horizontal = spacing.large),
                        ) {
                            Text(
                                text = stringResource(planday.features.timesheetapproval.R.string.Break),
                                modifier = Modifier
                                    .padding(vertical = spacing.large)
                                    .fillMaxWidth(),
                                textAlign = TextAlign.Start,
                                style = typography.heading,
                            )
                            // The checked state is taken from viewState.isPaid on every
                            // composition. A toggle only reaches onPaidBreakViewStateChanges, and
                            // the switch shows the new value only after the caller updates the
                            // view state.
                            switchListItem(
                                modifier = Modifier
                                    .padding(bottom = spacing.large),
                                checked = viewState.isPaid,
                                listItemType = ListItemType.SingleLineListItem(
                                    text = stringResource(planday.features.timesheetapproval.R.string.Timesheets_TimesheetDetails_PaidBreak),
                                ),
                                enabled = true,
                                onCheckedChange = onPaidBreakViewStateChanges,
                            )

                            // Unweighted children of a Row are measured first. The duration text
                            // keeps its natural width, and the two weighted boxes split the rest
                            // of the width equally.
                            Row(
                                modifier = Modifier
                                    .padding(bottom = spacing.large),
                                horizontalArrangement = Arrangement.spacedBy(spacing.small),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(modifier = Modifier.weight(1f)) {
                                    // The click hands the current start time to the callback. The
                                    // field produces no new value here; any change has to come
                                    // back through viewState.
                                    TimesheetTimePickerField(
                                        label = stringResource(planday.features.timesheetapproval.R.string.Start),
                                        value = viewState.startTime,
                                        onClick = {
                                            onBreakStartTimeChanged(viewState.startTime)
                                        },
                                    )
                                }
                                Box(modifier = Modifier.weight(1f)) {
                                    TimesheetTimePickerField(
                                        label = stringResource(planday.features.timesheetapproval.R.string.End),
                                        value = viewState.endTime,
                                        onClick = {
                                            onBreakEndTimeChanged(viewState.endTime)
                                        },
                                    )
                                }
                                // The duration text sits in the same row as the pickers and is
                                // pushed down by the small spacing so it lines up with the field
                                // values.
                                Text(
                                    text = viewState.durationText.toText(),
                                    modifier = Modifier
                                        .padding(top = spacing.small),
                                    style = typography.body,
                                )
                            }
                        }
                        // Inside the BottomCenter box the host is drawn after the form column, so
                        // it overlays the column's bottom edge instead of adding height.
                        if (showSnackbar.value) {
                            SnackbarHost(
                                hostState = snackBarHostState,
                            )
                        }
                    }
                    // Both paddings stack, giving the button row bottom and side insets equal to
                    // the large spacing.
                    Row(
                        modifier = Modifier
                            .padding(bottom = spacing.large)
                            .padding(horizontal = spacing.large),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weighted spacer takes all the free width, which pushes Cancel and
                        // Done against the end edge.
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )
                        // Kotlin's uppercase() is locale-invariant, so the label casing does not
                        // follow the device language rules.
                        LabeledButton(
                            text = stringResource(planday.features.timesheetapproval.R.string.Cancel).uppercase(),
                            type = LabeledButtonType.TextButton(false),
                            onClick = onCancelClick,
                        )
                        // Done is enabled only when both times are non-empty. For example, a start
                        // of "" with an end of "17:00" leaves it disabled. A click sends the view
                        // state's start, end and isPaid, not values held locally.
                        LabeledButton(
                            text = viewState.doneButtonText.asString()
                                .uppercase(),
                            type = LabeledButtonType.TextButton(false),
                            onClick = {
                                onDoneClick(viewState.startTime, viewState.endTime, viewState.isPaid)
                            },
                            isLoading = viewState.isLoading,
                            enabled = viewState.startTime.isNotEmpty() && viewState.endTime.isNotEmpty(),
                        )
                    }
                }
            }

            else -> {
                // These casts use the same slot order as the first constructor, but the view state
                // is the shift type and the selection callback takes an Int.
                val showSnackbar = first as MutableState<Boolean>
                val snackBarHostState = second as SnackbarHostState
                val viewState = third as TimesheetDetailsShiftViewState
                val onShiftTypeChanged = fourth as (Int) -> Unit
                val onStartTimeChanged = fifth as (String) -> Unit
                val onEndTimeChanged = sixth as (String) -> Unit
                val onCancelClick = seventh as () -> Unit
                val onDoneClick = eighth as (String, String, Int?) -> Unit
                val spacing = LocalSpacing.current
                val typography = LocalTypographySpecification.current
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The snackbar is laid over the bottom of the form
                    Box(contentAlignment = Alignment.BottomCenter) {
                        Column(
                            modifier = Modifier.padding(horizontal = spacing.large),
                        ) {
                            Text(
                                text = stringResource(planday.features.timesheetapproval.R.string.Timesheets_TimesheetDetails_Entry),
                                modifier = Modifier
                                    .padding(vertical = spacing.large)
                                    .fillMaxWidth(),
                                textAlign = TextAlign.Start,
                                style = typography.heading,
                            )

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = spacing.small),
                                ) {
                                    // The dropdown is enabled only when there is more than one
                                    // shift block. With exactly one block, the user can see the
                                    // type but cannot change it.
                                    ShiftTypesDropDownField(
                                        modifier = Modifier
                                            .padding(bottom = spacing.large),
                                        label = stringResource(planday.features.timesheetapproval.R.string.CommonTerms_ShiftType),
                                        shiftBlocks = viewState.shiftBlocks,
                                        selectedShiftBlock = viewState.shiftBlockId,
                                        enabled = viewState.shiftBlocks.size > 1,
                                        onItemClick = onShiftTypeChanged,
                                    )
                                }
                                // If the shift type has no icon colour, the tint becomes
                                // Color.Unspecified and the icon is drawn in its own colours.
                                Icon(
                                    painter = painterResource(viewState.shiftType.iconRes),
                                    contentDescription = null,
                                    tint = viewState.shiftType.iconColor?.toColor() ?: Color.Unspecified,
                                )
                            }

                            Row(
                                modifier = Modifier
                                    .padding(bottom = spacing.large),
                                horizontalArrangement = Arrangement.spacedBy(spacing.small),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(modifier = Modifier.weight(1f)) {
                                    // Only the start field can be disabled, through
                                    // isStartTimeEnabled. The end field below is always enabled.
                                    TimesheetTimePickerField(
                                        label = stringResource(planday.features.timesheetapproval.R.string.Start),
                                        value = viewState.startTime,
                                        enabled = viewState.isStartTimeEnabled,
                                        onClick = {
                                            onStartTimeChanged(viewState.startTime)
                                        },
                                    )
                                }
                                Box(modifier = Modifier.weight(1f)) {
                                    TimesheetTimePickerField(
                                        label = stringResource(planday.features.timesheetapproval.R.string.End),
                                        value = viewState.endTime,
                                        enabled = true,
                                        onClick = {
                                            onEndTimeChanged(viewState.endTime)
                                        },
                                    )
                                }
                                Text(
                                    text = viewState.durationText.toText(),
                                    modifier = Modifier
                                        .padding(top = spacing.small),
                                    style = typography.body,
                                )
                            }
                        }
                        if (showSnackbar.value) {
                            SnackbarHost(
                                hostState = snackBarHostState,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(bottom = spacing.large)
                            .padding(horizontal = spacing.large),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )
                        LabeledButton(
                            text = stringResource(planday.features.timesheetapproval.R.string.Cancel).uppercase(),
                            type = LabeledButtonType.TextButton(false),
                            onClick = onCancelClick,
                        )
                        // Unlike the break form, Done here needs only a non-empty end time: a
                        // start of "" with an end of "17:00" enables it. shiftBlockId is passed as
                        // it is and may be null.
                        LabeledButton(
                            text = viewState.doneButtonText.asString()
                                .uppercase(),
                            type = LabeledButtonType.TextButton(false),
                            onClick = {
                                onDoneClick(viewState.startTime, viewState.endTime, viewState.shiftBlockId)
                            },
                            isLoading = viewState.isLoading,
                            enabled = viewState.endTime.isNotEmpty(),
                        )
                    }
                }
            }
        }
    }
}
