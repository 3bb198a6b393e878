/*
 * Renders a shift swap overview: the user's own shift card, a vertical swap arrow, then a card
 * with the colleague's shift under a heading message. SwapTransactionOverview gets its view model
 * from Koin and collects one-off error events. For each error event it calls onSwapRequestFailed
 * and shows a snackbar through the caller's scope and host state. It also collects viewState and
 * passes the same state to both cards. Each card turns state fields into the strings ShiftCard
 * needs, and ShiftCard lays out the date column beside the time span, the details line and an
 * optional shift type dot.
 */
package planday.feature.transactions.swap.overview.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.dorvofen.ui.base.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewModel
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewModel.ShiftTransactionOverviewViewModelEvents
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewState
import planday.feature.transactions.shared.EmployeeAvatarAndName
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ComposeColor
import planday.ui.components.theming.LocalSpacing

@Composable
fun SwapTransactionOverview(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onSwapRequestFailed: () -> Unit,
    model: SwapTransactionOverviewViewModel = koinViewModel()
) {

    // Both messages are resolved here because stringResource is composable and cannot run inside
    // the LaunchedEffect coroutine; the collect lambda captures the resolved strings.
    val internetErrorMessage = stringResource(R.string.MobileCommonTermsInternetConnectionErrorTryAgain)
    val requestSwapErrorMessage = stringResource(R.string.Schedule_ShiftSwap_RequestSwapError)

    // Collect one-off view model events only while the screen is at least started
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts this block once when the screen enters composition and does not restart
    // it on recomposition, so there is a single collector of events.
    LaunchedEffect(Unit) {
        model.events
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect { event ->
                when (event) {
                    is ShiftTransactionOverviewViewModelEvents.OnInternetConnectionError -> {
                        // Both event branches run the same steps and differ only in the message;
                        // the failure callback runs before the snackbar is queued.
                        onSwapRequestFailed()
                        scope.launch {
                            // showSnackbar suspends until the snackbar goes away, so it is
                            // launched in the outer scope to keep the event collector free. Any
                            // snackbar already on screen is dismissed first so the new message
                            // appears at once instead of waiting behind it.
                            snackbarHostState.currentSnackbarData?.dismiss()
                            snackbarHostState.showSnackbar(internetErrorMessage)
                        }
                    }

                    is ShiftTransactionOverviewViewModelEvents.OnRequestSwapError -> {
                        onSwapRequestFailed()
                        scope.launch {
                            snackbarHostState.currentSnackbarData?.dismiss()
                            snackbarHostState.showSnackbar(requestSwapErrorMessage)
                        }
                    }
                }
            }
    }

    // Each new state emitted by the view model recomposes the column below.
    val state by model.viewState.collectAsState()
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(LocalSpacing.current.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SwapTransactionOverviewCard(state)
        SwapArrowIcon()
        // The colleague accessibility string is resolved to plain text with the current Android
        // context and is shown as the visible heading of the colleague card.
        SwapTransactionOverviewMessageCard(state, state.colleagueAccessibilityString.resolveIn(context))
    }
}

@Composable
fun SwapTransactionOverviewCard(state: SwapTransactionOverviewViewState) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.cornerRadiusXS,
        elevation = CardDefaults.cardElevation()
    ) {
        // isTraversalGroup makes accessibility services move through this card's contents as one
        // group before moving on to the arrow and the next card.
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.m)
                .semantics { isTraversalGroup = true }
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Your own shift: who you are, then the shift you give away.
                EmployeeAvatarAndName(state.fullName, state.avatarUrl, state.initials)
                // A missing start or end time is shown as "?", for example "09:00 - ?". Null
                // group, position or department values are dropped before joining, so "A", null,
                // "Sales" gives "A, Sales", and all three null gives an empty line. The type name
                // is passed only when hasShiftType is true; otherwise it is null and ShiftCard
                // hides the type row.
                ShiftCard(
                    month = state.month,
                    dayOfMonth = state.dayOfMonth,
                    dayOfWeek = state.dayOfWeek,
                    interval = "${state.startTime ?: "?"} - ${state.endTime ?: "?"}",
                    details = listOfNotNull(state.groupName, state.positionName, state.department).joinToString(", "),
                    shiftTypeName = state.shiftTypeName.takeIf { state.hasShiftType },
                    shiftTypeColor = state.shiftTypeColor,
                )
            }
        }
    }
}

@Composable
fun SwapTransactionOverviewMessageCard(state: SwapTransactionOverviewViewState, message: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.cornerRadiusXS,
        elevation = CardDefaults.cardElevation()
    ) {
        Column(modifier = Modifier.padding(LocalSpacing.current.m)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The colleague's shift you would get, headed by the swap-with text.
                Text(text = message, style = LocalTypographySpecification.current.bodyStrong)
                EmployeeAvatarAndName(state.colleagueFullName, state.colleagueAvatarUrl, state.colleagueInitials)
                // The colleague's times are put into the interval text as they are, with no "?"
                // fallback. Details and shift type follow the same rules as the user's own card.
                ShiftCard(
                    month = state.colleagueMonth,
                    dayOfMonth = state.colleagueDayOfMonth,
                    dayOfWeek = state.colleagueDayOfWeek,
                    interval = "${state.colleagueStartTime} - ${state.colleagueEndTime}",
                    details = listOfNotNull(state.colleagueGroup, state.colleaguePosition, state.colleagueDepartment).joinToString(", "),
                    shiftTypeName = state.colleagueShiftTypeName.takeIf { state.colleagueHasShiftType },
                    shiftTypeColor = state.colleagueShiftTypeColor,
                )
            }
        }
    }
}

@Composable
fun SwapArrowIcon() {
    // With a null content description the arrow is treated as decorative and is skipped by screen
    // readers.
    Icon(
        painter = painterResource(id = R.drawable.arrow_swap_vertical),
        contentDescription = null,
        modifier = Modifier.padding(LocalSpacing.current.m)
    )
}

/**
 * One shift: the date column (month, day, weekday) beside the time span, the group, position and
 * department line, and the shift type with its colour when there is one.
 */
@Composable
internal fun ShiftCard(
    month: String,
    dayOfMonth: String,
    dayOfWeek: String,
    interval: String,
    details: String,
    shiftTypeName: String?,
    shiftTypeColor: ComposeColor,
) {
    // Theme values are read once at the top so every child below uses the same spacing, typography
    // and colours.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(
            modifier = Modifier.padding(end = spacing.m),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = month, style = typography.caption)
            Text(text = dayOfMonth, style = typography.headlineGeneric)
            Text(text = dayOfWeek, style = typography.overline)
        }
        // Weight 1f gives this column all the row width left after the date column and its end
        // padding.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = interval, style = typography.bodyStrong, color = colors.textPrimary)
            Text(text = details, style = typography.caption, color = colors.textSecondary)
            // A null shiftTypeName removes the whole dot-and-name row, so shiftTypeColor is
            // ignored in that case.
            if (shiftTypeName != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The colour is resolved before the Canvas and captured by the draw lambda.
                    // drawCircle with its default radius fills the square, so the dot's diameter
                    // equals spacing.s.
                    val color = shiftTypeColor.resolveColor()
                    Canvas(modifier = Modifier.size(spacing.s)) { drawCircle(color = color) }
                    Text(
                        text = shiftTypeName,
                        modifier = Modifier.padding(start = spacing.xs),
                        style = typography.caption,
                        color = colors.textSecondary,
                    )
                }
            }
        }
    }
}
