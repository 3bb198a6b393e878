/*
 * Shows the schedule settings bottom sheet and connects it to the view model and to Android's
 * calendar permissions. State flows one way, from the view model's view state into the sheet
 * content and dialogs. User actions go back as view model calls. The view model's one-off events
 * trigger side effects here: a permission request, a snackbar or a settings screen. Both a resume
 * observer and the permission launcher callback report calendar permission state back to the view
 * model.
 */
package planday.feature.schedule.v2.view.components.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import planday.feature.schedule.v2.viewmodel.settings.ScheduleSettingsEvent
import planday.feature.schedule.v2.viewmodel.settings.ScheduleSettingsViewModel
import planday.ui.components.R
import planday.ui.components.theming.OrbitTheme

/**
 * Hosts [ScheduleSettingsContent] inside a Material 3 [ModalBottomSheet].
 *
 * The sheet does not own the state; it observes the caller's [viewModel] and
 * delegates content rendering to [ScheduleSettingsContent]. Dismissal is
 * routed back to the view model via [ScheduleSettingsViewModel.onCancelClicked].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleSettingsSheet(
    viewModel: ScheduleSettingsViewModel,
    modifier: Modifier = Modifier,
) {
    // The state is collected only while the lifecycle is at least STARTED, so updates arriving in
    // the background are not rendered until the screen returns.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The sheet opens fully expanded, with no half-height stop, and accepts every requested state
    // change.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true },
    )

    val onPermissionResult = viewModel::onCalendarPermissionResult
    val context = LocalContext.current
    val activity = LocalActivity.current
    // An empty result map counts as denied, and every requested permission must be granted. For
    // example, READ granted and WRITE denied gives granted = false. canAskAgain is true if any
    // permission still warrants a rationale, and false when there is no activity.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val granted = results.isNotEmpty() && results.values.all { it }
        // Whether the system would still show the permission dialog on another request
        val canAskAgain = activity != null &&
            results.keys.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        onPermissionResult(granted, canAskAgain)
    }
    // The controller is rebuilt only when the context or launcher changes. Its rationale and
    // settings lambdas both open this app's system details screen; the settings one discards the
    // reason it is given.
    val permissionController = remember(context, launcher) {
        CalendarPermissionController(
            permissionChecker = {
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).all {
                    // Both READ_CALENDAR and WRITE_CALENDAR must be granted for the check to pass.
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
            },
            permissionRequester = {
                launcher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
            },
            rationaleRequester = {
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    ),
                )
            },
            settingsNavigator = { _ ->
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    ),
                )
            },
        )
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // The string is resolved here, during composition, because stringResource is composable and
    // cannot be called inside the event-collecting coroutine below.
    val deniedMessage = stringResource(R.string.Android_CalendarSync_PermissionDenied)
    val lifecycleOwner = LocalLifecycleOwner.current

    // The app's permission state is re-checked on every resume. This lets the view model see
    // grants or revocations made in the system permission dialog or the settings screen.
    DisposableEffect(lifecycleOwner, viewModel, permissionController) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The lifecycle replays events up to its current state when an observer is added,
                // so an already-resumed screen also triggers this check immediately.
                viewModel.onSheetResumed(permissionController.permissionChecker())
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose, or when any key changes, prevents duplicate
            // observers and stale callbacks.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The collection runs for as long as this composable stays composed with the same view model
    // and controller, and restarts if either changes.
    LaunchedEffect(viewModel, permissionController) {
        viewModel.events.collect { event ->
            when (event) {
                ScheduleSettingsEvent.RequestCalendarPermission ->
                    permissionController.permissionRequester.invoke()

                is ScheduleSettingsEvent.CalendarPermissionDenied -> {
                    // showSnackbar suspends until the snackbar leaves the screen, so it runs in a
                    // child coroutine to keep later events from waiting behind it.
                    launch {
                        snackbarHostState.showSnackbar(deniedMessage)
                    }
                }

                is ScheduleSettingsEvent.OpenBackgroundLimitSettings -> {
                    // The reason is forwarded, but the navigator built above ignores it and always
                    // opens the app details screen.
                    permissionController.settingsNavigator.invoke(event.reason)
                }

                is ScheduleSettingsEvent.Dismiss -> Unit
            }
        }
    }

    // Dialog visibility comes entirely from view state flags, and each button only reports back to
    // the view model.
    if (viewState.calendarSync.showPermissionRationale) {
        CalendarPermissionRationaleDialog(
            onContinue = { viewModel.onCalendarPermissionRationaleConfirmed() },
            onDismiss = { viewModel.onCalendarPermissionRationaleDismissed() },
        )
    }

    if (viewState.calendarSync.showDisconnectConfirmation) {
        CalendarSyncDisconnectDialog(
            onConfirm = { viewModel.onDisconnectConfirmed() },
            onDismiss = { viewModel.onDisconnectConfirmationDismissed() },
        )
    }

    // Link feedback clears itself after a short delay
    LaunchedEffect(viewState.calendarSync.linkFeedback) {
        // The effect is keyed on the feedback value, so each new non-null value cancels the
        // previous timer and starts a fresh 3-second wait. A null value exits at once.
        if (viewState.calendarSync.linkFeedback == null) return@LaunchedEffect
        delay(CALENDAR_FEEDBACK_AUTO_CLEAR)
        viewModel.clearLinkFeedback()
    }

    // With gestures disabled and no drag handle, the sheet cannot be dragged shut. Dismissal
    // through onDismissRequest still goes to onCancelClicked, the same handler as the Cancel
    // action.
    ModalBottomSheet(
        onDismissRequest = viewModel::onCancelClicked,
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        containerColor = OrbitTheme.colors.surface,
        dragHandle = null,
    ) {
        // Every callback except onOpenAppSettings is bound to a view model method. That one calls
        // the controller directly to open the app details screen, bypassing the view model.
        ScheduleSettingsContent(
            viewState = viewState,
            snackbarHostState = snackbarHostState,
            onSearchQueryChange = viewModel::onDepartmentSearchQueryChanged,
            onDepartmentSelected = viewModel::onDepartmentSelected,
            onSearchCleared = viewModel::onDepartmentSearchCleared,
            onRetryDepartments = viewModel::onRetryDepartmentsClicked,
            onCancel = viewModel::onCancelClicked,
            onApply = viewModel::onApplyClicked,
            onViewModeSelected = viewModel::onViewModeSelected,
            onSortModeSelected = viewModel::onSortModeSelected,
            onShowPayrollChange = viewModel::onShowPayrollChanged,
            onShowAbsenceTimeOffChange = viewModel::onShowAbsenceTimeOffChanged,
            onSectionToggle = viewModel::onSectionToggled,
            onDepartmentPickerClick = viewModel::onDepartmentPickerClicked,
            onConnectCalendar = viewModel::onConnectCalendarClicked,
            onOpenAppSettings = { permissionController.rationaleRequester() },
            onSyncNow = viewModel::onSyncNowClicked,
            onDisconnect = viewModel::onDisconnectClicked,
            onRetryCalendarLink = viewModel::onCalendarSyncRetryClicked,
            onOpenBackgroundLimitSettings = viewModel::onBackgroundLimitOpenSettingsClicked,
            onDismissBackgroundLimit = viewModel::onBackgroundLimitDismissed,
        )
    }
}

/**
 * This is 3000 ms, that is 3 seconds, before link feedback is cleared.
 */
private val CALENDAR_FEEDBACK_AUTO_CLEAR: Duration = 3000.milliseconds
