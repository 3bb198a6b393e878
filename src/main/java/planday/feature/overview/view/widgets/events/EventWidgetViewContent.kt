/*
 * Draws the events widget. OverviewWidgetScaffold puts a title over either the body the caller
 * passes in or a message row with a retry button. PldWidgetLoadingState is a fixed spinner row.
 * EventWidgetViewContent draws one event from EventsWidgetViewState. The scaffold does not call
 * the event content itself; the caller hands it in as widgetContent. None of these functions keeps
 * or changes state: each reads its arguments, and each tap only calls the matching callback.
 */
package planday.feature.overview.view.widgets.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.domain.dashboard.model.EventRSVPStateEntity
import planday.feature.overview.R
import planday.feature.overview.view.widgets.events.viewmodel.EventsWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/** Test tags of the events widget. */
internal object EventsWidgetTestTags {
    /**
     * Tests look up nodes by this exact string, so changing it breaks any test that finds the
     * widget through it.
     */
    const val EVENT_WIDGET_SCAFFOLD = "event_widget_scaffold"
}

/**
 * The frame of an overview widget: its title, then the body; on error or when there is nothing to
 * show, a retry row instead of the body (disabled while a refresh is running).
 */
@Composable
internal fun OverviewWidgetScaffold(
    title: String,
    widgetContent: @Composable () -> Unit,
    isError: Boolean,
    isRefreshing: Boolean,
    onRefreshData: () -> Unit,
    isEmpty: Boolean,
    testTag: String,
) {
    val spacing = LocalSpacing.current
    // testTag comes after padding, so the tagged node is the padded column, title included.
    Column(modifier = Modifier.fillMaxWidth().padding(spacing.m).testTag(testTag)) {
        Text(
            text = title,
            style = LocalTypographySpecification.current.title,
            color = LocalOrbitColor.current.textPrimary,
        )
        // Either flag replaces the body completely, so widgetContent is not composed at all. For
        // the message, error wins over empty: with isError and isEmpty both true, the connection
        // error text is shown.
        if (isError || isEmpty) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the message all the width the button leaves free, which keeps
                // the button at the row's end.
                Text(
                    text = stringResource(
                        if (isError) R.string.MobileCommonTermsInternetConnectionErrorTryAgain else R.string.EventsWidget_EmptyState
                    ),
                    style = LocalTypographySpecification.current.bodyGeneric,
                    color = LocalOrbitColor.current.textSecondary,
                    modifier = Modifier.weight(1f),
                )
                // The button stays disabled while isRefreshing is true, so a tap during a refresh
                // does nothing. It turns on again only when the caller passes false.
                TextButton(onClick = onRefreshData, enabled = !isRefreshing) {
                    Text(text = stringResource(R.string.GenericTermTryAgain))
                }
            }
        } else {
            // This body is reached only when isError and isEmpty are both false.
            widgetContent()
        }
    }
}

/** The widget's placeholder while its data loads. */
@Composable
internal fun PldWidgetLoadingState() {
    Row(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m)) {
        // Fixed 32dp spinner in a full-width padded row. It has no title, so it is sized
        // independently of the scaffold.
        CircularProgressIndicator(modifier = Modifier.size(32.dp))
    }
}

/**
 * The next event: its day, headline, date and time, attendance state and attachment icon (a tap
 * opens it, passing its RSVP state when it has one), then "see all" and, when there are more
 * events, the link to them.
 */
@Composable
internal fun EventWidgetViewContent(
    viewState: EventsWidgetViewState,
    eventClicked: (Long, EventRSVPStateEntity?) -> Unit,
    seeAllClicked: () -> Unit,
    moreClicked: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    // eventItem is used without a null check, so this view has no empty case of its own. The
    // caller decides when an event exists.
    val event = viewState.eventItem
    Column {
        // The whole row is the tap target. The RSVP state is passed only when hasRSVP is true;
        // otherwise null is passed, even if rsvpInfo holds a value. This gate matches the RSVP
        // line shown below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { eventClicked(event.id, if (event.hasRSVP) event.rsvpInfo.rsvpStateEntity else null) }
                .padding(vertical = spacing.s),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no start date the day column is left out, and the headline column starts at the
            // row's edge.
            if (event.hasStartDate) {
                Column(
                    modifier = Modifier.padding(end = spacing.s),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = event.dayOfMonth, style = typography.title, color = colors.textPrimary)
                    Text(text = event.dayOfWeek, style = typography.caption, color = colors.textSecondary)
                }
            }
            // weight(1f) fills the space between the optional day column and the optional
            // attachment icon.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = event.headline, style = typography.bodyStrong, color = colors.textPrimary)
                // dateTimeString is turned into text by its own resolveIn, using the composition's
                // Context.
                Text(
                    text = event.dateTimeString.resolveIn(LocalContext.current),
                    style = typography.caption,
                    color = colors.textSecondary,
                )
                if (event.hasRSVP) {
                    Text(
                        text = stringResource(event.rsvpInfo.rsvpTitle),
                        style = typography.caption,
                        color = colors.textSecondary,
                    )
                }
            }
            // The icon is decorative (null contentDescription). The row's click opens the event.
            if (event.hasAttachment) {
                Image(
                    painter = painterResource(event.attachmentType.attachmentIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.s).size(32.dp),
                )
            }
        }
        // "See all" is always shown, whatever the event count.
        Row {
            TextButton(onClick = seeAllClicked) {
                Text(text = stringResource(R.string.Overview_SeeAll))
            }
            // The second link appears only for counts above one. With eventCount 1 only "see all"
            // shows; with 3, both buttons show.
            if (viewState.eventCount > 1) {
                TextButton(onClick = moreClicked) {
                    Text(text = stringResource(R.string.Events))
                }
            }
        }
    }
}
