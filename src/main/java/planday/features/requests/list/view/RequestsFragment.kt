/*
 * Shows the request actions as a pull-to-refresh list. The navigation path stored in the
 * fragment's arguments is exposed to Koin as parameters. initView sets up the list and starts the
 * first load, and each refresh makes the same loadRequests call. bindViewModel turns emitted view
 * data into RequestItem rows, shows a snackbar for the network-unavailable event and handles
 * back-press events. Row taps go back to the view model through onItemClicked.
 */
package planday.features.requests.list.view

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.features.requests.R
import planday.features.requests.RequestsViewData
import planday.features.requests.databinding.FragmentRequestsBinding
import planday.features.requests.list.viewmodel.RequestsViewModel
import planday.features.requests.list.viewmodel.RequestsViewModel.BackPressEvent
import planday.features.requests.list.viewmodel.RequestsViewModel.RequestEvents
import planday.shared.shared.tracking.domain.entity.NavigationPath

class RequestsFragment : BaseFragmentViewModelArguments<FragmentRequestsBinding, RequestsViewModel>(
    R.layout.fragment_requests
) {
    /**
     * The getter builds a fresh configuration on every read: the Request title with a back
     * navigation button.
     */
    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(R.string.Request),
            navigationType = NavigationType.BACK
        )

    private val bottomMenuCallbacks: BottomMenuCallbacks by inject()

    /**
     * Backed by the fragment's arguments through FragmentArgumentDelegate; parameters below wraps
     * this list in a Koin ParametersHolder.
     */
    var navigationPath by FragmentArgumentDelegate<List<NavigationPath>>()
    override val parameters: ParametersHolder get() = parametersOf(navigationPath)

    private lateinit var adapter: GroupAdapter<GroupieViewHolder>

    override fun initView(view: View) {
        // All list setup runs only while the fragment is attached to an activity. That activity
        // (it) supplies the divider's context and its drawable.
        activity?.let {
            // Hides the bottom menu when this view is initialised.
            bottomMenuCallbacks.onBottomMenuVisibilityChanged(false)
            adapter = GroupAdapter()
            viewBinding.requestsList.run {
                layoutManager = LinearLayoutManager(this@RequestsFragment.context)
                itemAnimator = FadeInAnimator()
                // Qualified because inside run the bare name adapter would refer to the
                // RecyclerView's own adapter property.
                adapter = this@RequestsFragment.adapter
                addItemDecoration(
                    DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                        // If the drawable resolves to null, the divider keeps its default
                        // drawable.
                        it.getDrawable(R.drawable.bp_pending_approval_line_divider)?.let {
                            setDrawable(it)
                        }
                    }
                )
            }
        }

        viewBinding.refreshLayout.setColorSchemeResources(R.color.blue_50)
        // Pull-to-refresh reuses loadData, so a swipe and the initial load both go through
        // viewModel.loadRequests.
        viewBinding.refreshLayout.setOnRefreshListener(::loadData)

        loadData()
    }

    override fun bindViewModel() {
        with(viewModel) {
            observe(dataLiveData, ::updateUi)
            observe(event, ::handleEvents)
            observe(backPressedEvents) { handleOnBackPressed(it) }
        }
    }

    private fun loadData() = viewModel.loadRequests()

    private fun updateUi(requests: List<RequestsViewData>) {
        // Replaces all rows with new RequestItems. Groupie's diff matches old and new rows through
        // RequestItem.isSameAs, so rows with the same action type are treated as the same item.
        adapter.update(requests.map { RequestItem(it, ::openRequestAction) })
    }

    private fun openRequestAction(request: RequestActionEntity) {
        viewModel.onItemClicked(request)
    }

    private fun handleEvents(events: BaseEvent) {
        when (events) {
            is RequestEvents.NetworkUnavailable -> context?.let {
                ViewUtils.showViewSnackBarRes(it, view, R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun handleOnBackPressed(event: BackPressEvent) {
        when (event) {
            // BACK pops the activity's fragment back stack; PUNCHCLOCK_BACK does nothing here.
            BackPressEvent.BACK -> requireActivity().supportFragmentManager.popBackStack()
            BackPressEvent.PUNCHCLOCK_BACK -> {
                // Do nothing
            }
        }
    }

    companion object
}
