/*
 * Lists the admin's pending swap and handover requests with pull-to-refresh. initView sets up the
 * list, the empty and error views, and hands the refresh gesture flow to the view model.
 * bindViewModel then observes two streams: item data, rebuilt into Groupie items, and a loading
 * flag that drives the spinner. Each item sends its user events back to the view model's
 * handleUserAction. The navigation path is passed to the view model as Koin parameters, so
 * newInstance must set it before the view model is created.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.observe
import com.xwray.groupie.GroupieAdapter

import jp.wasabeef.recyclerview.animators.LandingAnimator

import org.koin.core.parameter.parametersOf

import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentAdminRequestsBinding
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view.AdminHandoverRequestItem
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.view.AdminSwapRequestItem
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminHandoverRequestItemViewData
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewData
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminSwapRequestItemViewData
import planday.feature_shift_requests.pending_approval.personal_requests.view.MarginItemDecoration
import planday.shared.shared.tracking.domain.entity.NavigationPath

import reactivecircus.flowbinding.swiperefreshlayout.refreshes

class AdminRequestsFragment:
    BaseFragmentViewModelArguments<FragmentAdminRequestsBinding, AdminRequestsViewModel>(R.layout.fragment_admin_requests) {

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    /**
     * A fragment field, so it lives longer than the view; clearBindings detaches it from the list.
     */
    private val adapter = GroupieAdapter()

    override fun initView(view: View) = with(viewBinding) {
        // Flow of pull-to-refresh gestures from the bound layout, passed to the view model in the
        // last step of initView.
        val swipeEvents = refreshLayout.refreshes()

        baseBinding.fullScreenEmptyView.setEmptyImageResource(R.drawable.img_request_empty)
        baseBinding.fullScreenEmptyView.setEmptyText(R.string.GraphicEmptyState_NoRequests)
        baseBinding.fullscreenErrorView.setErrorText(R.string.MobileRecipientListLoadErrorState)

        val itemDecoration = MarginItemDecoration()
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(view.context)
        list.itemAnimator = LandingAnimator()
        list.addItemDecoration(itemDecoration)

        refreshLayout.setColorSchemeResources(R.color.blue_50)

        // Runs after the list and the refresh colors are set up, so whatever the view model sends
        // next has a configured list to fill.
        viewModel.init(swipeEvents)
    }

    override fun clearBindings() {
        // Looks the list up by id and clears its adapter, so the RecyclerView no longer refers to
        // the fragment-held adapter; if the view or list is missing, nothing happens.
        view?.findViewById<RecyclerView>(R.id.adminRequestsList)?.adapter = null
    }

    override fun bindViewModel() = with(viewModel) {
        observe(dataLiveData, ::updateUi)
        observe(stateLiveData, ::updateState)
    }

    private val navigationPathDelegate = FragmentArgumentDelegate<List<NavigationPath>>()
    var navigationPath by navigationPathDelegate

    /**
     * Built from navigationPath on each read, so navigationPath has to be set before the
     * parameters are read.
     */
    override val parameters get() = parametersOf(navigationPath)

    private fun updateUi(data: AdminRequestsViewData) {
        // Groupie's update compares the new item list with the current one and applies only the
        // changes.
        adapter.update(
            data.items.map {
                // Each view data type maps to its own item, and the item's callback forwards
                // events to the view model. The else branch returns from updateUi itself, so one
                // item of any other type leaves the adapter unchanged for the whole update.
                when (it) {
                    is AdminSwapRequestItemViewData -> AdminSwapRequestItem(it) { event ->
                        viewModel.handleUserAction(event)
                    }
                    is AdminHandoverRequestItemViewData -> AdminHandoverRequestItem(it) { event ->
                        viewModel.handleUserAction(event)
                    }
                    else -> return
                }
            },
        )
    }

    /**
     * The swipe-refresh spinner follows the loading state.
     */
    private fun updateState(isLoading: Boolean) {
        viewBinding.refreshLayout.isRefreshing = isLoading
    }

    companion object {
        // Build this fragment only through this factory, so navigationPath is set before the view
        // model reads it.
        fun newInstance(navigationPath: List<NavigationPath>) = AdminRequestsFragment().apply {
            this.navigationPath = navigationPath
        }
    }
}
