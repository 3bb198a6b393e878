/*
 * Shows pay periods as horizontally swiped pages, each a YourHoursPageView built from the view
 * model's page data. onCreate publishes the view model's current pages and asks it to load the
 * period that contains today. onViewCreated then wires the list, the snap helper and the page
 * strip. Once observers are attached, each published page list rebuilds the adapter and restores
 * the page at currentPageIndex. Loading drives the pull-to-refresh spinner, and error events show
 * a snackbar.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.FragmentYourHoursContainerBinding
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.base.EventData
import com.dorvofen.ninetofiveapp.ui.base.EventResult
import com.dorvofen.ninetofiveapp.ui.base.observeDataEvent
import com.dorvofen.ninetofiveapp.ui.base.ui.BaseFragmentLegacyApp
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.navigation.NavigationResult
import com.dorvofen.ui.utils.SnapOnScrollListener
import com.dorvofen.ui.utils.extensions.addOnPageChangeListener
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern
import java.net.UnknownHostException
import unnamed.YourHoursPageChangeListener
import java.util.Date

class YourHoursContainerFragment : BaseFragmentLegacyApp(), BackListener,
    NavigationResult {

    /**
     * Koin builds the view model lazily with navigationPath as its parameter, so the path must be
     * set before the view model is first used, which onCreate already does.
     */
    val viewModel: YourHoursContainerViewModel by viewModel { parametersOf(navigationPath) }

    /**
     * Set by the opener (GoToYourHoursUseCaseImpl) before the fragment is shown.
     */
    var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()
    var pageList: List<YourHoursPageViewData> = emptyList()
    /**
     * Assigned in onViewCreated; handleViewData uses it, so view data must not be handled before
     * the view exists.
     */
    lateinit var adapter: GroupAdapter<GroupieViewHolder>
    lateinit var snapHelper: PagerSnapHelper
    val binding: FragmentYourHoursContainerBinding by viewBinding(FragmentYourHoursContainerBinding::bind)

    /**
     * Only a Boolean true re-selects the pending page, which fetches its range again; any other
     * result, or no pending page, is ignored.
     */
    override fun setResult(result: Any?) {
        if (result is Boolean) {
            if (result) {
                viewModel.pendingPageData?.let { viewModel.selectPage(it) }
            }
        }
    }

    companion object {
        private val TAG: String = YourHoursContainerFragment::class.java.simpleName
    }

    override fun initDataObserver() {
        viewModel.viewData.observe(viewLifecycleOwner) { handleViewData(it) }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { handleLoading(it) }
        viewModel.events.observeDataEvent(viewLifecycleOwner) { eventData ->
            val activity = activity
            // Only ERROR events are shown, and only while attached to an activity; an error event
            // with no data shows nothing.
            if (eventData.result == EventResult.ERROR && activity != null) {
                eventData.data?.let { error ->
                    if (error is UnknownHostException) {
                        ViewUtils.showActivitySnackBarRes(
                            activity,
                            R.string.ErrorNoInternetBody,
                            SnackBarMessageType.ERROR
                        )
                    } else {
                        ViewUtils.showActivitySnackBarRes(
                            activity,
                            R.string.GeneralErrorDetails,
                            SnackBarMessageType.ERROR
                        )
                    }
                }
            }
        }
    }

    private fun handleViewData(container: YourHoursContainerViewData) {
        // Every page is wrapped anew with the view model, so its views can call back into it;
        // Groupie's update diffs the new items against the old ones.
        adapter.update(container.list.map { viewData ->
            YourHoursPageView(viewModel, viewData)
        })
        // The list can grow at either end, so the pager is scrolled back to the page the view
        // model records as current.
        binding.yourHoursViewPager.scrollToPosition(viewModel.currentPageIndex)

        updatePageTitle(viewModel.currentPageIndex)
    }

    private fun handleLoading(loading: Boolean) {
        // The container's refresh spinner is the loading indicator.
        binding.swipeRefreshLayout.isRefreshing = loading
    }

    fun onContentViewCreated(view: View) {
        // leave blank
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the pager with a snapshot of the pages, at first the single placeholder with id 0,
        // before any fetch finishes.
        viewModel.viewData.value = YourHoursContainerViewData(viewModel.pages.toList(), null)
        // Loads page 0 with today's period; NONE makes that period both ends of the loaded range.
        viewModel.loadPageForDate(
            0,
            Date().formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE),
            YourHoursContainerViewModel.FetchDirection.NONE
        )
    }

    override fun onBackPressed() {
        // do nothing here
    }

    /**
     * The cast requires the host to be a PlandayActivity; the bottom navigation is hidden on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as PlandayActivity).setBottomNavVisible(false)
    }

    fun getTrackingName(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPageTitle()

        // Both start and end offsets are the action bar height, so the spinner appears below the
        // toolbar; without a context they fall back to 0.
        binding.swipeRefreshLayout.setProgressViewOffset(
            false,
            context?.resources?.getDimension(R.dimen.action_bar_height)?.toInt() ?: 0,
            context?.resources?.getDimension(R.dimen.action_bar_height)?.toInt() ?: 0
        )

        adapter = GroupAdapter<GroupieViewHolder>()
        with(binding.yourHoursViewPager) {
            // Inside with(), a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            adapter = this@YourHoursContainerFragment.adapter
            layoutManager = LinearLayoutManager(
                this@YourHoursContainerFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // Snapping makes the horizontal list settle on one page at a time, like a pager.
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.yourHoursViewPager)
        // Records the snapped position in the view model while scrolling; handleViewData scrolls
        // back to it and refreshRange refetches it.
        binding.yourHoursViewPager.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
            ) { position ->
                viewModel.currentPageIndex = position
            }
        )

        // Retitles the page and, at either end, fetches the period beyond it.
        val pageChanged = YourHoursPageChangeListener(this, 1)
        binding.yourHoursViewPager.addOnPageChangeListener { position ->
            pageChanged.invoke(position)
        }

        // The strip follows the same list and snap helper, so its title tracks the snapped page.
        binding.yourHoursPageStrip.setViewPager(binding.yourHoursViewPager, snapHelper)
    }

    private fun setupPageTitle() {
        binding.apply {
            yourHoursToolbarTitle.setText(R.string.YourHours)
            yourHoursToolbar.setNavigationIcon(R.drawable.ic_back_blue)
            // The toolbar's back icon goes through the activity's normal back handling.
            yourHoursToolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The title is the dateRange of the item at that position, for example the third page's range
     * at position 2; it is null when the item is not a YourHoursPageView.
     */
    fun updatePageTitle(position: Int) {

        val pageTitle = (adapter.getItem(position) as? YourHoursPageView)?.yourHoursPageViewData?.dateRange

        binding.yourHoursPageStrip.setTitle(pageTitle)
    }
}
