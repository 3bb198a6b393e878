/*
 * Builds the news widget on OverviewWidgetCard. It passes through the loading, error and empty
 * flags, the error and empty texts, and the retry callback, and it supplies the body for the
 * latest news item. All taps are forwarded: the item row passes the news id to newsClicked, and
 * "see all" and "read more" call their own callbacks.
 */
package planday.feature.overview.view.widgets.news

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.overview.R
import planday.feature.overview.view.widgets.OverviewWidgetCard
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The news widget's card body: a title row with "see all", then a progress indicator while
 * loading, a retry row on error or when there is no news, or the latest news item (headline,
 * author and date, attachment icon) that opens its details, and a "read more" link while more
 * news is available.
 */
@Composable
internal fun renderNewsWidgetCard(
    viewState: NewsWidgetViewState,
    seeAllClicked: () -> Unit,
    newsClicked: (Long) -> Unit,
    moreClicked: () -> Unit,
    onRefreshData: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    // The body below reads newsItem without a null check. Whether loading, error or empty keeps
    // the body from running is decided by OverviewWidgetCard, not here.
    OverviewWidgetCard(
        title = R.string.News,
        onSeeAll = seeAllClicked,
        isLoading = viewState.isLoading,
        isError = viewState.isError,
        isEmpty = viewState.isEmpty,
        errorText = R.string.MobileNewsListLoadErrorState,
        emptyText = R.string.NewsListEmptyState,
        onRetry = onRefreshData,
        insetRows = false,
    ) {
        val news = viewState.newsItem
        // The full-width row is one tap target carrying only the news id.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { newsClicked(news.id) }
                .padding(vertical = spacing.s),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = news.headline, style = typography.bodyStrong, color = colors.textPrimary)
                // trim only strips outer spaces. If creatorName is empty, the line is just the
                // date with no leading space. A space between two non-empty parts is kept.
                Text(
                    text = "${news.creatorName} ${news.date}".trim(),
                    style = typography.caption,
                    color = colors.textSecondary,
                )
            }
            // The attachment icon is decorative (null contentDescription). It takes the shape of
            // the icon from attachmentType.
            if (news.hasAttachment) {
                Image(
                    painter = painterResource(news.attachmentType.attachmentIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.s).size(32.dp),
                )
            }
        }
        // "Read more" depends only on hasMoreNews, not on how many items were loaded.
        if (viewState.hasMoreNews) {
            TextButton(onClick = moreClicked) {
                Text(text = stringResource(R.string.Overview_ReadMore))
            }
        }
    }
}
