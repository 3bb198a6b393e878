/*
 * Shows an app-rating prompt in a dialog and connects its buttons to a view model made for that
 * dialog alone. AppRatingDialog builds the view model from the trigger and navigation path and
 * wraps ConfirmationDialog in the Orbit theme. It closes through the caller's onDismiss whenever
 * the view model emits an event. ConfirmationDialog hosts the card in an AlertDialog, and
 * CardComposable lays out the close icon, the art, the question and the No and Yes buttons. Clicks
 * travel up through plain callbacks to dismissFeedback, continueNegative and continuePositive.
 */
package com.dorvofen.ui.utils.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.extensions.observeWithLifecycle
import java.util.UUID
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme

@Composable
fun AppRatingDialog(trigger: FeedbackTrigger, navigationPath: List<NavigationPath>, onDismiss: () -> Unit) {
    // A random key gives every dialog instance its own view model.
    val key = remember { UUID.randomUUID().toString() }
    // The lambda is rebuilt only when trigger or navigationPath changes. Koin calls it to get the
    // constructor arguments, which it passes in the order the view model declares them after its
    // two use cases.
    val vmArgs = remember(trigger, navigationPath) { { parametersOf(trigger, navigationPath) } }

    val viewModel = koinViewModel<AppRatingDialogViewModel>(key = key, parameters = vmArgs)

    // Each event the view model emits runs this block, so the dialog's owner hides it through
    // onDismiss. In the view model shown, only dismissFeedback emits.
    viewModel.events.observeWithLifecycle {
        onDismiss()
    }
    OrbitTheme {
        // A system dismiss request, such as a back press, and the close icon both go to
        // dismissFeedback, so they are tracked the same way before the dialog closes.
        ConfirmationDialog(
            onDismiss = viewModel::dismissFeedback,
            onNegativeAction = viewModel::continueNegative,
            onPositiveAction = viewModel::continuePositive,
        )
    }
}

@Composable
fun ConfirmationDialog(onDismiss: () -> Unit, onNegativeAction: () -> Unit, onPositiveAction: () -> Unit) {
    // Tapping outside the dialog does nothing, so the user must answer, use the close icon or
    // press back. onDismissRequest still receives the back press, because DialogProperties keeps
    // dismissOnBackPress true by default.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnClickOutside = false,
            ),
        content = { CardComposable(onDismiss = onDismiss, onNegativeAction = onNegativeAction, onPositiveAction = onPositiveAction) },
    )
}

/**
 * The rating prompt card: a close icon at the end, the feedback art, the question, then No and Yes
 * side by side. The card and its content both take the theme's surface colour.
 */
@Composable
private fun CardComposable(onDismiss: () -> Unit, onNegativeAction: () -> Unit, onPositiveAction: () -> Unit) {
    val surface = LocalOrbitColor.current.surface
    Card(
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = surface, contentColor = surface),
    ) {
        val spacing = LocalSpacing.current
        // Small padding on the top and sides keeps the close icon near the corner, while the
        // larger bottom padding leaves room under the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.small, top = spacing.small, end = spacing.small, bottom = spacing.large),
        ) {
            // Only the 24 dp icon itself takes the close click.
            Icon(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onDismiss)
                    .size(24.dp),
                tint = LocalOrbitColor.current.contentPrimary,
            )
            // The art, the question and the button row are stacked and centred, with medium
            // spacing between each neighbouring pair.
            Column(
                modifier = Modifier.fillMaxWidth().background(surface, RectangleShape),
                verticalArrangement = Arrangement.spacedBy(spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painter = painterResource(R.drawable.ic_ask_for_feedback),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                Text(
                    text = stringResource(R.string.Feedback_AppReview_Screen1_Question),
                    color = LocalOrbitColor.current.contentPrimary,
                    style = LocalOrbitTypography.current.titleM,
                )
                // Both buttons take weight 1f, so they split the row equally after the extraLarge
                // gap. For example, a 300 dp row with a 24 dp gap gives each button 138 dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing.extraLarge),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OrbitButton(
                        modifier = Modifier.weight(1f),
                        label = stringResource(R.string.No),
                        orbitButtonType = OrbitButtonType.Secondary,
                        onButtonClick = onNegativeAction,
                        width = OrbitButtonWidth.FILL_MAX_WIDTH,
                    )
                    // Yes is the Primary button and sits at the end of the row, after No.
                    OrbitButton(
                        modifier = Modifier.weight(1f),
                        label = stringResource(R.string.Yes),
                        orbitButtonType = OrbitButtonType.Primary,
                        onButtonClick = onPositiveAction,
                        width = OrbitButtonWidth.FILL_MAX_WIDTH,
                    )
                }
            }
        }
    }
}
