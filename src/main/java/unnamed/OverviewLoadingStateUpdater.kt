/*
 * Maps one widget's loading notification onto the shared overview view state held by
 * viewModel.viewStateHolder. Every widget case takes the same steps in the same order. It turns
 * the WidgetLoadingState into a boolean and, on failure, first calls addFailedWidget on the
 * current state value. It then rereads state.value and writes a copy with only that widget's flag
 * changed to mutableState. Finally it calls trackWidgetsLoaded. Case 6 instead writes the
 * attendance message list and opens the bottom sheet.
 */
package unnamed

import planday.domain.dashboard.model.WidgetLoadingState
import planday.feature.overview.viewmodel.OverviewViewModel

/**
 * Writes a widget's loading state into the overview view state; [caseIndex] selects the widget.
 * A failed load is reported under the widget's name before the flag is cleared.
 */
class OverviewLoadingStateUpdater(
    val viewModel: OverviewViewModel,
    val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * caseIndex selects the target: 0 YourSchedule, 1 News, 2 Requests, 3 PunchClock, 4
     * OpenShifts, 5 Attendance, 6 the attendance message list, and any other value Events. Every case except 6
     * expects p1 to be a WidgetLoadingState; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when(caseIndex) {
        // Because this when is used as an expression over an enum with no else, a new
        // WidgetLoadingState constant stops compiling here until it is handled.
        0 -> {
            val viewStateHolder = viewModel.viewStateHolder
            // LOADING gives true, and both finished states give false. Failure differs from
            // success only in the addFailedWidget call that runs before the flag is written.
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_FAILURE -> {
                    // This is called on the state value as it stands, before the new state is
                    // built, so the copy below starts from that same value.
                    viewStateHolder.state.value.addFailedWidget("YourSchedule")
                    false
                }
                WidgetLoadingState.FINISHED_SUCCESS -> false
            }
            // The nested copy keeps every other loading flag. For example, if News is still
            // loading, finishing YourSchedule leaves isNewsWidgetLoading true.
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isYourScheduleLoading = isLoading),
            )
            // Called after every state write in the widget cases, including LOADING, so it runs
            // once per notification and not only when a load completes.
            viewModel.trackWidgetsLoaded()
            Unit
        }
        // Same steps as case 0, with the failure recorded as News and only isNewsWidgetLoading
        // changed.
        1 -> {
            val viewStateHolder = viewModel.viewStateHolder
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_FAILURE -> {
                    viewStateHolder.state.value.addFailedWidget("News")
                    false
                }
                WidgetLoadingState.FINISHED_SUCCESS -> false
            }
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isNewsWidgetLoading = isLoading),
            )
            viewModel.trackWidgetsLoaded()
            Unit
        }
        // Same steps as case 0, with the failure recorded as Requests and only
        // isRequestWidgetLoading changed.
        2 -> {
            val viewStateHolder = viewModel.viewStateHolder
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_FAILURE -> {
                    viewStateHolder.state.value.addFailedWidget("Requests")
                    false
                }
                WidgetLoadingState.FINISHED_SUCCESS -> false
            }
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isRequestWidgetLoading = isLoading),
            )
            viewModel.trackWidgetsLoaded()
            Unit
        }
        // Same steps as case 0, with the failure recorded as PunchClock and only
        // isPunchClockWidgetLoading changed.
        3 -> {
            val viewStateHolder = viewModel.viewStateHolder
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_FAILURE -> {
                    viewStateHolder.state.value.addFailedWidget("PunchClock")
                    false
                }
                WidgetLoadingState.FINISHED_SUCCESS -> false
            }
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isPunchClockWidgetLoading = isLoading),
            )
            viewModel.trackWidgetsLoaded()
            Unit
        }
        // Same steps as case 0. The failure is recorded as OpenShifts, but the flag written is
        // isOpenShiftCallLoading.
        4 -> {
            val viewStateHolder = viewModel.viewStateHolder
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_FAILURE -> {
                    viewStateHolder.state.value.addFailedWidget("OpenShifts")
                    false
                }
                WidgetLoadingState.FINISHED_SUCCESS -> false
            }
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isOpenShiftCallLoading = isLoading),
            )
            viewModel.trackWidgetsLoaded()
            Unit
        }
        // Same steps as case 0, with the failure recorded as Attendance and only
        // isAttendanceWidgetLoading changed.
        5 -> {
            val viewStateHolder = viewModel.viewStateHolder
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_FAILURE -> {
                    viewStateHolder.state.value.addFailedWidget("Attendance")
                    false
                }
                WidgetLoadingState.FINISHED_SUCCESS -> false
            }
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isAttendanceWidgetLoading = isLoading),
            )
            viewModel.trackWidgetsLoaded()
            Unit
        }
        6 -> {
            // At runtime the cast checks only that p1 is a List. The element types are erased, so
            // wrong element types fail later, when the pairs are read.
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Pair<Long, String>>
            val viewStateHolder = viewModel.viewStateHolder
            // The list becomes the attendance message pairs and the message bottom sheet is
            // shown. No loading flag changes and trackWidgetsLoaded is not called here.
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                showMessageBottomSheet = true,
                attendanceMessagePairs = list,
            )
            // The whole state copy is written once, so the sheet flag and the message pairs change
            // together in a single emission.
            Unit
        }
        else -> {
            // Reached by every caseIndex outside 0 to 6, including negative values. The branch
            // order differs from the other cases, but the mapping is the same.
            val viewStateHolder = viewModel.viewStateHolder
            val isLoading = when (p1 as WidgetLoadingState) {
                WidgetLoadingState.LOADING -> true
                WidgetLoadingState.FINISHED_SUCCESS -> false
                WidgetLoadingState.FINISHED_FAILURE -> {
                    viewStateHolder.state.value.addFailedWidget("Events")
                    false
                }
            }
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                loading = viewStateHolder.state.value.loading.copy(isEventsLoading = isLoading),
            )
            // Like the other widget cases, this call runs after the Events flag is written.
            viewModel.trackWidgetsLoaded()
            Unit
        }
    }
}
