/*
 * Draws a bordered card that holds a feedback prompt above a reaction row, and cross-fades the
 * prompt into a thank-you message once the caller sets feedbackSubmitted to true. The composable
 * keeps no state of its own beyond two animated alpha values, one for the prompt content and one
 * for the thanks. It hands the three callbacks, both alphas and the flag on to ActionRow, so that
 * row follows the same fade.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.hoursandpay.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun FeedbackForm(
    modifier: Modifier,
    onDislike: () -> Unit,
    onLike: () -> Unit,
    onSuperLike: () -> Unit,
    feedbackSubmitted: Boolean,
) {
    // The value runs from 1 to 0 over 1000 ms when feedbackSubmitted turns true, and back again if
    // it turns false. On first composition it starts at its target without animating, so a form
    // shown already submitted displays the thanks at once.
    val contentAlpha by animateFloatAsState(
        targetValue = if (feedbackSubmitted) 0f else 1f,
        animationSpec = tween(1000),
        label = "contentAlpha",
    )
    // This mirrors contentAlpha with the same tween, so the two flip together and cross-fade, at
    // roughly 0.5 each halfway through.
    val thankYouAlpha by animateFloatAsState(
        targetValue = if (feedbackSubmitted) 1f else 0f,
        animationSpec = tween(1000),
        label = "thankYouAlpha",
    )

    val borderColor = LocalOrbitColor.current.border
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, borderColor),
    ) {
        // The Column pads only the start edge, so ActionRow gets no end padding from here.
        Column(
            modifier = Modifier.padding(start = LocalSpacing.current.m),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The Box stacks both texts in the same spot, and alpha 0 hides one without removing
            // it from layout. The Box therefore takes the size of the larger text, which keeps the
            // card from resizing during the fade.
            Box(modifier = Modifier.padding(end = LocalSpacing.current.m)) {
                Text(
                    text = stringResource(R.string.HoursAndPay_FeedbackTitle),
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalOrbitTypography.current.titleM,
                    modifier = Modifier.alpha(contentAlpha)
                        .padding(top = LocalSpacing.current.l),
                )
                Text(
                    text = stringResource(R.string.HoursAndPay_FeedbackThankYou),
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalOrbitTypography.current.titleM,
                    modifier = Modifier.alpha(thankYouAlpha)
                        .padding(top = LocalSpacing.current.l),
                )
            }
            // ActionRow receives both alphas and the flag along with the callbacks, so it can fade
            // in step with the texts above.
            ActionRow(
                onDislike = onDislike,
                onLike = onLike,
                onSuperLike = onSuperLike,
                contentAlpha = contentAlpha,
                thanksAlpha = thankYouAlpha,
                feedbackSubmitted = feedbackSubmitted,
            )
        }
    }
}
