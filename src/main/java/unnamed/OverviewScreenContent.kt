/*
 * Everything is drawn from viewState, and every user action is reported through the callbacks; the
 * function holds no state of its own, so a new viewState recomposes it. The Scaffold content picks
 * one of two branches from the two full-screen error flags. The message sheet is emitted after the
 * Scaffold, so it appears over whichever branch is showing. onRefresh is reached both from the
 * pull gesture and from the error banner's action.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.feature.overview.R
import planday.feature.overview.view.showMessageBottomSheet
import planday.feature.overview.view.widgets.OverviewWidgetContainer
import planday.feature.overview.viewmodel.OverviewViewState
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.views.EmptyOrErrorView

/**
 * The overview tab's screen (OverviewScreen's content, inside OrbitTheme): a top bar with the
 * organisation name and the profile chip, then either a full-screen error with a retry button or
 * the pull-to-refresh list of widgets (with the error banner above them when some widget failed),
 * and the message/SMS sheet for late employees while the view state asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverviewScreenContent(
    viewState: OverviewViewState,
    onProfileChipClicked: () -> Unit,
    onAvatarInvalidated: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onRefresh: () -> Unit,
    onDismissMessageBottomSheet: () -> Unit,
    onClickMessage: () -> Unit,
    onClickSms: () -> Unit,
) {
    val spacing = LocalSpacing.current
    Scaffold(
        topBar = {
            Surface(shadowElevation = 4.dp, color = LocalOrbitColor.current.surface) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.m, vertical = spacing.s),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the name all the width the avatar leaves. With maxLines = 1
                    // and Ellipsis, a name wider than that space ends in an ellipsis instead of
                    // pushing the avatar out of the row.
                    Text(
                        text = viewState.organizationName,
                        style = LocalTypographySpecification.current.title,
                        color = LocalOrbitColor.current.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    // The chip opens the profile. A new avatar is fetched past the caches while
                    // invalidateAvatar is set; a successful load reports back so the flag is
                    // cleared.
                    Avatar(
                        modifier = Modifier.clickable(onClick = onProfileChipClicked),
                        avatarUrl = viewState.avatarURL,
                        initials = viewState.initials,
                        disableCache = viewState.invalidateAvatar,
                        onLoaded = onAvatarInvalidated,
                    )
                }
            }
        },
    ) { padding ->
        if (viewState.isFullScreenError || viewState.isFullScreenInternetError) {
            // When both flags are set, the internet error wins: the icon and title come from the
            // connectivity resources only when isFullScreenInternetError is true, and from the
            // generic error ones otherwise. Its action calls onTryAgainClicked rather than
            // onRefresh.
            EmptyOrErrorView(
                iconRes = if (viewState.isFullScreenInternetError) R.drawable.ic_error_connectivity else R.drawable.ic_state_generic_error,
                titleRes = if (viewState.isFullScreenInternetError) R.string.ErrorNoInternetTitle else R.string.ApproveTimeOff_Approve_SomethingWentWrong,
                actionTextRes = R.string.GenericTermTryAgain,
                modifier = Modifier.padding(padding),
                onClick = onTryAgainClicked,
            )
        } else {
            // The indicator follows loading.isOverviewCallRefreshing from the view state, not the
            // gesture itself, so it stays visible until the view state clears that flag after
            // onRefresh.
            PullToRefreshBox(
                isRefreshing = viewState.loading.isOverviewCallRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The banner is the first list item, so it scrolls away with the widgets
                    // instead of staying fixed above them.
                    if (viewState.showErrorBanner) {
                        item {
                            // The compact (showRetry = false) layout of the error view: one row
                            // above the widgets whose action refreshes them.
                            EmptyOrErrorView(
                                iconRes = R.drawable.ic_error_connectivity,
                                titleRes = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
                                actionTextRes = R.string.GenericTermTryAgain,
                                showRetry = false,
                                onClick = onRefresh,
                            )
                        }
                    }
                    // Widgets appear in the iteration order of the map's values, copied into a new
                    // list on each recomposition. No key is given, so items are identified by
                    // their position.
                    items(viewState.widgets.values.toList()) { widget ->
                        OverviewWidgetContainer(widget)
                    }
                }
            }
        }
    }
    // The sheet is shown while showMessageBottomSheet is true. Dismissing it only calls
    // onDismissMessageBottomSheet, and the sheet leaves once the view state turns the flag off.
    if (viewState.showMessageBottomSheet) {
        showMessageBottomSheet(
            onDismissRequest = onDismissMessageBottomSheet,
            onClickMessage = onClickMessage,
            onClickSms = onClickSms,
        )
    }
}
