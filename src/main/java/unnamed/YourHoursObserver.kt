/*
 * Lifecycle observer for the hours container fragment, where `value` picks how to read each
 * update. 0 expects container view data and refreshes the toolbar title and the pager's pages. Any
 * other number expects a loading flag that drives the pager and the pull-to-refresh indicator.
 */
package unnamed

import androidx.lifecycle.Observer

import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerFragment
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewData
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageView

class YourHoursObserver(
    private val viewModel: YourHoursContainerFragment,
    private val value: Int,
) : Observer<Any> {

    override fun onChanged(update: Any) {
        when (value) {
            0 -> {
                val data = update as YourHoursContainerViewData
                viewModel.binding.yourHoursToolbar.title = data.selectedPageDateRange
                // Each list entry becomes a new YourHoursPageView that shares the fragment's
                // viewModel, and the adapter receives the complete new list.
                viewModel.adapter.update(data.list.map { YourHoursPageView(viewModel.viewModel, it) })
            }

            else -> {
                val isLoading = update as Boolean
                // While loading, the pager is disabled and the refresh spinner shows; a false
                // update reverses both.
                viewModel.binding.yourHoursViewPager.isEnabled = !isLoading
                viewModel.binding.swipeRefreshLayout.setRefreshing(isLoading)
            }
        }
    }
}
