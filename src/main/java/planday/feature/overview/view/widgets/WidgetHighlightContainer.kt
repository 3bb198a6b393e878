/*
 * Wraps content in a box whose border pulses when isHighlighted becomes true, then reports
 * completion. A LaunchedEffect keyed on isHighlighted drives an alpha Animatable, and the box
 * reads that alpha to decide whether to draw the border.
 */
package planday.feature.overview.view.widgets

import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

@Composable
internal fun WidgetHighlightContainer(
    modifier: Modifier,
    isHighlighted: Boolean,
    onAnimationFinished: () -> Unit,
    content: @Composable () -> Unit,
) {
    val alphaAnimatable = remember { Animatable(initialValue = 0f) }
    val context = LocalContext.current
    // Motion counts as reduced when the system animator duration scale is below 0.5, for example
    // 0; the value defaults to 1 if the setting is unset, and it is read once per context.
    val reduceMotion = remember(context) {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f,
        ) < 0.5f
    }
    // Lets the running effect call the latest callback without restarting when the lambda changes.
    val currentOnAnimationFinished by rememberUpdatedState(onAnimationFinished)

    // A change of isHighlighted cancels any running pulse, so clearing the highlight skips the
    // callback.
    LaunchedEffect(isHighlighted) {
        if (!isHighlighted) {
            alphaAnimatable.snapTo(targetValue = 0f)
            return@LaunchedEffect
        }

        alphaAnimatable.snapTo(targetValue = 0f)
        // With reduced motion, a single 400 ms fade-in is followed by a 600 ms hold.
        if (reduceMotion) {
            alphaAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 400,
                    easing = FastOutSlowInEasing,
                ),
            )
            delay(timeMillis = 600)
        } else {
            // Three pulses between alpha 1 and 0.2, each taking 1600 ms, run for 4800 ms before
            // the final fade.
            repeat(3) {
                alphaAnimatable.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = FastOutSlowInEasing,
                    ),
                )
                alphaAnimatable.animateTo(
                    targetValue = 0.2f,
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = FastOutSlowInEasing,
                    ),
                )
            }
        }
        // Both paths end at alpha 0, which drops the border.
        alphaAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing,
            ),
        )
        // Runs only if the effect was not cancelled.
        currentOnAnimationFinished()
    }

    Box(
        modifier = if (alphaAnimatable.value > 0f) {
            modifier.border(
                width = 2.dp,
                color = LocalOrbitColor.current.selectionBorder.copy(alpha = alphaAnimatable.value),
                shape = LocalShapes.current.cornerRadiusM,
            )
        } else {
            modifier
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
