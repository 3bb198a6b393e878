/*
 * Draws three evenly spaced icon buttons that pass each click straight to the caller's callback.
 * Opacity and the enabled state come only from the parameters, and the row keeps no state of its
 * own.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import planday.ui.components.theming.LocalOrbitColor

/**
 * The three feedback buttons of FeedbackForm: dislike, like and super like. They fade out with
 * the title (contentAlpha) and take no more clicks once feedback is submitted.
 */
@Composable
internal fun ActionRow(
    onDislike: () -> Unit,
    onLike: () -> Unit,
    onSuperLike: () -> Unit,
    contentAlpha: Float,
    thanksAlpha: Float,
    feedbackSubmitted: Boolean,
) {
    // All three icons take the same primary content colour from the theme's composition local.
    val tint = LocalOrbitColor.current.contentPrimary
    // Opacity is the larger of contentAlpha and the inverse of thanksAlpha, so the row stays
    // visible until the thanks text fades in. For example, contentAlpha 0.2 and thanksAlpha 0.5
    // give max(0.2, 0.5) = 0.5.
    Row(
        modifier = Modifier.fillMaxWidth().alpha(maxOf(contentAlpha, 1f - thanksAlpha)),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // One flag disables all three buttons, so a single submission locks the whole row.
        IconButton(onClick = onDislike, enabled = !feedbackSubmitted) {
            // Dislike reuses the thumbs-up icon, turned upside down by a 180 degree rotation.
            Icon(imageVector = Icons.Filled.ThumbUp, contentDescription = null, tint = tint, modifier = Modifier.rotate(180f))
        }
        IconButton(onClick = onLike, enabled = !feedbackSubmitted) {
            Icon(imageVector = Icons.Filled.ThumbUp, contentDescription = null, tint = tint)
        }
        IconButton(onClick = onSuperLike, enabled = !feedbackSubmitted) {
            Icon(imageVector = Icons.Filled.Favorite, contentDescription = null, tint = tint)
        }
    }
}
