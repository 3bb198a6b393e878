/*
 * Shows the shared date range picker as the first step of a new absence request. The accounts
 * passed to newInstance go to the Koin view model as a creation parameter. The picker's back and
 * selection callbacks both wrap that view model, which supplies the navigation use cases and the
 * account list they act on.
 */
package planday.features.absence.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.compose.SelectDateRangeView
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel

/**
 * Lets users select a date range when submitting an absence request.
 */
internal class AbsenceSelectDateRangeForNewAbsenceFragment : Fragment() {
    private var accounts: List<AbsenceAccountViewState> by FragmentArgumentDelegate()
    /**
     * Resolved lazily on first use in onCreateView, so accounts must be set beforehand through
     * newInstance.
     */
    private val viewModel: AbsenceSelectDateRangeForNewAbsenceViewModel by viewModel { parametersOf(accounts) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelectDateRangeView(
                    onNavigateBackClicked = AbsenceSelectDateRangeOnBackClicked(viewModel),
                    onDateRangeSelected = AbsenceSelectDateRangeOnDatesSelected(viewModel),
                    enabled = false,
                )
            }
        }
    }

    companion object {
        /**
         * The only way to supply the accounts; the later selection step reads them back from the
         * view model.
         */
        fun newInstance(accounts: List<AbsenceAccountViewState>) =
            AbsenceSelectDateRangeForNewAbsenceFragment().apply {
                this.accounts = accounts
            }
    }
}
