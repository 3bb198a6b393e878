package planday.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import com.dorvofen.ui.navigation.NavigationResult

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

/**
 * Results from screens opened here are handled in onResult. Messages go to a snackbar attached to
 * the root ComposeView.
 */
class LegacyScheduleForEmployeesFragment : Fragment(), NavigationResult, Notification {
    val snackBar = SnackBarNotificationImpl()

    val viewModel: LegacyScheduleForEmployeesViewModel by viewModel()
    private val bottomMenuCallbacks: BottomMenuCallbacks by inject()

    /**
     * Any result shows the bottom menu again. A result of true reloads the schedule. A Long is
     * taken as a department id and reloads the week starting at firstDate.
     */
    override fun onResult(result: Any) {
        bottomMenuCallbacks.setBottomMenuVisible(true)

        if (result == true) {
            viewModel.refresh()
        } else if (result is Long) {
            viewModel.fetchWeekData(date = viewModel.firstDate, departmentId = result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            snackBar.view = this
            // The composition is disposed with the fragment's view lifecycle, so it does not
            // outlive a recreated view.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScheduleContent(viewModel, ScheduleEventHandler(this@LegacyScheduleForEmployeesFragment), bottomMenuCallbacks)
            }
        }
    }

    companion object
}
