/*
 * Builds the requests widget on OverviewWidgetCard. It passes through the loading, error and empty
 * flags, the texts and the retry callback, and supplies a body with one row per entry in
 * viewState.requests. Each row shows a description from a string resource and a count that is
 * already text, and a tap reports that row's actionType to onRequestItemClicked.
 */
package planday.feature.overview.view.widgets.request

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity
import planday.feature.overview.R
import planday.feature.overview.view.widgets.OverviewWidgetCard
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
    // insetRows is false here, as for news; open shifts and your shifts pass true. The error text
    // is the common connection message shared with those widgets.
    OverviewWidgetCard(
        title = R.string.AppYourRequests,
        onSeeAll = seeAllClicked,
        isLoading = viewState.isLoading,
        isError = viewState.isError,
        isEmpty = viewState.isEmpty,
        errorText = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
        emptyText = R.string.GraphicEmptyState_NoRequests,
        onRetry = onRefreshData,
        insetRows = false,
    ) {
        // Rows follow the order of the requests list. If the list is empty while isEmpty is false,
        // the card shows a title and no rows.
        viewState.requests.forEach { request ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRequestItemClicked(request.actionType) }
                    .padding(vertical = spacing.s),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the description take the free width and wrap, keeping the count
                // at the row's end.
                Text(
                    text = stringResource(request.descriptionStringResId),
                    style = typography.bodyGeneric,
                    color = colors.textPrimary,
                    modifier = Modifier.weight(1f),
                )
                // countText is shown as given; no number formatting or pluralising happens here.
                Text(text = request.countText, style = typography.bodyStrong, color = colors.textPrimary)
            }
        }
    }
}
