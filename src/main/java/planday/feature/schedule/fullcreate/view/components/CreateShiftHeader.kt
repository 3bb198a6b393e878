/*
 * Builds the header at the top of the shift-creation screen: an optional rounded banner strip,
 * then a 136 dp tall row holding a colored or drawn side bar, the shift type, the start and end
 * times, the duration and break line, and an alert icon or avatar in the top end corner.
 * ShiftHeaderSurface supplies the banner strip. CreateShiftHeader decides every visible piece from
 * its parameters and the theme locals alone and keeps no state of its own.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.ComposeColor

/**
 * Puts the optional action and the content into one surface of the given color, with circle
 * corners and clipped to that same shape. The action is emitted first, so the content is laid out
 * after it inside the surface.
 */
@Composable
fun ShiftHeaderSurface(color: Color, content: @Composable () -> Unit, action: @Composable (() -> Unit)? = null) {
    val shapes = LocalShapes.current
    Surface(
        modifier = Modifier.clip(shapes.cornerRadiusCircle),
        shape = shapes.cornerRadiusCircle,
        color = color,
    ) {
        action?.invoke()
        content()
    }
}

/**
 * The modifier parameter applies only to the main row, not to the banner strip above it.
 */
@Composable
fun CreateShiftHeader(
    modifier: Modifier,
    color: ComposeColor?,
    shiftType: String,
    shiftEnd: String?,
    shiftStart: String?,
    shiftDuration: String,
    breakDuration: String?,
    loading: Boolean,
    error: Boolean,
    alert: Boolean,
    avatarName: String?,
    avatarImageUrl: String?,
    showLineStroke: Boolean = false,
    showLineStrokeFallback: Boolean = false,
) {
    val orbitColor = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    val orbitTypography = LocalOrbitTypography.current
    val shapes = LocalShapes.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // showLineStrokeFallback is checked first, so when both flags are true only the
        // bannerColor strip is drawn, and with neither flag no strip appears. The fallback passes
        // an empty action, which draws nothing but is non-null, so the surface invokes it.
        if (showLineStrokeFallback) {
            ShiftHeaderSurface(
                color = orbitColor.bannerColor,
                content = {},
                action = {}
            )
        } else if (showLineStroke) {
            ShiftHeaderSurface(
                color = orbitColor.secondaryBannerColor,
                content = {}
            )
        }

        Row(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
            // Colored side bar when a shift type color is set, a drawn stroke otherwise
            if (color != null) {
                // Both side bar variants are 4 dp wide and 136 dp tall, the same height as the
                // text box beside them, so the bar spans the whole header.
                Spacer(modifier = Modifier
                    .width(4.dp)
                    .height(136.dp)
                    .background(color = color.resolveColor(), shape = RectangleShape))
            } else {
                Image(
                    painterResource(R.drawable.line_stroke),
                    contentDescription = null,
                    modifier = Modifier
                        .width(4.dp)
                        .height(136.dp)
                )
            }

            Box(modifier = Modifier
                .padding(start = spacing.m)
                .height(136.dp)
                .fillMaxWidth()) {
                Column(
                    modifier = Modifier.align(Alignment.TopStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The type label reuses the shift type color. With no color it falls back to
                    // the theme text color, which is also the case where the drawn stroke replaces
                    // the colored side bar.
                    val displayColor = color
                        ?.resolveColor()
                        ?: orbitColor.textColor

                    Text(
                        text = shiftType.uppercase(),
                        color = displayColor,
                        style = orbitTypography.headlineXXXS
                    )

                    // The weighted spacer takes any height the column has to spare, which
                    // separates the type label from the times below it.
                    Spacer(modifier = Modifier.weight(1.0f))

                    // Start and end each get their own line when present. For example, start
                    // "08:00" with a null end shows only "08:00", and the NewShift label appears
                    // only when both are null.
                    if (shiftStart != null) {
                        Text(text = shiftStart, style = orbitTypography.titleM)
                    }

                    if (shiftEnd != null) {
                        Text(text = shiftEnd, style = orbitTypography.titleM)
                    }

                    if (shiftStart == null && shiftEnd == null) {
                        Text(text = stringResource(R.string.NewShift), style = orbitTypography.titleM)
                    }

                    Row(
                        modifier = Modifier.padding(top = spacing.xs),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.clock),
                            contentDescription = null,
                            tint = orbitColor.iconColor
                        )

                        Text(
                            text = shiftDuration,
                            color = orbitColor.textColor,
                            style = orbitTypography.headlineXXS,
                            modifier = Modifier.padding(start = spacing.xxs)
                        )

                        // The break section appears whenever there is a break value or a pending
                        // or failed break lookup, so the label shows even before a value exists.
                        // For example, loading true with breakDuration "30m" shows the spinner,
                        // not "30m".
                        if (breakDuration != null || loading || error) {
                            Text(text = "  \u2022  ")

                            Icon(
                                painter = painterResource(R.drawable.coffee),
                                contentDescription = null,
                                tint = orbitColor.iconColor,
                            )

                            Text(
                                text = "${stringResource(R.string.Break)}: ",
                                modifier = Modifier.padding(start = spacing.xxs),
                                style = orbitTypography.headlineXXS,
                                color = orbitColor.textColor
                            )

                            // Loading outranks error, and error outranks the break text, so at
                            // most one of the three is shown after the label.
                            if (loading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    color = orbitColor.iconColor,
                                    strokeWidth = 2.dp
                                )
                            } else if (error) {
                                Image(painterResource(R.drawable.ic_error_generic), modifier = Modifier.size(16.dp), contentDescription = null)
                            } else if (breakDuration != null) {
                                Text(text = breakDuration, color = orbitColor.textColor, style = orbitTypography.headlineXXS)
                            }
                        }
                    }
                }

                Box(modifier = Modifier.align(Alignment.TopEnd)) {
                    // An alert replaces the avatar entirely, even when avatarName is set.
                    if (alert) {
                        Icon(
                            painter = painterResource(R.drawable.circle_alert_filled),
                            tint = orbitColor.alertIconColor,
                            modifier = Modifier.size(32.dp),
                            contentDescription = stringResource(R.string.Error)
                        )
                    } else {
                        // avatarImageUrl is read only when avatarName is non-null. With no name,
                        // an empty placeholder circle in avatarPlaceholderColor is shown instead.
                        if (avatarName != null) {
                            Avatar(
                                imageUrl = avatarImageUrl,
                                text = avatarName
                            )
                        } else {
                            Surface(
                                modifier = Modifier.clip(shapes.cornerRadiusCircle),
                                shape = shapes.cornerRadiusCircle,
                                color = orbitColor.avatarPlaceholderColor
                            ) {}
                        }
                    }
                }
            }
        }
    }
}
