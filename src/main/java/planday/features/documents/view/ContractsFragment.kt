/*
 * Shows a list of contracts for one status filter, with search, pull-to-refresh and tap-to-open.
 * newInstance stores the filter, and parameters hands it together with the result launcher to the
 * view model. initView feeds the search text and swipe gestures into the view model as flows and
 * starts the first load. bindViewModel turns the view model's events, list data and refresh state
 * into snackbars, a progress overlay, list rows and the spinner.
 */
package planday.features.documents.view

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.contracts.ContractsStatusFilter
import planday.features.documents.R
import planday.features.documents.databinding.FragmentContractBinding
import planday.features.documents.view.model.ContractItem
import planday.features.documents.viewmodel.ContractsViewModel
import planday.features.documents.viewmodel.ContractsViewModel.ContractEvents
import planday.features.documents.viewmodel.ContractsViewModel.ContractInput
import reactivecircus.flowbinding.appcompat.queryTextChanges
import reactivecircus.flowbinding.common.InitialValueFlow
import reactivecircus.flowbinding.swiperefreshlayout.refreshes

class ContractsFragment :
    BaseFragmentViewModelArguments<FragmentContractBinding, ContractsViewModel>(R.layout.fragment_contract) {

    private val adapter = GroupieAdapter()

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. The
     * callback ignores the result and reloads, so the list refreshes whatever the launched
     * activity returns.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.loadContracts() }

    /**
     * Set by newInstance before the fragment is attached, and read back through the delegate when
     * parameters is built.
     */
    private var filterContracts by FragmentArgumentDelegate<ContractsStatusFilter>()

    /**
     * The view model receives the filter first and the launcher second.
     */
    override val parameters: ParametersHolder get() =
        parametersOf(filterContracts, launcher)

    override val toolbarConfiguration: ToolbarConfiguration get() {
        // Uses the view model's filter. Any status other than SIGNING gets the same title as
        // ACCEPTED.
        val text = when (viewModel.getStatusFilter()) {
            ContractsStatusFilter.ACCEPTED -> R.string.SignDocument_Signed
            ContractsStatusFilter.SIGNING -> R.string.SignDocument_NotSigned
            else -> R.string.SignDocument_Signed
        }
        return ToolbarConfiguration(
            title = PDString(text),
            menuRes = R.menu.menu_blue_search_only
        )
    }

    override fun initView(view: View) {
        baseBinding.fullScreenEmptyView.setEmptyText(R.string.NoFilesInThisFolder)
        baseBinding.fullScreenEmptyView.setEmptyImageResource(
            when (viewModel.getStatusFilter()) {
                // Same fallback as the title: every status except SIGNING shows the signed image.
                ContractsStatusFilter.ACCEPTED -> R.drawable.ic_empty_state_documents_signed
                ContractsStatusFilter.SIGNING -> R.drawable.ic_empty_state_documents_not_signed
                else -> R.drawable.ic_empty_state_documents_signed
            }
        )

        viewBinding.contractList.apply {
            layoutManager = LinearLayoutManager(this@ContractsFragment.context)
            // Lets the RecyclerView skip relayout of itself when items change, because its size
            // does not depend on its contents.
            setHasFixedSize(true)
            adapter = this@ContractsFragment.adapter
        }

        // The cast throws unless the search item in menu_blue_search_only has a SearchView as its
        // action view.
        val searchView: SearchView =
            baseBinding.toolbar.menu.findItem(R.id.menu_search).actionView as SearchView

        // As an InitialValueFlow, this emits the current query first when collected, then each
        // later edit.
        val searchViewChanges: InitialValueFlow<CharSequence> = searchView.queryTextChanges()
        val releaseFlow = viewBinding.contractSwipeRefresh.refreshes()
        viewModel.bindInputs(ContractInput(searchViewChanges, releaseFlow))
        // The first load is explicit because the refresh flow only emits on a user swipe.
        viewModel.loadContracts()
    }

    override fun bindViewModel() {
        viewModel.event.observe(viewLifecycleOwner) { contractEvents ->
            when (contractEvents) {
                is ContractEvents.ShowInternetErrorMessage -> {
                    activity?.run {
                        ViewUtils.showActivitySnackBarRes(
                            this,
                            R.string.ErrorNoInternetBody,
                            SnackBarMessageType.ERROR
                        )
                    }
                }
                is ContractEvents.ShowUnsignedContract -> {
                    // The fragment does not navigate here; it hands the contract back to the view
                    // model.
                    viewModel.goToSignContract(contractEvents.contract)
                }
                is ContractEvents.ShowProgressLoading -> {
                    val isVisible = contractEvents.show
                    setProgressVisible(isVisible)
                    // The overlay appears and disappears with the progress indicator, blocking
                    // taps while loading.
                    viewBinding.disableClicksOverlay.setVisible(isVisible)
                }
                is ContractEvents.ShowSignedContract -> {
                    PlandayUtils.openFile(context, contractEvents.file)
                }
            }
        }
        // Each emission replaces all rows with one new Section, and GroupieAdapter.update diffs it
        // against the previous list. The files directory is resolved when a row is tapped, not
        // when it is built.
        viewModel.dataLiveData.observe(viewLifecycleOwner) { listOfData ->
            adapter.update(listOf(Section().apply {
                addAll(
                    listOfData.map { data ->
                        ContractItem(data) { viewModel.openContract(data, requireContext().filesDir.path) }
                    })
            }))
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Keeps the swipe spinner in step with the view model's state, so it stops once a
            // refresh finishes.
            viewBinding.contractSwipeRefresh.isRefreshing = it
        }
    }

    companion object {
        /**
         * Sets the filter on the new instance.
         */
        fun newInstance(filter: ContractsStatusFilter) = ContractsFragment().apply { filterContracts = filter }
    }
}
