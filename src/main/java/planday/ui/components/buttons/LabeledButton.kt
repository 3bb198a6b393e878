/*
 * Renders a labeled Material 3 button in one of three styles. LabeledButton dispatches on
 * LabeledButtonType and forwards its arguments to the contained, outlined or text variant, adding
 * only that subtype's own field. Each variant reads spacing, colors and shapes from composition
 * locals and builds its minimum-size modifier from the width option. Each variant also disables
 * the underlying button while loading, so clicks are ignored. All three hand their content to a
 * shared LabeledButtonContent call, invoked with the Material button's content scope.
 */
package planday.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitColor
import unnamed.LabeledButtonContent
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing

/**
 * The shape argument reaches only the contained and outlined variants; the text variant clips to
 * the theme's cornerRadiusS instead.
 */
@Composable
fun LabeledButton(
    modifier: Modifier = Modifier,
    label: String,
    labeledButtonType: LabeledButtonType,
    onButtonClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    contentDescription: String? = null,
    width: OrbitButtonWidth = OrbitButtonWidth.WRAP_CONTENT_WIDTH,
    // Minimum button height in dp.
    cornerRadius: Float = 36f,
    shape: Shape = LocalShapes.current.cornerRadiusS,
    iconType: IconType? = null
) {
    // The when covers every subtype of the sealed class, so adding a subtype requires adding a
    // branch here.
    when (labeledButtonType) {
        is LabeledButtonType.ContainedButton -> {
            // Arguments are passed by position, so their order must match each callee's parameter
            // list. Here cornerRadius comes before customBackgroundColor, while in the outlined
            // call it comes last, after isDestructive.
            planday.ui.components.buttons.ContainedLabeledButton(
                modifier,
                label,
                onButtonClick,
                enabled,
                loading,
                contentDescription,
                width,
                shape,
                iconType,
                cornerRadius,
                labeledButtonType.customBackgroundColor
            )
        }
        is LabeledButtonType.OutlinedButton -> {
            planday.ui.components.buttons.OutlinedLabeledButton(
                modifier,
                label,
                onButtonClick,
                enabled,
                loading,
                contentDescription,
                width,
                shape,
                iconType,
                labeledButtonType.isDestructive,
                cornerRadius
            )
        }
        is LabeledButtonType.TextButton -> {
            planday.ui.components.buttons.TextLabeledButton(
                modifier,
                label,
                onButtonClick,
                labeledButtonType.isDestructive,
                enabled,
                loading,
                contentDescription,
                width,
                iconType,
                cornerRadius
            )
        }
    }
}

@Composable
fun ContainedLabeledButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    contentDescription: String?,
    width: OrbitButtonWidth,
    shape: Shape,
    iconType: IconType?,
    cornerRadius: Float,
    customBackgroundColor: Color?
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current

    // Start padding is the smaller s step whenever loading is true or an icon is given, and m
    // otherwise; end padding stays m either way.
    val defaultEndPadding = if (loading || iconType != null) spacing.s else spacing.m

    // A custom color wins only while the button is interactive. For example, with loading true it
    // falls through to backgroundDisabled even if a custom color was supplied.
    val containerColor = when {
        customBackgroundColor != null && enabled && !loading -> customBackgroundColor
        enabled && !loading -> colorPalette.primary
        else -> colorPalette.backgroundDisabled
    }

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = colorPalette.onPrimary,
        disabledContainerColor = colorPalette.backgroundDisabled,
        disabledContentColor = colorPalette.textDisabled
    )

    // The width option's modifier comes first and the caller's modifier is appended last. The
    // minimum size is 64 dp wide and cornerRadius dp tall, which is 36 dp by default.
    val mod = width.modifier
        .defaultMinSize(minWidth = 64.dp, minHeight = cornerRadius.dp)
        .then(modifier)

    val contentPadding = PaddingValues(
        start = defaultEndPadding,
        top = spacing.xxs,
        bottom = spacing.xxs,
        end = spacing.m
    )

    // Passing enabled as false while loading makes Material apply the disabled colors and ignore
    // clicks.
    Button(
        onClick = onClick,
        modifier = mod,
        enabled = enabled && !loading,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        // orEmpty turns a null content description into an empty string before passing it on; the
        // trailing integer differs per variant, 0 here.
        LabeledButtonContent(loading, iconType, contentDescription.orEmpty(), text, 0)(this)
    }
}

@Composable
fun TextLabeledButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    isDestructive: Boolean,
    enabled: Boolean,
    loading: Boolean,
    contentDescription: String?,
    width: OrbitButtonWidth,
    iconType: IconType?,
    cornerRadius: Float
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current

    // Destructive text buttons take the error color, others primary; no container color is set for
    // this variant.
    val contentColor = if (isDestructive) colorPalette.error else colorPalette.primary

    val buttonColors = ButtonDefaults.textButtonColors(
        contentColor = contentColor,
        disabledContentColor = colorPalette.textDisabled
    )

    // This clip always uses the theme's cornerRadiusS, since this function takes no shape
    // parameter.
    val mod = width.modifier
        .defaultMinSize(minWidth = 64.dp, minHeight = cornerRadius.dp)
        .clip(LocalShapes.current.cornerRadiusS)
        .then(modifier)

    // Horizontal padding is a symmetric xs, independent of loading or icon, unlike the asymmetric
    // padding of the other two variants.
    val contentPadding = PaddingValues(
        start = spacing.xs,
        top = spacing.xxs,
        bottom = spacing.xxs,
        end = spacing.xs
    )

    TextButton(
        onClick = onClick,
        modifier = mod,
        enabled = enabled && !loading,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        LabeledButtonContent(loading, iconType, contentDescription.orEmpty(), text, 1)(this)
    }
}

@Composable
fun OutlinedLabeledButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    contentDescription: String?,
    width: OrbitButtonWidth,
    shape: Shape,
    iconType: IconType?,
    isDestructive: Boolean,
    cornerRadius: Float
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current

    val defaultEndPadding = if (loading || iconType != null) spacing.s else spacing.m

    val contentColor = if (isDestructive) colorPalette.error else colorPalette.primary
    // The border is colored here, outside outlinedButtonColors, so it must track state by hand.
    // For example, destructive and enabled gives error, and any loading state gives textDisabled.
    val borderColor = if (enabled && !loading) contentColor else colorPalette.textDisabled

    val buttonColors = ButtonDefaults.outlinedButtonColors(
        contentColor = contentColor,
        disabledContentColor = colorPalette.textDisabled
    )

    val mod = width.modifier
        .defaultMinSize(minWidth = 64.dp, minHeight = cornerRadius.dp)
        .then(modifier)

    // The border is always 1 dp wide and only its color changes with state.
    val borderStroke = BorderStroke(1.dp, borderColor)

    val contentPadding = PaddingValues(
        start = defaultEndPadding,
        top = spacing.xxs,
        bottom = spacing.xxs,
        end = spacing.m
    )

    OutlinedButton(
        onClick = onClick,
        modifier = mod,
        enabled = enabled && !loading,
        shape = shape,
        colors = buttonColors,
        border = borderStroke,
        contentPadding = contentPadding
    ) {
        // Same content call as the other variants, with trailing integer 2.
        LabeledButtonContent(loading, iconType, contentDescription.orEmpty(), text, 2)(this)
    }
}
