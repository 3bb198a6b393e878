package planday.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import com.dorvofen.ui.navigation.NavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.feature.schedule.viewmodel.ScheduleViewModel

/**
 * Receives navigation results and hosts the snackbar that schedule events are shown in.
 */
internal class ScheduleFragment : Fragment(), NavigationResult, Notification {
  internal companion object

  internal val snackBarNotification = SnackBarNotificationImpl()
  private val viewModel by viewModel<ScheduleViewModel>()
  private val bottomMenuCallbacks by inject<BottomMenuCallbacks>()
  /**
   * Any result restores the bottom menu. Only true or a Long also reloads the schedule; any other
   * value leaves it as is.
   */
  override fun setResult(result: Any) {
    // Make the bottom menu visible again
    bottomMenuCallbacks.onBottomMenuVisibilityChanged(true)
    // Update the schedule if a department was selected.
    if (result == true) {
      // Only a Boolean true matches here. Boolean false falls through and triggers no reload.
      viewModel.reloadWithSavedDepartment()
    } else if (result is Long) {
      // Keeps the current startDate and passes the returned Long as the second argument.
      viewModel.loadSchedule(viewModel.startDate, result)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The snackbar needs this view as its parent. It is set on every onCreateView so it never
      // points at a destroyed view.
      snackBarNotification.parentView = this
      // Ties disposal to the fragment's view lifecycle, so the composition ends with the view, not
      // the fragment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Show the view model's one-off events while the view lifecycle is started
        LaunchedEffect(Unit) {
          viewModel.events
              .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
              .collect { event ->
                ScheduleEventHandler(event, this@ScheduleFragment).handle()
              }
        }
        ScheduleScreen(
            viewModel.state,
            onRetry = {
              viewModel.reloadScheduleForLastSync()
            },
            onRetryReFetchingScheduleAfterSync = {
              viewModel.reloadScheduleAfterSync()
            },
            onRefresh = {
              viewModel.reloadWithSavedDepartment()
            },
            onLoadMoreRows = {
              viewModel.onRetryLoadingNextPage()
            },
            onOpenDailyNoteDialog = { title, content ->
              viewModel.updateDailyNoteDialog(title, content)
            },
            onShowSettingsOptOutDialog = {
              viewModel.showSettingsOptOutDialog()
            },
            onSettingsOptOutConfirmed = {
              viewModel.settingsOptOutConfirmed()
            },
            onDismissDailyNoteDialog = {
              viewModel.hideDailyNoteDialog()
            },
            onDismissSettingsOptOutDialog = {
              viewModel.hideSettingsOptOutDialog()
            },
            onPageChanged = {
              viewModel.onPageChanged(it)
            },
            onOpenShiftDetails = { weekDate, shiftAssignmentTypeEntity ->
              viewModel.openShiftDetails(weekDate, shiftAssignmentTypeEntity)
            },
            onSelectDepartment = {
              viewModel.goToSelectDepartment(it)
            },
        )
      }
    }
  }
}
