/*
 * Shows the colleagues a shift can be handed over to as a selectable list, with its data coming
 * from a view model that Koin builds with the handover id. HandoverColleaguesList collects that
 * view model's state and shows one of three things: a generic error screen, a connectivity error
 * screen, or a pull-to-refresh list of HandoverColleagueRow items. Each retry or refresh path
 * calls the caller's onRefreshList first and then model.fetchEmployeeList. Tapping a row marks
 * that colleague in the view model and sends the choice to the shift transaction flow.
 */
package planday.feature.transactions.handover.colleagues.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDPullToRefreshBox
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.SelectedHandoverColleagueEntity
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueViewState
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverTransactionColleagueListViewState.Companion.markSelectedColleague
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The row and its radio button share one onClick, so a tap on either one selects the colleague.
 */
@Composable
fun HandoverColleagueRow(
    state: HandoverColleagueViewState,
    onClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = spacing.m, vertical = spacing.s)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarInitials(
            modifier = Modifier.padding(end = spacing.m),
            avatarData = AvatarData(state.avatarUrl, state.initials, null),
        )
        // The weight of 1f makes the name take the width left after the avatar, which keeps the
        // radio button at the end; the name is limited to one line.
        Text(
            text = state.fullName,
            modifier = Modifier.weight(1f),
            color = LocalOrbitColor.current.textPrimary,
            maxLines = 1,
            style = LocalTypographySpecification.current.bodyGeneric,
        )
        // Clearing the semantics removes the radio button from the accessibility tree, so the
        // clickable row is announced as the only control.
        RadioButton(
            selected = state.isSelected,
            onClick = onClick,
            modifier = Modifier.clearAndSetSemantics { },
            enabled = true,
            colors = RadioButtonDefaults.colors(selectedColor = LocalOrbitColor.current.primary),
        )
    }
}

@Composable
fun NoColleaguesAvailableMessage() {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current
    val typographySpecification = LocalTypographySpecification.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.m, vertical = spacing.xs),

        contentAlignment = Alignment.TopStart,
    ) {
        // The Text's own align(Alignment.Center) takes precedence over the Box's TopStart content
        // alignment for this child.
        Text(
            text = stringResource(R.string.Schedule_ShiftTransaction_SelectColleague_NoColleaguesAvailable),
            modifier = Modifier.align(Alignment.Center),
            style = typographySpecification.bodyGeneric,
            color = colorPalette.textSecondary,
        )
    }
}

/**
 * The default model is built by Koin with handoverId as its parameter, so a caller can pass a
 * model in to skip that lookup.
 */
@Composable
fun HandoverColleaguesList(
    handoverId: Long,
    model: HandoverColleagueListViewModel = koinViewModel { parametersOf(handoverId) },
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
) {
    // Each new emission of the view state triggers a recomposition, which then picks one of the
    // branches below.
    val state by model.viewStateHolder.state.collectAsState()

    // The generic error is checked first, so if both error flags are true, only the generic error
    // screen is shown.
    if (state.isFullScreenError) {
        ErrorContent(
            primaryTextId = R.string.Schedule_ShiftTransaction_SelectColleague_GenericError,
            onRetry = {
                onRefreshList()
                model.fetchEmployeeList()
            },
        )
    } else if (state.isFullScreenNetworkError) {
        // This call happens during composition, not in a callback, so it runs again on every
        // recomposition while the network error is showing.
        onHideSearchBar.invoke()
        ConnectivityError(
            onTryAgainClicked = {
                onRefreshList()
                model.fetchEmployeeList()
            },
        )
    } else {
        // The refresh indicator follows state.isLoading, so it stays visible until the view model
        // clears that flag.
        PDPullToRefreshBox(
            state = rememberPullToRefreshState(),
            isRefreshing = state.isLoading,
            onRefresh = {
                onRefreshList()
                model.fetchEmployeeList()
            },
        ) {
            // On tap, the displayed state is replaced with a copy in which this colleague's id is
            // marked. The same mark is applied to model.allColleagues, and the colleague's name,
            // initials, id and avatar URL are passed on as a SelectedHandoverColleagueEntity.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Colleague ids are used as item keys, so they must be unique, because LazyColumn
                // rejects duplicate keys.
                items(
                    items = state.listOfColleagues,
                    key = { colleague: HandoverColleagueViewState ->
                        colleague.id
                    },
                ) { colleague ->
                    HandoverColleagueRow(
                        state = colleague,
                        onClick = {
                            model.viewStateHolder.mutableState.value = model.viewStateHolder.state.value.copy(
                                listOfColleagues = model.viewStateHolder.state.value.listOfColleagues.markSelectedColleague(colleague.id),
                            )
                            model.allColleagues =
                                model.allColleagues.markSelectedColleague(colleague.id)
                            val selectedHandoverColleague =
                                SelectedHandoverColleagueEntity(
                                    colleagueFullName = colleague.fullName,
                                    colleagueInitials = colleague.initials,
                                    colleagueId = colleague.id,
                                    colleagueAvatarUrl = colleague.avatarUrl,
                                )
                            model.onColleagueSelectedUseCase.shiftTransactionFlow.selectColleague(selectedHandoverColleague)
                        },
                    )
                }
            }
        }
    }
}
