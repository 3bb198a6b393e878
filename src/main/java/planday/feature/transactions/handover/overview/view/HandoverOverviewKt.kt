/*
 * Renders a shift handover summary: the user's own shift, a downward arrow, then the colleague who
 * receives it. HandoverOverview gets the view model (from Koin by default), collects its state as
 * Compose state and passes it to HandoverOverviewContent, which stacks HandoverOverviewCard, the
 * arrow and HandoverMessageCard. At the same time, a LaunchedEffect listens for the model's
 * one-off error events, calls the caller's error callback and shows a snackbar in the caller's
 * scope. Every composable here reads from the single HandoverOverviewViewState and keeps no state
 * of its own.
 */
package planday.feature.transactions.handover.overview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import com.dorvofen.ui.base.R
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewModel.HandoverOverviewViewModelEvents
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewModel
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewState
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.feature.transactions.shared.EmployeeAvatarAndName
import planday.feature.transactions.swap.overview.view.ShiftCard

@Composable
internal fun HandoverOverviewCard(
    state: HandoverOverviewViewState
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = LocalShapes.current.cornerRadiusM) {
        Column(
            modifier = Modifier.padding(LocalSpacing.current.m),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
        ) {
            // Your own shift: who you are, then the shift you hand over.
            EmployeeAvatarAndName(state.fullName, state.avatarUrl, state.initials)
            // A missing start or end time shows "?", so start 09:00 with no end gives "09:00 - ?".
            // An empty group name becomes null and listOfNotNull drops any nulls, so group "",
            // position "Chef" and department "Kitchen" give "Chef, Kitchen".
            ShiftCard(
                month = state.month,
                dayOfMonth = state.dayOfMonth,
                dayOfWeek = state.dayOfWeek,
                interval = "${state.startTime ?: "?"} - ${state.endTime ?: "?"}",
                details = listOfNotNull(state.groupName.ifEmpty { null }, state.positionName, state.department)
                    .joinToString(", "),
                shiftTypeName = state.shiftTypeName,
                shiftTypeColor = state.shiftTypeColor,
            )
        }
    }
}

@Composable
internal fun HandoverOverview(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onRequestHandoverError: () -> Unit,
    model: HandoverOverviewViewModel = koinViewModel()
) {
    val state by model.viewState.collectAsState()
    // Both texts are resolved during composition because stringResource is composable and cannot
    // be called inside the collect lambda below.
    val internetError = stringResource(id = R.string.MobileCommonTermsInternetConnectionErrorTryAgain)
    val handoverError = stringResource(id = R.string.Schedule_ShiftHandover_RequestHandoverError)

    // This lifecycle lets flowWithLifecycle pause collection below STARTED and resume it when the
    // screen is started again.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Collects one-off view model events only while the lifecycle is at least STARTED
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so recomposition does not restart it; it is cancelled only
        // when HandoverOverview leaves the composition.
        model
            .events
            .flowWithLifecycle(
                lifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
            .collect { event ->
                when (event) {
                    is HandoverOverviewViewModelEvents.OnInternetConnectionError -> {
                        // The caller is notified first. The snackbar is launched in the caller's
                        // scope because showSnackbar suspends until the message is dismissed, and
                        // calling it inline would stall collection of later events.
                        onRequestHandoverError()
                        scope.launch {
                            // Any visible snackbar is dismissed first, so a repeated error
                            // replaces it instead of queuing behind it.
                            snackbarHostState.currentSnackbarData?.dismiss()
                            snackbarHostState.showSnackbar(internetError)
                        }
                    }
                    is HandoverOverviewViewModelEvents.OnHandoverRequestError -> {
                        // This branch follows the same order as the connection error and differs
                        // only in the message shown.
                        onRequestHandoverError()
                        scope.launch {
                            snackbarHostState.currentSnackbarData?.dismiss()
                            snackbarHostState.showSnackbar(handoverError)
                        }
                    }
                }
            }
    }

    HandoverOverviewContent(state)
}

@Composable
internal fun HandoverOverviewContent(state: HandoverOverviewViewState) {
    // Centring keeps the arrow between the two full-width cards.
    Column(
        modifier = Modifier.padding(LocalSpacing.current.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HandoverOverviewCard(state = state)
        // The arrow is decorative and has a null description, so screen readers skip it.
        Image(
            painter = painterResource(R.drawable.arrow_thick_down),
            contentDescription = null,
            modifier = Modifier.padding(LocalSpacing.current.m)
        )
        // The accessibility string is resolved once with the current context. The resulting plain
        // String serves both as the visible heading and as the card's description.
        HandoverMessageCard(state = state, message = state.colleagueAccessibilityString.resolveIn(LocalContext.current))
    }
}

@Composable
internal fun HandoverMessageCard(state: HandoverOverviewViewState, message: String) {
    // The card gets the message as its content description, and mergeDescendants = false keeps the
    // texts inside it as separate nodes.
    Card(modifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = false) { contentDescription = message }, shape = LocalShapes.current.cornerRadiusM) {
        Column(
            modifier = Modifier.padding(LocalSpacing.current.m),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
        ) {
            // The colleague who gets the shift, headed by the hand-over-to text.
            Text(text = message, style = LocalTypographySpecification.current.bodyStrong)
            EmployeeAvatarAndName(state.colleagueFullName, state.colleagueAvatarUrl, state.colleagueInitials)
        }
    }
}
