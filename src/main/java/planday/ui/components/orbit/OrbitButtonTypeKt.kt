/*
 * Turns an OrbitButtonType into Material3 ButtonColors, reading every themed colour from
 * LocalOrbitColor. It must run inside composition because that lookup needs the current
 * composition local. Most types swap to a darker "pressed" container when the button is
 * highlighted or pressed. Success, Custom and Disabled ignore both flags.
 */
package planday.ui.components.orbit

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import planday.ui.components.theming.LocalOrbitColor

/**
 * isHighlighted and isPressed are treated the same way. Either one being true picks the pressed
 * container, so callers can force the pressed look without a real touch.
 */
@Composable
internal fun OrbitButtonType.buttonColors(
    isHighlighted: Boolean,
    isPressed: Boolean
): ButtonColors {
    // The when is exhaustive over the sealed class, so adding a new OrbitButtonType subtype will
    // not compile until it gets a branch here.
    return when (this) {
        // Unlike the other branches, Primary dims its disabled text to 70% alpha on top of
        // textDisabled.
        OrbitButtonType.Primary -> ButtonDefaults.buttonColors(
            containerColor = if (isHighlighted || isPressed) {
                LocalOrbitColor.current.primaryPressed
            } else {
                LocalOrbitColor.current.primary
            },
            contentColor = LocalOrbitColor.current.onPrimary,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled.copy(alpha = 0.7f)
        )

        OrbitButtonType.Secondary -> ButtonDefaults.buttonColors(
            containerColor = if (isHighlighted || isPressed) {
                LocalOrbitColor.current.secondaryPressed
            } else {
                LocalOrbitColor.current.secondary
            },
            contentColor = LocalOrbitColor.current.onSecondary,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        // At rest Subtle passes Color.Unspecified rather than a theme colour as its container. It
        // only gets a filled background (subtlePressed) while pressed or highlighted, and its text
        // uses the primary colour.
        OrbitButtonType.Subtle -> ButtonDefaults.buttonColors(
            containerColor = if (isHighlighted || isPressed) {
                LocalOrbitColor.current.subtlePressed
            } else {
                Color.Unspecified
            },
            contentColor = LocalOrbitColor.current.primary,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        OrbitButtonType.Warning -> ButtonDefaults.buttonColors(
            containerColor = if (isHighlighted || isPressed) {
                LocalOrbitColor.current.warningPressed
            } else {
                LocalOrbitColor.current.warning
            },
            contentColor = LocalOrbitColor.current.warningContent,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        OrbitButtonType.Critical -> ButtonDefaults.buttonColors(
            containerColor = if (isHighlighted || isPressed) {
                LocalOrbitColor.current.errorPressed
            } else {
                LocalOrbitColor.current.error
            },
            contentColor = LocalOrbitColor.current.errorContent,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        // Success keeps the same container whether pressed or not. Its disabled container is
        // backgroundDisabled at 70% alpha rather than fully opaque.
        OrbitButtonType.Success -> ButtonDefaults.buttonColors(
            containerColor = LocalOrbitColor.current.success,
            contentColor = LocalOrbitColor.current.successContent,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled.copy(alpha = 0.7f),
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        // LowEmphasisIcon shares subtlePressed with Subtle for its pressed state, but rests on the
        // lowEmphasis fill with secondary text.
        OrbitButtonType.LowEmphasisIcon -> ButtonDefaults.buttonColors(
            containerColor = if (isHighlighted || isPressed) {
                LocalOrbitColor.current.subtlePressed
            } else {
                LocalOrbitColor.current.lowEmphasis
            },
            contentColor = LocalOrbitColor.current.textSecondary,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        is OrbitButtonType.Custom -> ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled,
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )

        // The enabled and disabled colour pairs are identical here. A Disabled button therefore
        // looks the same whether or not the Button's enabled flag is set, and only that flag
        // decides whether it reacts to taps.
        OrbitButtonType.Disabled -> ButtonDefaults.buttonColors(
            containerColor = LocalOrbitColor.current.backgroundDisabled.copy(alpha = 0.7f),
            contentColor = LocalOrbitColor.current.textDisabled,
            disabledContainerColor = LocalOrbitColor.current.backgroundDisabled.copy(alpha = 0.7f),
            disabledContentColor = LocalOrbitColor.current.textDisabled
        )
    }
}
