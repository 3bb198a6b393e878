/*
 * Shows the body of the full create or edit shift screen, drawn inside the padding that the caller
 * passes in. The edit mode flags are checked in a fixed order: unknown error, then connection
 * error, then loading, then the form. The first flag that is true decides what is shown. Both
 * error views send their retry action to onRetry. In the form branch, every callback stored on the
 * class is passed unchanged to ShiftFormLazyContent, which supplies the items of the LazyColumn.
 * The expanded flag is copied into remembered state, and FullCreateShiftViewEffect works on that
 * state and on the listState that the list also uses.
 */
package planday.feature.schedule.fullcreate.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.ui.components.theming.LocalSpacing
import unnamed.ShiftFormLazyContent

/**
 * Because the class implements a composable function of PaddingValues, an instance can be passed
 * wherever such a content lambda is expected, with all callbacks already bound.
 */
class FullCreateShiftContent(
    val viewState: FullCreateOrEditShiftViewState,
    val onRetry: () -> Unit,
    val listState: LazyListState,
    val onEditField: (@JvmSuppressWildcards EditField) -> Unit,
    val focusManager: FocusManager,
    val onSave: () -> Unit,
    val onTextChange: (@JvmSuppressWildcards EditField.TextField) -> Unit,
    val onSelectionChange: (@JvmSuppressWildcards EditField.SelectionField) -> Unit,
    val onDismiss: () -> Unit,
    val onShiftTypeClick: () -> Unit,
    val onStartClick: () -> Unit,
    val onEndClick: () -> Unit,
    val onBreakClick: () -> Unit,
    val onEmployeeClick: () -> Unit,
    val onDateChange: (@JvmSuppressWildcards DateField) -> Unit,
    val onTimeChange: (@JvmSuppressWildcards TimeField) -> Unit,
    val onNoteChange: (@JvmSuppressWildcards NoteField) -> Unit,
    val onTagChange: (@JvmSuppressWildcards TagField) -> Unit,
    val onCostCenterChange: (@JvmSuppressWildcards CostCenterField) -> Unit,
    val onAddPosition: () -> Unit,
    val onRemovePosition: () -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        padding: PaddingValues,
    ) {
        // The padding from the caller is applied first and the m spacing is added on top of it. So
        // the left inset is the caller's start padding plus m, for example 16 plus 16 gives 32.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(padding)
                .padding(
                    start = LocalSpacing.current.m,
                    end = LocalSpacing.current.m,
                ),
        ) {
            // The order of the branches sets priority. If the unknown-error and connection-error
            // flags are both true, only the unknown error is shown, and the loading spinner
            // appears only when neither error flag is set.
            when {
                viewState.editModeState.isUnknownError -> ErrorContent(
                    errorStringId = R.string.CommonTerms_UnknownError,
                    onRetry = onRetry,
                )

                viewState.editModeState.isConnectionError -> ConnectivityError(
                    onRetry = onRetry,
                )

                // fillMaxSize makes the box take the whole area, and wrapContentSize then centres
                // the spinner inside that area.
                viewState.editModeState.isLoading -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(align = Alignment.Center),
                ) {
                    CircularProgressIndicator()
                }

                else -> {
                    // remember has no key, so the initial value comes from viewState.isExpanded
                    // the first time this branch is composed. It is not reset while the branch
                    // stays on screen. If an error or loading branch replaces the form and the
                    // form later comes back, the state is created again from the current flag.
                    val expandedPosition: MutableState<Boolean> =
                        remember { mutableStateOf(viewState.isExpanded) }

                    // Re-runs whenever the expanded flag of the view state changes
                    LaunchedEffect(viewState.isExpanded) {
                        // The effect is keyed only on isExpanded. When other fields of viewState
                        // change, it keeps the viewState it captured at its last launch. A change
                        // to isExpanded cancels the running coroutine and starts a new one.
                        FullCreateShiftViewEffect(
                            viewState = viewState,
                            listState = listState,
                            expandedPosition = expandedPosition,
                        )
                    }

                    // This is the same listState given to FullCreateShiftViewEffect, so scrolling
                    // done there applies to this list.
                    LazyColumn(
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xl),
                        content = ShiftFormLazyContent(
                            viewState = viewState,
                            onEditField = onEditField,
                            focusManager = focusManager,
                            onSave = onSave,
                            onTextChange = onTextChange,
                            onSelectionChange = onSelectionChange,
                            onDismiss = onDismiss,
                            onShiftTypeClick = onShiftTypeClick,
                            onStartClick = onStartClick,
                            onEndClick = onEndClick,
                            onBreakClick = onBreakClick,
                            onEmployeeClick = onEmployeeClick,
                            onDateChange = onDateChange,
                            onTimeChange = onTimeChange,
                            onNoteChange = onNoteChange,
                            onTagChange = onTagChange,
                            onCostCenterChange = onCostCenterChange,
                            onAddPosition = onAddPosition,
                            onRemovePosition = onRemovePosition,
                            onConfirm = onConfirm,
                            onCancel = onCancel,
                        ),
                    )
                }
            }
        }
    }
}
