/*
 * Hosts the timesheet details screen as a Compose view inside a fragment and wires it to
 * TimesheetDetailsViewModel. The ViewModel is built from four fragment arguments. Its state stream
 * drives TimesheetDetailsView, which forwards each user event to a matching ViewModel method. A
 * single coroutine collects the ViewModel's one-off actions and turns them into navigation,
 * confirmation dialogs, an in-app browser tab or snackbars. Time pickers are opened by the
 * fragment itself, preset to the tapped entry's time, and the chosen hour and minute go back
 * through the callback the screen supplied.
 */
package planday.feature.timesheetapproval.view

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.timesheetapproval.R
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModelAction
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.ui.components.theming.OrbitTheme

class TimesheetDetailsFragment : Fragment() {

    /**
     * All four delegated arguments must be set before viewModel is first read, because its
     * parameter lambda reads each of them when Koin creates the ViewModel.
     */
    var timesheetId: UUID by FragmentArgumentDelegate()

    var dateOfTimesheet: LocalDate by FragmentArgumentDelegate()

    var timesheet: TimesheetEntity by FragmentArgumentDelegate()

    var navigationPath: List<String> by FragmentArgumentDelegate()

    /**
     * Koin resolves this lazily on first access, which happens during onCreateView's composition.
     * The parametersOf order (id, date, timesheet, path) is positional and must match what the
     * ViewModel definition expects.
     */
    val viewModel by viewModel<TimesheetDetailsViewModel> {
        parametersOf(
            timesheetId,
            dateOfTimesheet,
            timesheet,
            navigationPath,
        )
    }

