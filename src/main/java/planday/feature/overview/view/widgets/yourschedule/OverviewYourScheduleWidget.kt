/*
 * Shows the your-schedule overview widget. A Koin-provided view model, built from the input's
 * loading state and a fresh MutableLiveData, supplies view state that YourScheduleWidget renders,
 * and the widget's click and toggle callbacks go back to that model.
 */
package planday.feature.overview.view.widgets.yourschedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.overview.viewmodel.YourScheduleWidgetRefreshListener

@Composable
fun OverviewYourScheduleWidget(
    input: OverviewWidgetInput.OverviewYourScheduleWidgetInput,
    model: YourScheduleWidgetViewModel = koinViewModel { parametersOf(input.overviewLoadingState, MutableLiveData<Boolean>()) },
) {
    // Runs on every recomposition, so the input always holds a listener that lets the parent
    // trigger the current model's refreshSchedule.
    input.refreshListener = YourScheduleWidgetRefreshListener { model.refreshSchedule() }

    // Recomposes whenever the model's view state holder emits a new value.
    val state by model.viewStateHolder.collectAsState()

    YourScheduleWidget(
        state = state,
        onSeeAllClick = model::onSeeAllClicked,
        onShiftClick = model::onShiftClicked,
        onDayClick = model::onMultiShiftClicked,
        onToggleChanged = { model.changeProgressBarVisibility() }
    )
}
