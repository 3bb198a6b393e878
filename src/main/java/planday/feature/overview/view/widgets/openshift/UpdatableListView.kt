package planday.feature.overview.view.widgets.openshift

import androidx.compose.runtime.Composable
import planday.feature.overview.R
import planday.feature.overview.view.widgets.OverviewWidgetCard
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewState

/**
 * The open shifts widget's body: a title row with "see all", then a progress indicator while
 * loading, a retry row on error or when there are no open shifts, or the shifts grouped by month.
 */
@Composable
fun UpdatableListView(
    viewState: OpenShiftWidgetViewState,
    onItemSelected: (shiftId: Long) -> Unit,
    onMultiItemSelected: (item: OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) -> Unit,
    onSeeAllSelected: () -> Unit,
    onRefreshData: () -> Unit,
) {
    OverviewWidgetCard(
        title = R.string.OpenShifts,
        onSeeAll = onSeeAllSelected,
        isLoading = viewState.isLoading,
        isError = viewState.isError,
        isEmpty = viewState.isEmpty,
        errorText = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
        emptyText = R.string.OpenShiftWidget_EmptyState,
        onRetry = onRefreshData,
        insetRows = true,
    ) {
        viewState.sections.forEach { section ->
            OpenShiftSection(section, onItemSelected, onMultiItemSelected)
        }
    }
}
