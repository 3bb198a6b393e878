/*
 * Wraps content in a Material 3 swipe-to-dismiss box that shows the active direction's background
 * and an icon fading in with swipe progress. On a change of value, confirmValueChange runs that
 * direction's onDismiss. It accepts the new value only if that config's stayDismissed is true,
 * otherwise the item stays settled. A remembered float state carries progress from the background
 * lambda to the icon's graphics layer and is reset to zero on each value change.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeDismissItem(
    modifier: Modifier,
    enableDismissFromEndToStart: Boolean,
    startConfig: SwipeActionsConfig = SwipeActionsConfig(),
    endConfig: SwipeActionsConfig? = null,
    content: @Composable () -> Unit,
) {
    // Latest swipe progress, shared between the background and the dismiss confirmation
    val swipeProgress = remember { mutableFloatStateOf(0f) }

    // A false result keeps the state as it was, so onDismiss has already fired even for swipes
    // that are then rejected.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { dismissValue ->
            val enabled = when (dismissValue) {
                SwipeToDismissBoxValue.Settled -> true
                SwipeToDismissBoxValue.StartToEnd -> {
                    startConfig.onDismiss()
                    startConfig.stayDismissed
                }

                // With no endConfig no callback runs and the elvis yields false, so an
                // end-to-start swipe is rejected.
                SwipeToDismissBoxValue.EndToStart -> {
                    endConfig?.onDismiss?.invoke()
                    endConfig?.stayDismissed ?: false
                }
            }
            swipeProgress.floatValue = 0f
            enabled
        },
    )

    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            val config = when (dismissState.dismissDirection) {
                SwipeToDismissBoxValue.StartToEnd -> startConfig
                SwipeToDismissBoxValue.EndToStart -> endConfig
                SwipeToDismissBoxValue.Settled -> null
            }
            swipeProgress.floatValue = dismissState.progress

            Box(
                Modifier
                    .fillMaxSize()
                    .background(config?.background ?: Color.Unspecified),
            ) {
                // Settled maps to a null config, so no icon is drawn while the item is at rest.
                if (config != null) {
                    // Alpha is read inside graphicsLayer, so progress changes update only the
                    // icon's opacity; for example, progress 0.5 gives half opacity.
                    Icon(
                        imageVector = config.icon,
                        contentDescription = null,
                        tint = config.iconTint,
                        modifier = Modifier.graphicsLayer { alpha = swipeProgress.floatValue },
                    )
                }
            }
        },
        modifier = modifier,
        enableDismissFromEndToStart = enableDismissFromEndToStart,
        enableDismissFromStartToEnd = false,
        content = { content() }
    )
}
