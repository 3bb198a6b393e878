/*
 * Binds the requests widget to its view model. The model comes from Koin, built with a fresh
 * MediatorLiveData and the overview's loading state. Its view state is collected as Compose state,
 * and its handlers are passed down to RequestsWidget.
 */
package planday.feature.overview.view.widgets.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.MediatorLiveData
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewModel
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.overview.viewmodel.RequestsWidgetRefreshListener

@Composable
fun OverviewRequestWidget(
    input: OverviewWidgetInput.OverviewRequestInput,
    model: RequestsWidgetViewModel = koinViewModel { parametersOf(MediatorLiveData<Boolean>(), input.overviewLoadingState) },
) {

    // Remembered per model, so recompositions reuse one lambda. It calls refresh(true), while the
    // widget's own refresh callback passes false.
    val refresh = remember(model) { { model.refresh(true) } }
    // Reassigned on every recomposition, so the input's listener always wraps the current model's
    // refresh.
    input.refreshListener = RequestsWidgetRefreshListener(refresh)

    val viewState by model.viewState.state.collectAsState()

    RequestsWidget(
        viewState = viewState,
        seeAllClicked = model::onSeeAllClicked,
        onRequestItemClicked = model::onRequestItemClicked,
        onRefreshData = remember(model) { { model.refresh(false) } },
    )
}
