/*
 * Renders a pull-to-refresh list for choosing one of a colleague's shifts during a swap, backed by
 * a view model that Koin builds with the shift id as its parameter. The screen collects the view
 * model's state and shows a generic error, a connectivity error or the list; both error views and
 * the pull gesture call refreshShifts. The list puts a colleague header first, then either a
 * no-shifts message or one row per shift. Tapping a row or its radio button sends that row's state
 * to onSelectShift, and the selection mark is read back from isSelected in the state rather than
 * held in the UI.
 */
package planday.feature.transactions.swap.shifts.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDPullToRefreshBox
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState
import planday.feature.transactions.swap.shifts.viewmodel.SwapShiftListViewModel
import planday.feature.transactions.swap.shifts.viewmodel.TransactionShiftViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import java.util.Locale

/**
 * shiftId is used only to build the default view model through Koin, so passing an explicit
 * viewModel means shiftId has no effect here. onRefreshList is the caller's hook and runs on each
 * pull-to-refresh.
 */
@Composable
fun SwapTransactionShiftList(
    shiftId: Long,
    viewModel: SwapShiftListViewModel = koinViewModel(
        parameters = { parametersOf(shiftId) },
    ),
    onRefreshList: () -> Unit,
) {
    // collectAsState recomposes this function on every emission, so the branch below is chosen
    // again each time the state changes.
    val state by viewModel.viewState.state.collectAsState()

    // The order of the checks matters: if both error flags are set, the generic error wins, and
    // the list appears only when neither flag is set.
    when {
        state.isFullScreenError -> {
            ErrorContent(
                R.string.Schedule_ShiftDetails_ErrorMessageGeneric,
                onRetry = viewModel::refreshShifts,
            )
        }
        state.isFullScreenNetworkError -> {
            ConnectivityError(
                onTryAgainClicked = viewModel::refreshShifts,
            )
        }
        else -> {
            // The pull state is remembered so the gesture's position survives the recompositions
            // caused by new state.
            val swipeState = rememberPullToRefreshState()
            PDPullToRefreshBox(
                isRefreshing = state.isLoading,
                onRefresh = remember(viewModel, onRefreshList) {
                    {
                        // The lambda is remembered with viewModel and onRefreshList as keys, so a
                        // new one is made only when either changes; the caller's hook runs before
                        // the view model reloads, and isLoading drives the spinner.
                        onRefreshList()
                        viewModel.refreshShifts()
                    }
                },
                state = swipeState,
            ) {
                LazyColumn {
                    // A plain let is used rather than a null-safe call, so the header item is
                    // always added, even when the shift list is empty.
                    state.selectedColleague.let { colleague ->
                        item { ColleagueHeader(colleague) }
                    }
                    // An empty list yields a single message item below the header instead of zero
                    // rows.
                    if (state.listOfShifts.isEmpty()) {
                        item { NoShiftsAvailableMessage() }
                    } else {
                        // Keying rows by id keeps each row's identity when the list reorders;
                        // Compose rejects duplicate keys, so ids must be unique. The accessibility
                        // strings are resolved against the current Context inside each item.
                        items(state.listOfShifts, key = { it.id }) { shift ->
                            ShiftRow(
                                state = shift,
                                onSelect = viewModel::onSelectShift,
                                dateDescription = shift.accessibilityStringForDate.resolveIn(LocalContext.current),
                                timeDescription = shift.accessibilityStringForTimeSpan.resolveIn(LocalContext.current),
                                subtextDescription = shift.accessibilityStringForShiftSubText.resolveIn(LocalContext.current),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows secondary-coloured text centred in a full-width box, with the same horizontal padding as
 * the shift rows.
 */
@Composable
fun NoShiftsAvailableMessage() {
    Box(
        modifier = Modifier
            .padding(
                horizontal = LocalSpacing.current.m,
                vertical = LocalSpacing.current.xs,
            )
            .fillMaxWidth(),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(
                R.string.Schedule_ShiftSwap_SelectShift_NoShiftsAvailable,
            ),
            style = LocalTypographySpecification.current.bodyGeneric,
            color = LocalOrbitColor.current.textSecondary,
        )
    }
}

/**
 * Lays out a date column, a weighted block with time and subtext plus an optional colour marker,
 * and a radio button. Each text part gets its own contentDescription from the caller, with
 * mergeDescendants off, so screen readers hear these descriptions instead of the raw labels.
 */
@Composable
fun ShiftRow(
    state: TransactionShiftViewState,
    onSelect: (TransactionShiftViewState) -> Unit,
    dateDescription: String,
    timeDescription: String,
    subtextDescription: String,
) {
    val colorPalette = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    Row(
        modifier = Modifier
            .clickable(onClick = remember(onSelect, state) { { onSelect(state) } })
            .padding(horizontal = spacing.m, vertical = spacing.xs)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(end = spacing.m)
                .semantics(
                    properties = {
                        contentDescription = dateDescription
                    },
                    mergeDescendants = false,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Locale.ROOT makes the uppercasing independent of the device locale, so rules such as
            // the Turkish dotted/dotless i never apply.
            val dayOfWeek = state.dayOfWeek.uppercase(Locale.ROOT)
            Text(
                text = state.month,
                style = typography.caption,
            )
            Text(
                text = state.dayOfMonth,
                style = typography.headlineGeneric,
            )
            Text(
                text = dayOfWeek,
                style = typography.overline,
            )
        }
        // weight(1f) gives this block all the width left after the date column and the radio
        // button, so long text is cut to one ellipsized line rather than pushing the radio button
        // out.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorPalette.subtle, shape = RectangleShape)
                    .padding(horizontal = spacing.m, vertical = spacing.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.interval,
                    modifier = Modifier
                        .semantics(
                            properties = {
                                contentDescription = timeDescription
                            },
                            mergeDescendants = false,
                        ),
                    style = typography.bodyStrong,
                    color = colorPalette.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = state.shiftListItemSubtext,
                    modifier = Modifier
                        .semantics(
                            properties = {
                                contentDescription = subtextDescription
                            },
                            mergeDescendants = false,
                        ),
                    style = typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = colorPalette.textSecondary,
                )
            }

            // Shift type colour marker in the top end corner
            if (state.hasShiftType) {
                // The colour is resolved outside the draw lambda so the remembered draw block is
                // rebuilt only when the colour changes; it draws a circle of diameter spacing.m in
                // the box's top-end corner, over the text column.
                val shiftTypeColor = state.shiftTypeColor.resolveColor()
                Canvas(
                    modifier = Modifier
                        .size(LocalSpacing.current.m)
                        .align(Alignment.TopEnd),
                    onDraw = remember(shiftTypeColor) {
                        {
                            drawCircle(color = shiftTypeColor)
                        }
                    },
                )
            }
        }

        // The radio button's own semantics are cleared and replaced by only the stateDescription
        // set in the key-less remembered block, so it is not announced as a separate control,
        // while a tap still reaches onSelect.
        RadioButton(
            selected = state.isSelected,
            onClick = remember(onSelect, state) { { onSelect(state) } },
            modifier = Modifier.clearAndSetSemantics(
                properties = remember {
                    {
                        stateDescription = ""
                    }
                },
            ),
        )
    }
}

/**
 * Shows the colleague's avatar and name under a fixed label. mergeDescendants makes the whole row
 * a single screen-reader focus, and the avatar's null content description keeps it from adding its
 * own text.
 */
@Composable
fun ColleagueHeader(
    state: TransactionColleagueViewState,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.m, vertical = spacing.s)
            .semantics(mergeDescendants = true) { stateDescription = "" },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AvatarInitials(
            modifier = Modifier.padding(end = spacing.m),
            avatarData = AvatarData(
                url = state.avatarUrl,
                initials = state.initials,
                contentDescription = null,
            ),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is held to one line, and the name below it is cut with an ellipsis, so the
            // header height stays fixed whatever the name's length.
            Text(
                text = stringResource(R.string.Schedule_ShiftTransaction_SelectShift_SwapWithHeader),
                style = typography.bodyGeneric,
                color = colors.textSecondary,
                maxLines = 1,
            )
            Text(
                text = state.fullName,
                style = typography.title,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
