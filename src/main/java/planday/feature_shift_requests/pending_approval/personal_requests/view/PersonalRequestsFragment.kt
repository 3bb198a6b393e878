/*
 * Shows the user's pending handover and swap requests in a swipe-to-refresh list. initView sets up
 * the list and the empty and error views, then hands the stream of refresh gestures to the view
 * model. bindViewModel sends each new PersonalRequestsViewData to updateUi, which turns every item
 * into its Groupie row with a click listener that calls back into the view model, while the state
 * stream drives the refresh spinner. newInstance stores the navigation path as a fragment
 * argument, and Koin parameters pass it on to the view model.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.observe
import com.xwray.groupie.GroupieAdapter
import jp.wasabeef.recyclerview.animators.LandingAnimator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentPersonalRequestsBinding
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view.PersonalHandoverRequestItem
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view.PersonalSwapRequestItem
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalHandoverRequestItemViewData
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewData
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalSwapRequestItemViewData
import planday.shared.shared.tracking.domain.entity.NavigationPath
import reactivecircus.flowbinding.swiperefreshlayout.refreshes

internal class PersonalRequestsFragment :
    BaseFragmentViewModelArguments<FragmentPersonalRequestsBinding, PersonalRequestsViewModel>(
        R.layout.fragment_personal_requests
    ) {
    /**
     * A single adapter is kept for the fragment's lifetime, so each update() can diff the new rows
     * against the ones already shown.
     */
    private val adapter = GroupieAdapter()

    /**
     * newInstance must set this before the view model is created, because parameters reads it from
     * here.
     */
    private var navigationPath by FragmentArgumentDelegate<List<NavigationPath>>()

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) {
        // Flow of pull-to-refresh gestures. The fragment does no reloading itself; the view model
        // receives this flow in init.
        val refreshes = viewBinding.swipeRefreshLayout.refreshes()
        with(baseBinding) {
            // The empty and error views belong to the base binding rather than this screen's
            // layout, so only their image and text are set here.
            fullScreenEmptyView.setEmptyImageResource(R.drawable.img_request_empty)
            fullScreenEmptyView.setEmptyText(R.string.GraphicEmptyState_NoRequests)

            fullscreenErrorView.setErrorText(R.string.MobileRecipientListLoadErrorState)
        }

        val dividerItemDecoration = MarginItemDecoration()

        with(viewBinding.list) {
            adapter = this@PersonalRequestsFragment.adapter
            layoutManager = LinearLayoutManager(view.context)
            itemAnimator = LandingAnimator()
            addItemDecoration(dividerItemDecoration)
        }

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_50)

        // Load results come back through dataLiveData and stateLiveData, which bindViewModel
        // observes.
        viewModel.init(refreshes)
    }

    override fun clearBindings() {
        view?.findViewById<RecyclerView>(R.id.personalRequestsList)?.adapter = null
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)

        // The state value is assigned directly to isRefreshing, so the view model alone decides
        // when the spinner shows and when it stops.
        observe(viewModel.stateLiveData) { viewBinding.swipeRefreshLayout.isRefreshing = it }
    }

    private fun updateUi(data: PersonalRequestsViewData) {
        // Each listener captures its own item, so a tap reports the exact view data its row was
        // built from. Every emission replaces the whole list with the newly mapped rows.
        adapter.update(data.items.map { item ->
            when (item) {
                is PersonalHandoverRequestItemViewData -> PersonalHandoverRequestItem(
                    viewData = item,
                    selectPersonalRequestListener = { viewModel.onPersonalHandoverRequestItemClicked(item) }
                )

                is PersonalSwapRequestItemViewData -> PersonalSwapRequestItem(
                    viewData = item,
                    selectPersonalRequestListener = { viewModel.onPersonalSwapRequestItemClicked(item) },
                )

                // An unsupported item type leaves the list as it is
                else -> return
            }
        })
    }

    /**
     * Koin reads this when it builds the view model, passing along the navigation path held in the
     * arguments.
     */
    override val parameters: ParametersHolder get() = parametersOf(navigationPath)

    companion object {
        // Use this factory instead of the constructor, so the navigation path is in place before
        // parameters is read.
        fun newInstance(navigationPath: List<NavigationPath>) = PersonalRequestsFragment().apply {
            this.navigationPath = navigationPath
        }
    }
}
