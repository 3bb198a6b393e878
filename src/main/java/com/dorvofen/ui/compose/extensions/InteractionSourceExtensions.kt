/*
 * Turns a remembered interaction source into a click detector: an effect keyed on that source
 * collects its interactions and runs the latest callback on each press release while enabled,
 * ignoring cancelled presses.
 */
package com.dorvofen.ui.compose.extensions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
public fun rememberClickInteractionSource(
    enabled: Boolean = true,
    onClick: () -> Unit,
): MutableInteractionSource {
    val interactionSource = remember { MutableInteractionSource() }
    // Updated-state holders let that long-lived collector see new arguments without restarting.
    val currentEnabled = rememberUpdatedState(enabled)
    val currentOnClick = rememberUpdatedState(onClick)

    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release && currentEnabled.value) {
                currentOnClick.value()
            }
        }
    }

    return interactionSource
}
