/*
 * Shows a pull-to-refresh list of events and turns view model output into screen changes. initView
 * sets up the adapter and the swipe listener. bindViewModel then observes four streams: errors
 * become snackbars, actions open the detail screen or show the empty state, view data becomes list
 * items, and the loading flag drives the refresh spinner. A swipe calls loadEvents, and the new
 * results come back through those same streams.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.FragmentEventsBinding
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.ui.fragments.data.EventViewData
import com.dorvofen.ninetofiveapp.ui.fragments.items.EventItem
import com.dorvofen.ninetofiveapp.utils.anim.ScreenAnim
import unnamed.EventClickHandler
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.android.ext.android.getKoinScope

class EventsFragment : BaseFragmentViewModel<FragmentEventsBinding, EventsViewModel>(R.layout.fragment_events) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Resolved lazily from the Koin scope, so the lookup first happens inside initView.
     */
    private val bottomMenuCallbacks: BottomMenuCallbacks by lazy { getKoinScope().get() }

    /**
     * A custom getter, so each read builds a new ToolbarConfiguration titled with the Events
     * string.
     */
    override val toolbarConfiguration: ToolbarConfiguration get() {
        return ToolbarConfiguration(PDString(R.string.Events))
    }

    /**
     * This is lateinit, so handleViewData needs initView to have assigned it while an activity was
     * attached.
     */
    private lateinit var eventsAdapter: GroupAdapter<GroupieViewHolder>

    override fun initView(view: View) {
        // Setup runs only when the fragment has an activity; when activity is null, none of the
        // views or the adapter are configured.
        activity?.let {

            bottomMenuCallbacks.onBottomMenuVisibilityChanged(false)

            eventsAdapter = GroupAdapter<GroupieViewHolder>()

            viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            viewBinding.recyclerView.adapter = eventsAdapter
            (viewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            viewBinding.swipeRefreshLayout.setOnRefreshListener(this::onListRefresh)
        }
    }

    override fun bindViewModel() {
        observe(viewModel.subscribeErrorEvents, ::handleErrors)
        observe(viewModel.navigationEvents, ::handleActions)
        observe(viewModel.dataLiveData, ::handleViewData)
        observe(viewModel.stateLiveData, ::handleRefreshingState)
    }

    private fun handleErrors(error: EventsViewModel.Errors) {
        when (error) {
            is EventsViewModel.Errors.SubscribeError -> ViewUtils.showViewSnackBar(
                context,
                view,
                error.message.resolveIn(context),
                SnackBarMessageType.ERROR
            )
        }
    }

    private fun handleActions(action: EventsViewModel.Actions) {
        when (action) {
            is EventsViewModel.Actions.NavigateToEventDetails -> navToEventDetailsScreen(action.event)
            is EventsViewModel.Actions.ShowEmptyListState -> viewBinding.emptyStateLayout.visibility = View.VISIBLE
        }
    }

    private fun handleViewData(viewData: List<EventViewData>) {

        // Each event gets its own listeners, all bound to this fragment. The attend and decline
        // listeners are the same function type built with 0 and 1 respectively.
        val items = viewData.map { data ->
            EventItem(
                viewData = data,
                itemClickListener = EventClickHandler(this),
                attendClickListener = EventSubscriptionFunction(this, 0),
                declineClickListener = EventSubscriptionFunction(this, 1)
            )
        }

        // Groupie's update diffs the new items against the current ones, so unchanged rows are
        // kept rather than the whole list being redrawn.
        eventsAdapter.update(items)
    }

    private fun handleRefreshingState(isRefreshing: Boolean) {
        // Setting this to false stops the spinner that the swipe gesture started.
        viewBinding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    private fun navToEventDetailsScreen(event: Event) {
        val fragment = EventDetailsFragment.newInstance(event)
        // Only animate as a back-stack screen when not opened from a deep link
        ScreenAnim.replaceFragmentWithAnim(
            this,
            fragment,
            ScreenAnim.AnimType.SLIDE_IN,
            requireActivity().intent.data == null,
            "events",
            "EVENT_DETAILS_FRAGMENT"
        )
    }

    private fun removeEmptyState() {
        viewBinding.emptyStateLayout.visibility = View.GONE
    }

    private fun onListRefresh() {
        // The reloaded list and the loading state arrive later through dataLiveData and
        // stateLiveData, not as a return value.
        viewModel.loadEvents()
    }

}
