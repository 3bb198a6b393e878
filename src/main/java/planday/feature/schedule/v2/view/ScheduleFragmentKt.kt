/*
 * Hosts three bottom sheets in Compose, each with its own view-model store owner, so a sheet's
 * view model lives only while its host stays composed. Koin resolves each view model against that
 * owner and passes the sheet's inputs where needed. When a host leaves composition it tears the
 * owner down, releasing the view model. The settings host also collects view-model events and
 * reports the chosen view mode through its dismiss callback.
 */
package planday.feature.schedule.v2.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import java.time.LocalDate
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner
import planday.feature.schedule.quickcreate.view.QuickCreateBottomSheet
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.schedule.v2.view.components.daynote.ScheduleDayNoteSheet
import planday.feature.schedule.v2.view.components.settings.ScheduleSettingsSheet
import planday.feature.schedule.v2.view.components.utils.SheetHostViewModelStoreOwner
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteSeed
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel
import planday.feature.schedule.v2.viewmodel.settings.ScheduleSettingsEvent
import planday.feature.schedule.v2.viewmodel.settings.ScheduleSettingsViewModel
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

@Composable
fun ScheduleDayNoteSheetHost(
    seed: ScheduleDayNoteSeed,
    onDismiss: () -> Unit,
) {
    // Remembering the owner keeps one store across recompositions; a new owner on each pass would
    // create a fresh view model and lose the sheet's state.
    val owner = remember { SheetHostViewModelStoreOwner() }
    // Keying on a constant means onDispose runs only when the host leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            if (owner.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                owner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
            // Clearing the store after marking the lifecycle destroyed releases the view model
            // created against this owner, so it does not outlive the sheet.
            owner.viewModelStore.clear()
        }
    }
    // The seed reaches the view model only when Koin first creates it in this owner; a later seed
    // does not replace an existing instance.
    val viewModel: ScheduleDayNoteViewModel = koinViewModel(
        viewModelStoreOwner = owner,
        parameters = { parametersOf(seed) },
    )
    ScheduleDayNoteSheet(
        viewModel = viewModel,
        onDismiss = onDismiss,
    )
}

@Composable
fun ScheduleQuickCreateBottomSheetHost(
    initialDate: LocalDate,
    entity: SectionDetailsEntity,
    editMode: Boolean,
    createShiftListener: CreateShiftListener,
    onResult: (QuickCreateShiftBottomSheetState?) -> Unit,
    onDismiss: () -> Unit,
) {
    val owner = remember { QuickCreateViewModelStoreOwner() }
    DisposableEffect(Unit) {
        onDispose {
            // Teardown here goes through the quick-create owner's own clear rather than the
            // lifecycle steps used by the other two hosts.
            owner.clear()
        }
    }
    val viewModel: QuickCreateShiftBottomSheetViewModel = koinViewModel(
        viewModelStoreOwner = owner,
        parameters = { parametersOf(createShiftListener, initialDate, entity, onResult, editMode) },
    )
    QuickCreateBottomSheet(
        onDismissRequest = onDismiss,
        viewModel = viewModel,
    )
}

@Composable
fun ScheduleSettingsSheetHost(
    onDismiss: (ScheduleViewMode) -> Unit,
) {
    val owner = remember { SheetHostViewModelStoreOwner() }
    DisposableEffect(Unit) {
        onDispose {
            if (owner.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                owner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
            owner.viewModelStore.clear()
        }
    }
    val viewModel: ScheduleSettingsViewModel = koinViewModel(
        viewModelStoreOwner = owner,
    )
    // Keyed on the view model, so collection starts once per instance and stops when the host is
    // disposed.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ScheduleSettingsEvent.Dismiss -> onDismiss(event.viewMode)
                // These events are listed but produce no action in this host.
                ScheduleSettingsEvent.RequestCalendarPermission,
                is ScheduleSettingsEvent.CalendarPermissionDenied,
                is ScheduleSettingsEvent.OpenBackgroundLimitSettings,
                -> Unit
            }
        }
    }
    ScheduleSettingsSheet(viewModel = viewModel)
}
