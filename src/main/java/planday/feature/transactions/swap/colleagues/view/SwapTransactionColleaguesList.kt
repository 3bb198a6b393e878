/*
 * Shows the list of colleagues a shift can be swapped with, driven by a view model that Koin
 * builds with the shift id. The main composable collects the view state and picks one of three
 * screens: a generic error, a connectivity error, or a pull-to-refresh box holding either an empty
 * message or a lazy list of rows. Retry and refresh are handed back to the caller through
 * onRefreshList, while row taps go straight to the view model's onEmployeeSelected. Both error
 * branches call onHideSearchBar so the caller can hide its search bar.
 */
package planday.feature.transactions.swap.colleagues.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDPullToRefreshBox

import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
internal fun SwapTransactionColleaguesList(
    shiftId: Long,
    viewModel: SwapColleagueListViewModel = koinViewModel {
        // The shift id reaches the view model as a Koin parameter; this default is used only when
        // the caller passes no view model.
        parametersOf(shiftId)
    },
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit
) {
    // collectAsState recomposes this function each time the view state emits, so every branch
    // below reads the latest value.
    val state = viewModel.viewState.state.collectAsState()
    when {
        // Order of checks matters: if both error flags are set, the generic error wins, and
        // isLoading is only honoured when neither flag is set.
        state.value.isFullScreenError -> {
            // This call runs during composition, so it fires on every recomposition while this
            // branch is shown, not just once.
            onHideSearchBar.invoke()
            ErrorContent(
                primaryTextId = R.string.Schedule_ShiftTransaction_SelectColleague_GenericError,
                onRetry = { onRefreshList() },
            )
        }

        state.value.isFullScreenNetworkError -> {
            onHideSearchBar.invoke()
            ConnectivityError(
                onTryAgainClicked = { onRefreshList() },
            )
        }

        else -> {
            // isLoading only drives the refresh indicator; the list or empty message stays visible
            // underneath while loading.
            PDPullToRefreshBox(
                isRefreshing = state.value.isLoading,
                onRefresh = { onRefreshList() },
                state = rememberPullToRefreshState(),
            ) {
                // An empty list shows the empty message, even while a refresh is still running.
                if (state.value.listOfColleagues.isEmpty()) {
                    EmptyState()
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Keying by id keeps row identity stable when the list changes; ids must
                        // be unique, since LazyColumn throws on duplicate keys.
                        items(state.value.listOfColleagues,
                            key = { colleagueViewState -> colleagueViewState.id },
                            itemContent = { colleagueViewState ->
                                ColleagueRow(colleagueViewState, viewModel::onEmployeeSelected)
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyState() {
    val spacing = LocalSpacing.current
    val palette = LocalOrbitColor.current

    Box(
        modifier = Modifier
            .padding(horizontal = spacing.m, vertical = spacing.xs)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id = R.string.Schedule_ShiftTransaction_SelectColleague_NoColleaguesAvailable),
            modifier = Modifier.align(Alignment.Center),
            color = palette.textSecondary,
            style = LocalTypographySpecification.current.bodyGeneric
        )
    }
}

@Composable
private fun ColleagueRow(
    state: TransactionColleagueViewState,
    onSelect: (TransactionColleagueViewState) -> Unit
) {
    val spacing = LocalSpacing.current
    val palette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current

    Row(
        modifier = Modifier
            .clickable(
                onClick = { onSelect(state) }
            )
            .padding(horizontal = spacing.m, vertical = spacing.s)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarInitials(
            modifier = Modifier.padding(end = spacing.m),
            avatarData = AvatarData(
                url = state.avatarUrl,
                initials = state.initials,
                contentDescription = null,
            ),
        )

        // Weight 1 takes the width left after the avatar and radio button, so long text is cut
        // with an ellipsis instead of pushing the button off.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = state.fullName,
                color = palette.textPrimary,
                style = typography.subtitleGeneric,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )

            // shiftAmount is turned into a string with the composition's Context.
            Text(
                text = state.shiftAmount.resolveIn(LocalContext.current),
                color = palette.textSecondary,
                style = typography.bodyGeneric,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }

        RadioButton(
            selected = state.isSelected,
            onClick = {
                onSelect(state)
            },
            modifier = Modifier.clearAndSetSemantics { }
        )
    }
}
