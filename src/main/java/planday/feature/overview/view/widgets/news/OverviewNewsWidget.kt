/*
 * Connects the news widget to a view model resolved through Koin, which is given the overview's
 * loading state and a new Boolean LiveData. The model's refresh toggle is placed on the input so
 * the overview can trigger refreshes, and the widget is then rendered from the collected state.
 */
package planday.feature.overview.view.widgets.news

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewModel
import planday.feature.overview.viewmodel.NewsWidgetRefreshListener
import planday.feature.overview.viewmodel.OverviewWidgetInput

@Composable
fun OverviewNewsWidget(
    input: OverviewWidgetInput.OverviewNewsInput,
    model: NewsWidgetViewModel = koinViewModel(parameters = { parametersOf(input.overviewLoadingState, MutableLiveData<Boolean>()) }),
) {
    // This runs on each recomposition and replaces any listener set before.
    input.refreshListener = NewsWidgetRefreshListener(model::toggleRefreshState)
    val viewState by model.viewState.collectAsState()

    NewsWidget(
        viewState = viewState,
        seeAllClicked = model::onSeeAllClicked,
        newsClicked = model::onNewsClicked,
        moreClicked = model::onMoreClicked,
        onRefreshData = model::toggleRefreshState
    )
}
