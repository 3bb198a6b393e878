package planday.feature.overview.view.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The frame the overview's list widgets share: a title row with "see all", then a progress
 * indicator while loading, a retry row with the error or empty text, or the widget's [content].
 * With [insetRows] the card pads only vertically and its rows horizontally, so content can run
 * to the edges; otherwise the whole card is padded.
 */
@Composable
internal fun OverviewWidgetCard(
    @StringRes title: Int,
    onSeeAll: () -> Unit,
    isLoading: Boolean,
    isError: Boolean,
    isEmpty: Boolean,
    @StringRes errorText: Int,
    @StringRes emptyText: Int,
    onRetry: () -> Unit,
    insetRows: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    val rowModifier = if (insetRows) Modifier.padding(horizontal = spacing.m) else Modifier
    Column(modifier = Modifier.fillMaxWidth().then(if (insetRows) Modifier.padding(vertical = spacing.m) else Modifier.padding(spacing.m))) {
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(title),
                style = typography.title,
                color = colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onSeeAll) {
                Text(text = stringResource(R.string.Overview_SeeAll))
            }
        }
        when {
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.padding(spacing.m).align(Alignment.CenterHorizontally),
            )
            isError || isEmpty -> Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(if (isError) errorText else emptyText),
                    style = typography.bodyGeneric,
                    color = colors.textSecondary,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onRetry) {
                    Text(text = stringResource(R.string.GenericTermTryAgain))
                }
            }
            else -> content()
        }
    }
}
