/*
 * Hosts the absence account details Compose screen in a fragment, for the account id held in its
 * arguments. The id is read only when the Koin view model is first created and is handed to it as
 * a parameter, so the argument must be set before the view model is touched. The content draws the
 * screen from the view model's state and overlays a date picker while that state asks for it.
 * Every user action goes straight back to a view model method.
 */
package planday.features.absence.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModel

class AbsenceAccountDetailsFragment : Fragment() {
    private var accountId by FragmentArgumentDelegate<Long>()

    private val viewModel: AbsenceAccountDetailsViewModel by viewModel { parametersOf(accountId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not when the
            // view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Collection pauses below the started state, so no updates are drawn while the
                // fragment is in the background.
                val state by viewModel.viewState.getCurrentState().collectAsStateWithLifecycle()

                // The refresh indicator shows while loading and also while the date picker is
                // open.
                AbsenceAccountDetailsScreen(
                    showFinancialInfo = state.showFinancialInfo,
                    showScheduledAbsenceListEntry = state.showScheduledAbsenceListEntry,
                    absenceBalanceInfo = state.absenceBalanceInfo,
                    balanceEstimationInfoModel = state.balanceEstimationModel,
                    isRefreshing = state.isLoading || state.showDatePickerDialog,
                    allowRefresh = state.allowBalanceEstimation,
                    onRefresh = viewModel::refreshAccountDetails,
                    onScheduledAbsencesClicked = viewModel::onScheduledAbsencesClicked,
                    onBackPressed = viewModel::onBackPressed,
                    allowEstimationLegacy = state.allowBalanceEstimationLegacy,
                    allowTappableAmountAndHours = state.allowTappableAmountAndHours,
                    onAccrualsLabelClicked = {
                        viewModel.onAccrualsLabelClicked(it)
                    },
                    onHoursLabelClicked = viewModel::onHoursLabelClicked,
                    accountType = state.currentAbsenceAccountType,
                    balanceEstimationResult = state.absenceBalanceEstimateModel,
                    onCalendarPickerTap = viewModel::onCalendarPickerTapped,
                )

                // The picker allows a single date only, no range and no past dates; dismissing it
                // resets the dialog state in the view model.
                if (state.showDatePickerDialog) {
                    CustomSelectTimeDateTimePicker(
                        onDismiss = viewModel::resetDateDialog,
                        onPositiveButtonSelected = viewModel::onDateSelected,
                        isDateOnlyPicker = true,
                        hasDateRangePicker = false,
                        initialSelectedDateRange = state.selectedDate,
                        disablePastDates = true,
                    )
                }
            }
        }

    companion object
}
