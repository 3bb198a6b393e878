/*
 * Provides the buttons of a transaction flow's bottom bar: "Next" and "Back" text buttons, and a
 * filled action button with a caller-supplied label. All three take their colours from the same
 * theme locals: blue50 when active and textDisabled when disabled. They hold no state. Enabled and
 * loading flags arrive as parameters, and each click goes straight to the callback that was passed
 * in.
 */
package planday.feature.transactions.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

/**
 * The caller decides whether the button is enabled. When isEnabled is false, the label switches to
 * textDisabled and clicks are ignored.
 */
@Composable
internal fun NextButton(
    modifier: Modifier,
    isEnabled: Boolean,
    onNextClicked: () -> Unit,
) {
    TextButton(
        onClick = onNextClicked,
        modifier = modifier,
        enabled = isEnabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = LocalColorPalette.current.blue50,
            disabledContentColor = LocalOrbitColor.current.textDisabled,
        ),
    ) {
        Text(text = "Next")
    }
}

/**
 * BackButton takes no enabled flag, so TextButton's default keeps it enabled and its
 * disabledContentColor is never shown.
 */
@Composable
internal fun BackButton(
    modifier: Modifier,
    onBackClicked: () -> Unit,
) {
    TextButton(
        onClick = onBackClicked,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(
            contentColor = LocalColorPalette.current.blue50,
            disabledContentColor = LocalOrbitColor.current.textDisabled,
        ),
    ) {
        Text(text = "Back")
    }
}

@Composable
internal fun ActionButton(
    modifier: Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    buttonText: String,
    onRequestActionClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The spinner comes before the button, so spacedBy places it to the button's left.
        // isLoading does not disable the button, so a click during loading still fires unless
        // isEnabled is also false.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalColorPalette.current.blue50,
                strokeWidth = 3.dp,
            )
        }
        Button(
            onClick = onRequestActionClicked,
            enabled = isEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalColorPalette.current.blue50,
                disabledContainerColor = LocalOrbitColor.current.textDisabled,
            ),
            content = { Text(buttonText) },
        )
    }
}
