/*
 * Connects the survey bottom sheet to the fragment's view model. It reads view state as Compose
 * state, routes one-off events to an event handler, and turns each user action on the sheet into a
 * call on the view model. View-state changes recompose the sheet, while events travel separately
 * through the handler.
 */
package planday.feature.more.survey.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

/**
 * Calling an instance, for example content(), renders the sheet, because invoke is a composable
 * operator. The fragment provides the view model and the user name.
 */
class SurveyBottomSheetContent(
    private val fragment: SurveyBottomSheetFragment,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        // Every new viewState value triggers a recomposition, which passes fresh loading and
        // agreement flags down to the sheet.
        val state by fragment.viewModel.viewState.collectAsState()
        val events = fragment.viewModel.events
        val lifeCycleOwner = LocalLifecycleOwner.current
        // The handler is created once for each composeView and fragment pair. It is rebuilt only
        // if one of them changes, so recompositions never replace it.
        val eventHandler = remember(composeView, fragment) {
            SurveyBottomSheetEventHandler(
                view = composeView,
                fragment = fragment
            )
        }
        // Events reach the handler only while the lifecycle is at least STARTED, and each one is
        // passed to eventHandler. Keyed on Unit, so one collector serves every recomposition.
        LaunchedEffect(Unit) {
            events.observeWithLifecycle(
                lifeCycleOwner,
                Lifecycle.State.STARTED,
                action = eventHandler::invoke
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 120.dp)
        ) {
            // Close, cancel, privacy-policy and checkbox actions are wrapped in action objects
            // built around the view model. Sign-up uses a method reference instead.
            SurveyBottomSheet(
                userName = fragment.userName,
                isSignUpLoading = state.isSignUpLoading,
                isPrivacyPolicyAgreedTo = state.isPrivacyPolicyAgreedTo,
                onCloseBottomSheet = CloseSurveyAction(fragment.viewModel),
                onCancelClicked = DismissSurveyAction(fragment.viewModel),
                onPrivacyPolicyClicked = OpenPrivacyPolicyAction(fragment.viewModel),
                onSignUpClicked = fragment.viewModel::onSignUpForSurveyClicked,
                onPrivacyPolicyAgreeClicked = PrivacyPolicyCheckedListener(fragment.viewModel)
            )
        }
    }
}
