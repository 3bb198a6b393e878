package planday.feature.overview.view.widgets.openshift

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.overview.R
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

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
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = spacing.m)) {
        Row(modifier = Modifier.padding(horizontal = spacing.m), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.OpenShifts),
                style = typography.title,
                color = colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onSeeAllSelected) {
                Text(text = stringResource(R.string.Overview_SeeAll))
            }
        }
        when {
            viewState.isLoading -> CircularProgressIndicator(
                modifier = Modifier.padding(spacing.m).align(Alignment.CenterHorizontally),
            )
            viewState.isError || viewState.isEmpty -> Row(
                modifier = Modifier.padding(horizontal = spacing.m),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        if (viewState.isError) R.string.MobileCommonTermsInternetConnectionErrorTryAgain
                        else R.string.OpenShiftWidget_EmptyState
                    ),
                    style = typography.bodyGeneric,
                    color = colors.textSecondary,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onRefreshData) {
                    Text(text = stringResource(R.string.GenericTermTryAgain))
                }
            }
            else -> viewState.sections.forEach { section ->
                OpenShiftSection(section, onItemSelected, onMultiItemSelected)
            }
        }
    }
}
