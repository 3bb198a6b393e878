/*
 * Shows the news list as a Groupie-backed RecyclerView inside the base fragment's empty and error
 * views. initView sets up the list and passes the error view's retry clicks to NewsViewModel.init.
 * bindViewModel pushes each emitted list into the adapter and each state into the progress
 * indicator. Tapping a row hands that row's NewsEntity back to the view model for navigation.
 */
package planday.feature.news.list.view

import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.loadDrawable
import com.dorvofen.ui.utils.extensions.observe
import com.xwray.groupie.GroupieAdapter

import jp.wasabeef.recyclerview.animators.LandingAnimator

import planday.feature.news.R
import planday.feature.news.databinding.FragmentNewsBinding
import planday.feature.news.list.viewmodel.NewsViewData
import planday.feature.news.list.viewmodel.NewsViewModel

import reactivecircus.flowbinding.android.view.clicks

class NewsFragment :
    BaseFragmentViewModel<FragmentNewsBinding, NewsViewModel>(R.layout.fragment_news) {
    /**
     * One adapter is kept for the fragment's lifetime, and updateUi diffs each new list against
     * its current items instead of replacing the adapter.
     */
    private val adapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration get() {
        return ToolbarConfiguration(PDString(R.string.News), NavigationType.BACK)
    }

    override fun initView(view: View) {
        baseBinding.fullScreenEmptyView.setEmptyImageResource(R.drawable.ic_empty_state_news)
        baseBinding.fullScreenEmptyView.setEmptyText(R.string.NewsListEmptyState)
        baseBinding.fullscreenErrorView.setErrorText(R.string.MobileNewsListLoadErrorState)

        val decoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // loadDrawable can return null, and the decoration then keeps its default divider
        // drawable.
        val divider = requireContext().loadDrawable(R.drawable.recycler_view_divider)
        if (divider != null) {
            decoration.setDrawable(divider)
        }

        viewBinding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.itemAnimator = LandingAnimator()
            recyclerView.addItemDecoration(decoration)
        }

        // The retry button's click flow is passed in, so the view model reacts to retry taps
        // itself.
        val input = NewsViewModel.NewsInput(
            errorTryAgainClick = baseBinding.fullscreenErrorView.viewBinding.errorButton.clicks()
        )

        viewModel.init(input)
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)

        observe(viewModel.stateLiveData, ::setProgressVisible)
    }

    private fun updateUi(newsList: List<NewsViewData>) {
        // Each row gets a fresh NewsItem and click lambda. NewsItem.isSameAs matches rows by news
        // id, so a row whose id is unchanged is updated in place instead of being removed and
        // re-inserted.
        adapter.update(newsList.map { data -> NewsItem(data) { onNewsClicked(data) } })
    }

    private fun onNewsClicked(data: NewsViewData) {
        viewModel.goToNewsDetails(data.newsEntity)
    }

    companion object
}