    /**
     * Applies OrbitTheme and maps the fragment-level callbacks onto TimesheetDetailsScreen's
     * parameters. Nearly all of them are passed straight through, or wrapped in a lambda that
     * forwards the same argument.
     */
    @Composable
    fun TimesheetDetailsView(
        viewState: TimesheetDetailsViewState,
        onBackPressed: () -> Unit,
        onApproveButtonClicked: () -> Unit,
        onApproveBottomSheetIgnoreAndApproveClicked: () -> Unit,
        onWTRInfoTileClicked: (String) -> Unit,
        onCloseBottomSheet: () -> Unit,
        onBottomSheetDismissClicked: (String?) -> Unit,
        onDeleteShiftClicked: (String) -> Unit,
        onDoneEditingClicked: (String) -> Unit,
        onEditShiftClicked: (String) -> Unit,
        onEditBreakClicked: (String) -> Unit,
        onDoneEditingBreakClicked: (String) -> Unit,
        onDeleteBreakClicked: (String) -> Unit,
        onShiftBlockShowStartTimePicker: (String) -> Unit,
        onShiftBlockShowEndTimePicker: (String) -> Unit,
        onEditBreakShowStartTimePicker: (String) -> Unit,
        onEditBreakShowEndTimePicker: (String) -> Unit,
        onEditBreakTogglePaidBreak: (String) -> Unit,
        onEditShiftShiftTypeSelected: (String) -> Unit,
        onDialogDiscardChangesClicked: () -> Unit,
        onDialogKeepEditingClicked: () -> Unit,
        onAddShiftClicked: () -> Unit,
        onAddBreakClicked: (String) -> Unit,
        onDoneAddingShiftClicked: (String, ZonedDateTime, ZonedDateTime) -> Unit,
        onDoneAddingBreakClicked: (String, String, Boolean) -> Unit,
        onAddShiftShowStartTimePicker: (String) -> Unit,
        onAddShiftShowEndTimePicker: (String) -> Unit,
        onAddBreakShowStartTimePicker: (String) -> Unit,
        onAddBreakShowEndTimePicker: (String) -> Unit,
        onAddBreakTogglePaidBreak: (String) -> Unit,
        onAddShiftShiftTypeSelected: (String) -> Unit,
        snackbarHostState: SnackbarHostState,
        modalSnackbarHostState: SnackbarHostState,
        isModalSnackbarEnabled: MutableState<Boolean>,
    ): Unit {
        OrbitTheme {
            // The time-picker request is the one callback handled here rather than forwarded. The
            // screen supplies the entry id, the time to preset and a result callback. The picker
            // opens at that time and follows the device's 12/24-hour setting. On confirm, the
            // result callback gets the id with the chosen hour and minute. For example, a shift
            // starting 08:30 opens at 8:30, and picking 09:15 calls onTimePicked(shiftId, 9, 15).
            TimesheetDetailsScreen(
                timesheet = viewState.timesheetViewState,
                onBackPressed = onBackPressed,
                onShowTimePickerClicked = { shiftId, startTime, onTimePicked ->
                    showTimePicker(
                        hour = startTime.hour,
                        minute = startTime.minute,
                        is24Hour = DateFormat.is24HourFormat(requireContext()),
                        onTimeSelected = { hour, minute ->
                            onTimePicked(
                                shiftId,
                                hour,
                                minute,
                            )
                        }
                    )
                },
                onApproveButtonClicked = onApproveButtonClicked,
                onApproveBottomSheetIgnoreAndApproveClicked = onApproveBottomSheetIgnoreAndApproveClicked,
                onWTRInfoTileClicked = onWTRInfoTileClicked,
                onDialogDiscardChangesClicked = onDialogDiscardChangesClicked,
                onDialogKeepEditingClicked = onDialogKeepEditingClicked,
                onDoneEditingClicked = onDoneEditingClicked,
                onCloseBottomSheet = onCloseBottomSheet,
                onDeleteShiftClicked = onDeleteShiftClicked,
                onEditShiftClicked = { shiftId -> onEditShiftClicked(shiftId) },
                onEditShiftShiftTypeSelected = { shiftTypeId ->
                    onEditShiftShiftTypeSelected(
                        shiftTypeId,
                    )
                },
                onEditBreakClicked = { breakId -> onEditBreakClicked(breakId) },
                onDeleteBreakClicked = onDeleteBreakClicked,
                onEditBreakTogglePaidBreak = onEditBreakTogglePaidBreak,
                onDoneEditingBreakClicked = onDoneEditingBreakClicked,
                onBottomSheetDismissClicked = onBottomSheetDismissClicked,
                onAddShiftClicked = onAddShiftClicked,
                onAddShiftShiftTypeSelected = { shiftTypeId ->
                    onAddShiftShiftTypeSelected(shiftTypeId)
                },
                onAddBreakClicked = onAddBreakClicked,
                onAddBreakTogglePaidBreak = onAddBreakTogglePaidBreak,
                onDoneAddingBreakClicked = onDoneAddingBreakClicked,
                onDoneAddingClicked = onDoneAddingShiftClicked,
                onShiftBlockShowStartTimePicker = { shiftBlockId ->
                    onShiftBlockShowStartTimePicker(
                        shiftBlockId,
                    )
                },
                onShiftBlockShowEndTimePicker = { shiftBlockId ->
                    onShiftBlockShowEndTimePicker(
                        shiftBlockId,
                    )
                },
                onEditBreakShowStartTimePicker = { shiftBlockId ->
                    onEditBreakShowStartTimePicker(
                        shiftBlockId,
                    )
                },
                onEditBreakShowEndTimePicker = { shiftBlockId ->
                    onEditBreakShowEndTimePicker(
                        shiftBlockId,
                    )
                },
                onAddBreakShowStartTimePicker = onAddBreakShowStartTimePicker,
                onAddBreakShowEndTimePicker = onAddBreakShowEndTimePicker,
                onAddShiftShowStartTimePicker = onAddShiftShowStartTimePicker,
                onAddShiftShowEndTimePicker = onAddShiftShowEndTimePicker,
                snackbarHostState = snackbarHostState,
                modalSnackbarHostState = modalSnackbarHostState,
                isModalSnackbarEnabled = isModalSnackbarEnabled,
            )
        }
    }

