package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import unnamed.BottomSheetComposable

@Composable
fun BottomSheet(
    title: String,
    description: String,
    iconRes: Int,
    onDismiss: () -> Unit,
    labelRes: Int,
    onConfirm: () -> Unit,
    isEnabled: Boolean
) {
    // Every sheet is placed on the shared surface so width, colour and shadow match.
    BottomSheetSurface {
        BottomSheetComposable(
            title = title,
            description = description,
            onDismiss = { onDismiss() },
            onConfirm = { onConfirm() },
            isEnabled = isEnabled,
            iconRes = iconRes,
            labelRes = labelRes,
        )
    }
}

@Composable
fun BottomSheetSurface(
    modifier: Modifier = Modifier,
    color: Color = LocalOrbitColor.current.surface,
    content: @Composable () -> Unit
) {
    val spacing = LocalSpacing.current
    // fillMaxWidth is applied after the caller's modifier, so the surface always spans the full
    // available width, and spacing.xs doubles as its shadow elevation.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = color,
        shadowElevation = spacing.xs,
        content = content
    )
}

@Composable
fun BottomSheetWithButton(
    title: String,
    text: String,
    buttonText: String,
    isVisible: Boolean = false,
    isEnabledFlag: Boolean,
    onButtonClick: () -> Unit,
    sheetContent: (@Composable () -> Unit)? = null
) {
    // Only the first isVisible is read; later values passed in do not change expanded while this
    // stays in composition, and nothing here writes it.
    val expanded by remember { mutableStateOf(isVisible) }
    BottomSheetSurface {
        BottomSheetComposable(
            title = title,
            description = text,
            buttonText = buttonText,
            isExpanded = expanded,
            isEnabled = isEnabledFlag,
            content = sheetContent,
            onButtonClick = { onButtonClick() }
        )
    }
}
