/*
 * Lists payslips in a swipe-to-refresh list with a toolbar search box. The search box's query text
 * flow is given to the view model at view setup, and the list is rebuilt from each data emission.
 * Tapping a payslip asks the view model to download it into the app's downloads directory.
 * Download progress and the file to open come back as events. Refresh state is shown through
 * stateLiveData.
 */
package planday.features.documents.view

import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.GroupieAdapter
import java.io.File
import planday.features.documents.R
import planday.features.documents.databinding.FragmentPayslipsBinding
import planday.features.documents.view.model.PayslipsItem
import planday.features.documents.viewmodel.PayslipsViewModel
import planday.features.documents.viewmodel.PayslipsViewModel.PayslipViewEvent
import reactivecircus.flowbinding.appcompat.queryTextChanges

class PayslipsFragment : BaseFragmentViewModel<FragmentPayslipsBinding, PayslipsViewModel>(R.layout.fragment_payslips) {

    private lateinit var adapter: GroupieAdapter
    /**
     * Assigned in initView and collapsed in onPause, so initView must run before the fragment
     * pauses.
     */
    private lateinit var searchViewMenu: MenuItem

    override val toolbarConfiguration get() =
        ToolbarConfiguration(
            title = PDString(R.string.Payslips),
            menuRes = R.menu.menu_blue_search_only
        )

    override fun initView(view: View) {
        viewBinding.apply {
            // set swipe-to-refresh listener
            payslipsSwipeRefresh.setOnRefreshListener {
                // The reload's loading state reaches the spinner through stateLiveData, which
                // stops the refresh indicator.
                viewModel.loadPayslips()
            }

            payslipList.layoutManager = LinearLayoutManager(context)
            adapter = GroupieAdapter()
            payslipList.setHasFixedSize(true)
            payslipList.adapter = adapter

            baseBinding!!.fullScreenEmptyView.setEmptyText(R.string.NoPayslips)
            baseBinding!!.fullScreenEmptyView.setEmptyImageResource(R.drawable.ic_empty_state_payslips)
            // The search item comes from the toolbar menu set by menuRes in toolbarConfiguration,
            // so R.id.menu_search must exist in that menu.
            searchViewMenu = baseBinding!!.toolbar.menu.findItem(R.id.menu_search)

            val searchView = searchViewMenu.actionView as SearchView
            val queryTextFlow = searchView.queryTextChanges()
            // The view model owns the query flow; filtering results arrive through dataLiveData
            // like any other load.
            viewModel.setupPayslipInput(PayslipsViewModel.PayslipInput(queryTextFlow))
        }
    }

    override fun bindViewModel() {
        viewModel.apply {
            dataLiveData.observe(viewLifecycleOwner) {
                // Each emission rebuilds every item with a fresh download callback bound to that
                // payslip's file id.
                val allPayslips = it.payslips.map { payslip ->
                    PayslipsItem(payslip) { file ->
                        val downloads = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                        // Every payslip is written to the same path, e.g. <app downloads
                        // dir>/payslip.pdf, whichever payslip was tapped.
                        viewModel.downloadPayslip(file.id, "${downloads.path}${File.separator}payslip.pdf")
                    }
                }
                // GroupieAdapter.update diffs the new item list against the current one rather
                // than replacing it wholesale.
                adapter.update(allPayslips)
            }

            stateLiveData.observe(viewLifecycleOwner) { loadingStatus ->
                viewBinding.payslipsSwipeRefresh.isRefreshing = loadingStatus
            }

            event.observe(viewLifecycleOwner) { event ->
                onEvent(event)
            }

            // Initial load runs after the observers are attached so that its results and loading
            // state are observed.
            loadPayslips()
        }
    }

    fun onEvent(event: BaseEvent) {
        when (event) {
            is PayslipViewEvent.UpdateProgressBar -> {
                val display = event.visible

                setProgressVisible(display)

                // The overlay is shown together with the progress indicator to block taps while a
                // download runs.
                viewBinding.disableClicksOverlay.setVisible(display)
            }
            is PayslipViewEvent.FileClickedEvent -> {
                PlandayUtils.openFile(context, event.file)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Collapsing the search and hiding the keyboard keeps the open search box from staying
        // open across a pause.
        searchViewMenu.collapseActionView()
        val parentActivity = activity
        if (parentActivity != null) {
            PlandayUtils.hideKeyboard(parentActivity, view)
        }
    }
}
