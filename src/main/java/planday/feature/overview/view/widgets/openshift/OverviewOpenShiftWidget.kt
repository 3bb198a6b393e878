/*
 * Connects the open shift view model to the stateless OpenShiftWidget. It gets the view model from
 * Koin, gives the overview a refresh hook through the input, and passes on the view state and
 * click callbacks. Refreshes from both the overview and the widget itself go through
 * viewModel.refresh().
 */
package planday.feature.overview.view.widgets.openshift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel
import planday.feature.overview.viewmodel.OpenShiftWidgetRefreshListener
import planday.feature.overview.viewmodel.OverviewWidgetInput

@Composable
fun OverviewOpenShiftWidget(
    input: OverviewWidgetInput.OverviewOpenShiftInput,
    viewModel: OpenShiftWidgetViewModel =
        koinViewModel {
            // Koin passes these by position and uses them only when the view model is first
            // created.
            parametersOf(
                MutableLiveData<Boolean>(), input.overviewLoadingState
            )
        }
) {
    val refreshListener = { viewModel.refresh() }
    // This is reassigned on every recomposition, so the input always holds a listener for the
    // current view model.
    input.refreshListener = OpenShiftWidgetRefreshListener(refreshListener)

    val state = viewModel.viewState.collectAsState().value
    OpenShiftWidget(
        viewState = state,
        seeAllClicked = viewModel::onSeeAllClicked,
        shiftClicked = viewModel::onOpenShiftClicked,
        multiShiftClicked = viewModel::onMultiShiftClicked,
        onRefreshData = { viewModel.refresh() }
    )
}
