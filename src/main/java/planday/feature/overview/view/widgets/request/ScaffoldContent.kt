package planday.feature.overview.view.widgets.request

import androidx.compose.foundation.clickable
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
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity
import planday.feature.overview.R
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The requests widget's card body: a title row with "see all", then a progress indicator while
 * loading, a retry row on error or when nothing is pending, or one row per pending request kind
 * with its count. Tapping a row opens that kind of request.
 */
@Composable
fun ScaffoldContent(
    viewState: RequestsWidgetViewState,
    seeAllClicked: () -> Unit,
    onRequestItemClicked: (RequestsWidgetActionTypeEntity) -> Unit,
    onRefreshData: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    Column(modifier = Modifier.fillMaxWidth().padding(spacing.m)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.AppYourRequests),
                style = typography.title,
                color = colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = seeAllClicked) {
                Text(text = stringResource(R.string.Overview_SeeAll))
            }
        }
        when {
            viewState.isLoading -> CircularProgressIndicator(
                modifier = Modifier.padding(spacing.m).align(Alignment.CenterHorizontally),
            )
            viewState.isError || viewState.isEmpty -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(
                        if (viewState.isError) R.string.MobileCommonTermsInternetConnectionErrorTryAgain
                        else R.string.GraphicEmptyState_NoRequests
                    ),
                    style = typography.bodyGeneric,
                    color = colors.textSecondary,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onRefreshData) {
                    Text(text = stringResource(R.string.GenericTermTryAgain))
                }
            }
            else -> viewState.requests.forEach { request ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onRequestItemClicked(request.actionType) }
                        .padding(vertical = spacing.s),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(request.descriptionStringResId),
                        style = typography.bodyGeneric,
                        color = colors.textPrimary,
                        modifier = Modifier.weight(1f),
                    )
                    Text(text = request.countText, style = typography.bodyStrong, color = colors.textPrimary)
                }
            }
        }
    }
}
