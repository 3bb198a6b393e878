/*
 * Shows a modal bottom sheet that collects a free-text feedback message and, once the state
 * becomes Success, swaps to a thank-you view with a three-second progress bar. FeedbackInputDialog
 * creates a view model per dialog, seeded with the navigation path, trigger and a starting state,
 * and renders its view state through FeedbackInputSheet. Submit and dismiss requests from the
 * sheet go to the view model, and any event the view model emits closes the dialog through the
 * outer onDismiss. The typed text lives in Compose state inside the sheet, and the view model
 * receives it only when submit is pressed.
 */
package com.dorvofen.ui.utils.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.extensions.observeWithLifecycle
import java.util.UUID
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.OrbitTextField
import planday.ui.components.theming.OrbitTheme
import planday.ui.components.theming.OrbitThemeLocals

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FeedbackInputSheet(
    state: SubmitFeedbackState,
    onDismiss: () -> Unit,
    onSubmitFeedback: (message: String) -> Unit,
) {
    // Kept with remember rather than rememberSaveable, so the draft survives recomposition but not
    // a configuration change.
    var text by remember { mutableStateOf("") }
    // Skipping the partially expanded stop makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.imePadding(),
        sheetState = sheetState,
        dragHandle = null,
    ) {
        // Success shows the thank-you view; every other state shows the input form.
        if (state == SubmitFeedbackState.Success) {
            FeedbackSuccessContent(Modifier.fillMaxWidth())
        } else {
            // Loading is true only for Idle with isLoading set, so any other non-Success state
            // counts as not loading; the submit lambda reads text at click time, passing the
            // latest draft.
            FeedbackInputContent((state as? SubmitFeedbackState.Idle)?.isLoading == true, text, { onSubmitFeedback(text) }) {
                text = it
            }
        }
    }
}

@Composable
private fun FeedbackInputContent(
    isLoading: Boolean,
    text: String,
    onSubmit: () -> Unit,
    onTextChange: (String) -> Unit,
) {
    with(OrbitThemeLocals.spacing) {
        Column(
            verticalArrangement = Arrangement.spacedBy(OrbitThemeLocals.spacing.m),
        ) {
            Text(
                stringResource(R.string.Feedback_AppReview_Screen2_Header),
                style = OrbitThemeLocals.typography.title,
            )
            Text(
                stringResource(R.string.Feedback_AppReview_Screen2_Body),
                style = OrbitThemeLocals.typography.bodyGeneric,
            )
            OrbitTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp, max = 220.dp),
                placeholder = stringResource(R.string.Feedback_AppReview_Screen2_Placeholder),
                value = text,
                textChanged = onTextChange,
                enabled = !isLoading,
                maxLines = 5,
            )
            OrbitButton(
                Modifier.fillMaxWidth(),
                label = stringResource(R.string.Feedback_AppReview_Screen2_CTA),
                orbitButtonType = OrbitButtonType.Primary,
                onButtonClick = onSubmit,
                loading = isLoading,
                enabled = text.isNotBlank(),
            )
        }
    }
}

@Composable
fun FeedbackInputDialog(
    isEnabled: Boolean,
    trigger: FeedbackTrigger,
    navigationPath: List<NavigationPath>,
    onDismiss: () -> Unit,
) {
    // A fresh key per dialog so every dialog gets its own view model
    val key = remember { UUID.randomUUID().toString() }
    // Parameters are passed in the order navigation path, trigger, initial state; when isEnabled
    // is false the view model starts in Success, so the sheet opens on the thank-you view and
    // skips input.
    val viewModel: FeedbackInputViewModel = koinViewModel(
        key = key,
    ) { parametersOf(navigationPath, trigger, if (isEnabled) SubmitFeedbackState.Idle(isLoading = false) else SubmitFeedbackState.Success) }
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val events = viewModel.events

    // Any emitted event dismisses the dialog, whatever its value.
    events.observeWithLifecycle {
        onDismiss()
    }

    OrbitTheme {
        FeedbackInputSheet(
            state = viewState,
            onDismiss = viewModel::dismiss,
            onSubmitFeedback = viewModel::submitFeedback,
        )
    }
}

@Composable
internal fun FeedbackSuccessContent(modifier: Modifier) {
    val progress = remember { Animatable(0f) }
    // Keyed on Unit, the animation starts once when this content enters composition and moves from
    // 0 to 1 over 3000 ms.
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(3000))
    }
    with(OrbitThemeLocals.spacing) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(l),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Together with the l gap from the arrangement, this adds extra top space above the
            // image.
            Spacer(Modifier.height(m))
            Image(
                painterResource(R.drawable.ic_successful_feedback_submit),
                contentDescription = null,
            )
            Text(
                stringResource(R.string.Feedback_AppReview_Screen3_Header),
                style = OrbitThemeLocals.typography.title,
            )

            Text(
                stringResource(R.string.Feedback_AppReview_Screen3_Body),
                textAlign = TextAlign.Center,
                style = OrbitThemeLocals.typography.bodyGeneric,
            )
            LinearProgressIndicator(
                progress = { progress.value },
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = l)
            )
        }
    }
}