    /**
     * Returns a ComposeView instead of inflating a layout; the whole screen, including action
     * handling, lives inside its composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // action collector below is cancelled together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Renders TimesheetDetailsViewState.initial until the ViewModel's state stream
                // first emits, then recomposes on each new state.
                val viewState by viewModel.observeStates()
                    .collectAsState(TimesheetDetailsViewState.initial)

                // ShowModalSnackbarMessage goes to this host and ShowSnackbarMessage to the other
                // one. The flag below starts false and is handed to the screen as MutableState, so
                // the screen can change it. remember keeps all three across recompositions but not
                // across view recreation.
                val modalSnackbarHostState = remember { SnackbarHostState() }
                val snackbarHostState = remember { SnackbarHostState() }
                val isModalSnackbarEnabled = remember { mutableStateOf(false) }

                // Keyed on Unit, so collection starts once when the composition enters and is
                // cancelled when it is disposed; recomposition does not restart it. Actions are
                // handled one at a time: showSnackbar suspends until its snackbar is dismissed,
                // and the next action is not handled before then.
                LaunchedEffect(Unit) {
                    viewModel.observeActions().collect { action ->
                        when (action) {
                            is TimesheetDetailsViewModelAction.NavigateBack -> {
                                // Pops back to the given destination and keeps it on the stack
                                // (inclusive is false). The ?. chain does nothing when the
                                // fragment currently has no view.
                                view?.findNavController()?.popBackStack(action.destination, false)
                            }

                            TimesheetDetailsViewModelAction.NavigateBackWithArgs -> {
                                // Goes up one level in the nav graph rather than to a named
                                // destination; this branch itself passes no arguments.
                                view?.findNavController()?.navigateUp()
                            }

                            is TimesheetDetailsViewModelAction.ShowConfirmTimesheetApproveDialog -> {
                                // Hosted in childFragmentManager, so the confirmation dialog is
                                // tied to this fragment rather than to the activity.
                                TimesheetApproveConfirmDialogFragment.show(fragmentManager = childFragmentManager)
                            }

                            is TimesheetDetailsViewModelAction.ShowConfirmTimesheetApproveForAllDialog -> {
                                // Shows the same dialog fragment as the plain approve action; only
                                // the action type differs.
                                TimesheetApproveConfirmDialogFragment.show(fragmentManager = childFragmentManager)
                            }

                            is TimesheetDetailsViewModelAction.ShowConfirmTimesheetApproveWorkerTimesheetsDialog -> {
                                // Also the same dialog fragment as the two branches above.
                                TimesheetApproveConfirmDialogFragment.show(fragmentManager = childFragmentManager)
                            }

                            is TimesheetDetailsViewModelAction.NavigateToWTROverview -> {
                                // Navigates forward using the destination carried in the action.
                                view?.findNavController()?.navigate(action.wtrDestination)
                            }

                            is TimesheetDetailsViewModelAction.NavigateBackToTimesheetOverview -> {
                                // Same non-inclusive pop to the action's destination as
                                // NavigateBack.
                                view?.findNavController()
                                    ?.popBackStack(action.destination, false)
                            }

                            // Opens a fixed help page in a Custom Tab built with default builder
                            // settings; no toolbar colour or other options are configured.
                            TimesheetDetailsViewModelAction.BrowserChromeCustomTabInjector.CreateInAppBrowser -> {
                                val customTabsIntent = CustomTabsIntent.Builder().build()
                                customTabsIntent.launchUrl(
                                    requireContext(),
                                    "https://help.example/en/support/section/worked-time-regulations/?utm_source=pds&utm_medium=wtr-summary&utm_campaign=wtr-help".toUri()
                                )
                            }

                            is TimesheetDetailsViewModelAction.ShowSnackbarMessage -> {
                                // Resolves the action's text against the fragment's context and
                                // shows it on the non-modal host. That context is null once the
                                // fragment is detached.
                                snackbarHostState.showSnackbar(action.text.asString(this@TimesheetDetailsFragment.context))
                            }

                            is TimesheetDetailsViewModelAction.ShowModalSnackbarMessage -> {
                                // Same text resolution, shown on the modal host instead.
                                modalSnackbarHostState.showSnackbar(action.text.asString(this@TimesheetDetailsFragment.context))
                            }
                        }
                    }
                }

                // Each lambda forwards one screen event to one ViewModel method.
                // onWTRInfoTileClicked, onDoneEditingClicked and onBottomSheetDismissClicked drop
                // the argument they receive and call parameterless methods.
                // onBottomSheetDismissClicked and onCloseBottomSheet both reach
                // onBottomSheetCloseClicked. In onDoneAddingShiftClicked, the first argument
                // (named shiftId) is passed as newShiftShiftTypeId.
                TimesheetDetailsView(
                    viewState = viewState,
                    snackbarHostState = snackbarHostState,
                    modalSnackbarHostState = modalSnackbarHostState,
                    isModalSnackbarEnabled = isModalSnackbarEnabled,
                    onApproveButtonClicked = {
                        viewModel.onApproveButtonClicked()
                    },
                    onApproveBottomSheetIgnoreAndApproveClicked = {
                        viewModel.onApproveBottomSheetIgnoreAndApproveClicked()
                    },
                    onWTRInfoTileClicked = {
                        viewModel.onWTRInfoTileClicked()
                    },
                    onBackPressed = {
                        viewModel.onBackPressed()
                    },
                    onDoneEditingClicked = {
                        viewModel.onDoneEditingClicked()
                    },
                    onDeleteShiftClicked = { shiftId ->
                        viewModel.onDeleteShiftClicked(shiftId)
                    },
                    onCloseBottomSheet = {
                        viewModel.onBottomSheetCloseClicked()
                    },
                    onShiftBlockShowStartTimePicker = { shiftBlockId ->
                        viewModel.onShowStartTimePicker(shiftBlockId)
                    },
                    onShiftBlockShowEndTimePicker = { shiftBlockId ->
                        viewModel.onShowEndTimePicker(shiftBlockId)
                    },
                    onEditShiftClicked = { shiftId -> viewModel.onEditShiftClicked(shiftId) },
                    onEditShiftShiftTypeSelected = { shiftTypeId ->
                        viewModel.onEditBottomSheetShiftTypeSelected(
                            shiftTypeId,
                        )
                    },
                    onEditBreakClicked = { breakId -> viewModel.onEditBreakClicked(breakId) },
                    onDeleteBreakClicked = { breakId -> viewModel.onDeleteBreakClicked(breakId) },
                    onEditBreakTogglePaidBreak = { isPaidBreak ->
                        viewModel.onEditBreakTogglePaidBreak(
                            isPaidBreak,
                        )
                    },
                    onEditBreakShowStartTimePicker = { breakId ->
                        viewModel.onEditBreakShowStartTimePicker(
                            breakId,
                        )
                    },
                    onEditBreakShowEndTimePicker = { breakId ->
                        viewModel.onEditBreakShowEndTimePicker(breakId)
                    },
                    onDoneEditingBreakClicked = { editedShiftViewState ->
                        viewModel.onDoneEditingBreakClicked(editedShiftViewState)
                    },
                    onBottomSheetDismissClicked = { viewModel.onBottomSheetCloseClicked() },
                    onDialogDiscardChangesClicked = { viewModel.onDiscardChangesClicked() },
                    onDialogKeepEditingClicked = { viewModel.onDialogDismissClicked() },
                    onAddShiftClicked = { viewModel.onAddShiftClicked() },
                    onAddShiftShiftTypeSelected = { shiftTypeId ->
                        viewModel.onAddShiftShiftTypeSelected(shiftTypeId)
                    },
                    onAddBreakClicked = { shiftId ->
                        viewModel.onAddBreakClicked(shiftId)
                    },
                    onAddBreakTogglePaidBreak = { isPaidBreak ->
                        viewModel.onAddBreakTogglePaidBreak(isPaidBreak)
                    },
                    onDoneAddingBreakClicked = { shiftId, breakViewState, isCostCenterEnabled ->
                        viewModel.onDoneAddingBreakClicked(
                            shiftId,
                            breakViewState,
                            isCostCenterEnabled,
                        )
                    },
                    onDoneAddingShiftClicked = { shiftId,
                                                 newShiftStartTime,
                                                 newShiftEndTime,
                        ->
                        viewModel.onDoneAddingShiftClicked(
                            newShiftShiftTypeId = shiftId,
                            newShiftStartTime = newShiftStartTime,
                            newShiftEndTime = newShiftEndTime,
                        )
                    },
                    onAddShiftShowStartTimePicker = { dateTime ->
                        viewModel.onAddShiftShowStartTimePicker(dateTime)
                    },
                    onAddShiftShowEndTimePicker = { dateTime ->
                        viewModel.onAddShiftShowEndTimePicker(dateTime)
                    },
                    onAddBreakShowStartTimePicker = { breakId ->
                        viewModel.onAddBreakShowStartTimePicker(breakId)
                    },
                    onAddBreakShowEndTimePicker = { breakId ->
                        viewModel.onAddBreakShowEndTimePicker(breakId)
                    },
                )
            }
        }
    }

    /**
     * Declared as an extension on the fragment so it can use the receiving instance's
     * requireContext and requireActivity.
     */
    companion object {
        /**
         * Shows a MaterialTimePicker in clock-dial mode, preset to hour and minute and titled with
         * the ChooseTime string. Only a confirmed choice is reported; cancelling or dismissing
         * calls nothing. The fragment must be attached, since requireContext and requireActivity
         * throw otherwise.
         */
        fun TimesheetDetailsFragment.showTimePicker(
            hour: Int,
            minute: Int,
            is24Hour: Boolean,
            onTimeSelected: (hour: Int, minute: Int) -> Unit,
        ) {
            // The built picker is shown in the activity's supportFragmentManager with a null tag,
            // not in this fragment's child manager.
            MaterialTimePicker.Builder()
                .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(requireContext().getString(R.string.ChooseTime))
                .build().apply {
                    // Inside apply, this.hour and this.minute are the picker's current selection,
                    // not the parameters used to preset it. For example, preset 9:00 and the user
                    // selects 10:45, so the callback gets (10, 45).
                    addOnPositiveButtonClickListener {
                        onTimeSelected(this.hour, this.minute)
                    }
                }
                .show(requireActivity().supportFragmentManager, null)
        }
    }
}
