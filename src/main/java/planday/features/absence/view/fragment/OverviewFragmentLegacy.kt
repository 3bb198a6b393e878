/*
 * Shows an employee's absence overview as one list: a recent-account header, the other accounts,
 * pending requests that can be deleted after confirmation, and declined requests. initView builds
 * the adapter, hides the request-absence menu item, hands that item's click flow to the view model
 * and starts the first fetch. bindViewModel then sends loading state to the refresh spinner,
 * events to the empty-state text or the listener, and data to handleData. handleData rebuilds
 * every section on each emission, sets the menu item's visibility and passes the data on to the
 * listener. The employee id is kept in the fragment arguments and given to the view model as its
 * parameter.
 */
package planday.features.absence.view.fragment

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.FragmentOverviewBinding
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.features.absence.model.AbsenceOverviewViewDataLegacy
import planday.features.absence.view.OverviewFragmentListener
import planday.features.absence.view.item.AbsenceAccountHandledRequestItem
import planday.features.absence.view.item.AbsenceAccountHeaderItem
import planday.features.absence.view.item.AbsenceAccountItem
import planday.features.absence.view.item.AbsenceAccountPendingRequestItem
import planday.features.absence.view.item.AbsenceRequestListHeaderItem
import planday.features.absence.viewmodel.OverviewViewModelLegacy
import planday.features.absence.viewmodel.OverviewViewModelLegacy.OverviewEvents
import reactivecircus.flowbinding.android.view.clicks

class OverviewFragmentLegacy :
    BaseFragmentViewModelArguments<FragmentOverviewBinding, OverviewViewModelLegacy>(
        R.layout.fragment_overview
    ) {

    companion object {
        /**
         * The employee id is stored in the fragment arguments, so it survives recreation and is
         * ready when the view model is first built.
         */
        fun newInstance(employeeId: Long) = OverviewFragmentLegacy().apply { this.employeeId = employeeId }
    }

    /**
     * While null, account taps, add clicks and loaded data reach no one.
     */
    var listener: OverviewFragmentListener? = null

    /**
     * Kept in the fragment arguments by the delegate and read by parameters when the view model is
     * built, so newInstance must set it before the view model is first used.
     */
    private var employeeId by FragmentArgumentDelegate<Long>()

    /**
     * Assigned in initView; handleData updates it, so data must not be handled before initView has
     * run.
     */
    lateinit var recyclerViewAdapter: GroupAdapter<GroupieViewHolder>

    override val toolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(R.string.TimeOff),
            menuRes = R.menu.fragment_overview
        )

    override fun initView(view: View) {

        recyclerViewAdapter = GroupAdapter()

        // The click flow is taken before the item is hidden and goes to the view model as its
        // input, so hiding or showing the item later does not change which flow is observed.
        val requestAbsenceFlow = baseBinding.toolbar.menu.findItem(R.id.menu_request_absence).clicks()
        // The request item starts hidden; it shows once accounts are loaded.
        baseBinding.toolbar.menu?.findItem(R.id.menu_request_absence)?.isVisible = false

        viewBinding.absenceRecyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(view.context)
            addItemDecoration(
                DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                    view.context.getDrawable(R.drawable.recycler_view_divider)
                        ?.let { setDrawable(it) }
                }
            )
        }

        viewBinding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.blue_50)
            // A pull-to-refresh fetches with true, while the first load in initView passes false.
            setOnRefreshListener { viewModel.fetchData(true) }
        }

        // The view model gets its input before the first fetch is started.
        viewModel.initViewModelInput(
            OverviewViewModelLegacy.OverviewInput(
                requestAbsenceClicks = requestAbsenceFlow
            )
        )
        viewModel.fetchData(false)
    }

    override fun bindViewModel() {
        // All three observers are bound to viewLifecycleOwner, so they stop delivering once the
        // view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleState)
        viewModel.event.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.dataLiveData.observe(viewLifecycleOwner, ::handleData)
    }

    /**
     * Koin passes employeeId as the only parameter when it builds the view model.
     */
    override val parameters: ParametersHolder get() = parametersOf(employeeId)

    private fun handleState(loading: Boolean) {
        viewBinding.swipeRefreshLayout.isRefreshing = loading
    }

    private fun handleEvent(event: BaseEvent?) {
        // Events other than these two are ignored here; errors are shown by the base fragment.
        when (event) {
            is OverviewEvents.ShowEmptyState ->
                viewBinding.emptyStateTv.visibility = if (event.show) View.VISIBLE else View.GONE

            is OverviewEvents.OnGoToNextScreen -> listener?.onAddAbsenceClicked()
        }
    }

    /**
     * Each emission builds three new sections, and a null list leaves its section with no header
     * and no rows. Section counts its header as an item, so with only a recent account (header
     * only) the account count is 1 and the request item is shown.
     */
    private fun handleData(data: AbsenceOverviewViewDataLegacy?) {
        data ?: return
        val accountSection = Section()
        val pendingSection = Section()
        val handledSection = Section()
        data.recentAccount?.let { recent ->
            viewBinding.emptyStateTv.visibility = View.GONE
            accountSection.setHeader(AbsenceAccountHeaderItem(recent) { listener?.onAbsenceSelected(recent) })
        }
        data.otherAccounts?.let { accounts ->
            accountSection.update(accounts.map { account -> AbsenceAccountItem(account) { listener?.onAbsenceSelected(account) } })
        }
        data.pendingRequests?.let { pending ->
            pendingSection.setHeader(AbsenceRequestListHeaderItem(getString(R.string.AbsencePendingRequests)))
            pendingSection.update(pending.map { AbsenceAccountPendingRequestItem(it, ::confirmDeleteRequest) })
        }
        data.declinedRequests?.let { handled ->
            handledSection.setHeader(AbsenceRequestListHeaderItem(getString(R.string.AbsenceActionedRequests)))
            handledSection.update(handled.map { AbsenceAccountHandledRequestItem(it) })
        }
        // The request-absence item shows only when there is at least one account.
        baseBinding.toolbar.menu?.findItem(R.id.menu_request_absence)?.isVisible = accountSection.getItemCount() != 0
        // Replaces all groups in the adapter; a section with no header and no items adds no rows.
        recyclerViewAdapter.update(listOf(accountSection, pendingSection, handledSection))
        // The listener hears about the data only after the list and the menu item have been
        // updated.
        listener?.onLegacyOverviewLoaded(data)
    }

    /**
     * Asks before deleting a pending request. The dialog cannot be cancelled, so it closes only
     * through its buttons; no dialog is shown when the fragment has no view.
     */
    private fun confirmDeleteRequest(requestId: Long) {
        val context = view?.context ?: return
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.AbsenceDeletePendingRequestHeader)
            .setNegativeButton(R.string.AbsenceDeletePendingRequestCancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.AbsenceDeletePendingRequestConfirm) { _, _ -> viewModel.onDeleteRequest(requestId) }
            .setCancelable(false)
            .show()
    }
}
