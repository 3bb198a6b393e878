package planday.ui.components.feedbacks

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.contentstructure.IconStampStyle
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * A [Banner] shows an optional icon and title, a message and optional action and
 * dismiss buttons on a full-width background.
 *
 * @param title The title of the banner (optional).
 * @param message The message of the banner.
 * @param color The background color of the banner.
 * @param iconDrawableId The [DrawableRes] of the icon displayed in the banner (optional).
 * @param style The [IconStampStyle] to be applied to the icon.
 * @param actionButtonText The [String] to be displayed on the action button (optional)
 * @param dismissButtonText The [String] to be displayed on the dismiss action  button (optional)
 * @param onActionClick A lambda which is called when the action button is clicked (optional)
 * @param onDismissClick A lambda which is called when the dismiss button is clicked (optional)
 */
@Composable
fun Banner(
    title: String? = null,
    message: String,
    color: Color? = null,
    @DrawableRes iconDrawableId: Int? = null,
    style: IconStampStyle = IconStampStyle.Primary,
    actionButtonText: String? = null,
    dismissButtonText: String? = null,
    onActionClick: (() -> Unit)? = null,
    onDismissClick: (() -> Unit)? = null
) {
    // Whether the banner has buttons is decided by the texts alone, not the click lambdas. With a
    // text, the outer bottom padding drops to 0 and the button row gets xxs top spacing. Without
    // one, the bottom padding is m and the empty row adds no spacing.
    val bottomSpacing =
        if (actionButtonText != null || dismissButtonText != null) 0.dp else LocalSpacing.current.m
    val buttonTopSpacing =
        if (actionButtonText != null || dismissButtonText != null) LocalSpacing.current.xxs else 0.dp
    Row(
        modifier = Modifier
            .background(
                color = color ?: Color.Unspecified, shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.m)
            .padding(top = LocalSpacing.current.m)
            .padding(bottom = bottomSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon and its `style` are used only when `iconDrawableId` is non-null.
        iconDrawableId?.let {
            IconStamp(
                modifier = Modifier.padding(end = LocalSpacing.current.m),
                iconId = iconDrawableId, style = style,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            title?.let {
                Text(
                    text = title,
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalTypographySpecification.current.bodyStrong,
                )
            }
            // The xxs top padding applies even without a title, so the message never sits flush
            // with the banner's top padding.
            Text(
                text = message,
                modifier = Modifier
                    .padding(top = LocalSpacing.current.xxs),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalTypographySpecification.current.bodyGeneric,
            )
            // `spacedBy` with `Alignment.End` packs the buttons to the right with an xs gap.
            // Dismiss is emitted first, so it sits left of the action button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = buttonTopSpacing),
                horizontalArrangement = Arrangement.spacedBy(
                    LocalSpacing.current.xs,
                    Alignment.End
                ),
                verticalAlignment = Alignment.Top
            ) {
                // A button appears only when both its text and its lambda are non-null. If either
                // is missing, the button is omitted, but the spacing chosen above still follows
                // the text alone.
                dismissButtonText?.let { text ->
                    onDismissClick?.let {
                        LabeledButton(
                            label = text,
                            labeledButtonType = LabeledButtonType.TextButton(isDestructive = false),
                            onButtonClick = it
                        )
                    }
                }
                actionButtonText?.let { text ->
                    onActionClick?.let {
                        LabeledButton(
                            label = text,
                            labeledButtonType = LabeledButtonType.TextButton(isDestructive = false),
                            onButtonClick = it
                        )
                    }
                }
            }
        }
    }
}
