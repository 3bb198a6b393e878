/*
 * Connects the overview screen's attendance input to an attendance view model and renders its
 * state. The input gets a listener that forwards its actions to the view model. View-model events
 * go back to the input's banner callback, and clicks in the widget call view-model methods.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel
import planday.feature.overview.viewmodel.AttendanceWidgetListenerAdapter
import planday.feature.overview.viewmodel.OverviewWidgetInput

@Composable
fun OverviewAttendanceWidget(
    input: OverviewWidgetInput.OverviewAttendanceInput,
    attendanceWidgetViewModel: AttendanceWidgetViewModel = koinViewModel {
        // The Koin default is used only when the caller passes no view model, and it receives a
        // new empty MutableLiveData plus the input's overview loading state.
        parametersOf(MutableLiveData<Boolean>(), input.overviewLoadingState)
    },
) {
    // This is reassigned on every recomposition, so the input's listener keeps pointing at the
    // current view model.
    input.attendanceWidgetListener = AttendanceWidgetListenerAdapter(
        onPrimaryAction = { attendanceWidgetViewModel.refresh(true) },
        onSecondaryAction = { attendanceWidgetViewModel.invalidateEmployeeAvatar() },
    )
    val state = attendanceWidgetViewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts this collector once per composition entry, and flowWithLifecycle pauses
    // collection while the lifecycle is below STARTED.
    LaunchedEffect(Unit) {
        attendanceWidgetViewModel.eventFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect { event ->
                when (event) {
                    is AttendanceWidgetViewModel.AttendanceWidgetEvents.ShowSmsOrMessageBanner ->
                        input.onShowSmsOrMessageBanner(event.recipients)
                }
            }
    }
    // Reading state.value here makes this call recompose whenever the view model's state changes.
    AttendanceWidget(
        viewState = state.value,
        seeAllClicked = attendanceWidgetViewModel::onSeeAllClicked,
        lateToPunchInClicked = attendanceWidgetViewModel::onLateToPunchInClicked,
        punchedInClicked = attendanceWidgetViewModel::onPunchedInClicked,
        lateToPunchOutClicked = attendanceWidgetViewModel::onLateToPunchOutClicked,
        messageClicked = attendanceWidgetViewModel::onMessageClicked,
        onChangeDepartmentClicked = attendanceWidgetViewModel::onChangeDepartmentClicked,
        onRefreshData = { attendanceWidgetViewModel.refresh(isRefresh = true) },
        onAvatarInvalidated = attendanceWidgetViewModel::onAvatarInvalidated,
    )
}
