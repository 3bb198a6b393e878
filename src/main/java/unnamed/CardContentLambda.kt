/*
 * Renders one of two card bodies into a Compose column, chosen by variant: 0 gives an info card,
 * and any other value gives a break summary. The same three strings fill different slots in each
 * layout, so callers must pass them in the order the chosen variant expects. The two layouts also
 * read different theme locals: the info card uses the colour palette and typography specification,
 * and the summary uses the Orbit colour and typography locals.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The role of each field depends on variant. For 0, label is the heading beside the icon, text is
 * the body line and detail is the caption. For any other value, text is the total break duration,
 * detail is the shift duration and label is the shift time.
 */
class CardContentLambda(
    val text: String,
    val detail: String,
    val label: String,
    val variant: Int,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Implements the composable ColumnScope extension type, so an instance can be passed directly
     * as card content. Each layout wraps itself in its own Column, padded by the large spacing.
     */
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        // Only 0 selects the info card; negative values and every other positive value fall
        // through to the break summary.
        when (variant) {
            0 -> {
                // Info card: icon with the label, then the text and its detail below
                Column(modifier = Modifier.padding(LocalSpacing.current.large)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon is decorative: contentDescription is null, so accessibility
                        // services skip it and the label carries the meaning.
                        Icon(
                            painter = painterResource(com.dorvofen.ui.base.R.drawable.info_circle),
                            contentDescription = null,
                            tint = LocalColorPalette.current.secondary,
                        )
                        // The extraSmall start padding separates the label from the icon, and the
                        // row centres both vertically.
                        Text(
                            text = label,
                            modifier = Modifier.padding(start = LocalSpacing.current.extraSmall),
                            style = LocalTypographySpecification.current.heading,
                        )
                    }
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = LocalSpacing.current.extraSmall),
                        style = LocalTypographySpecification.current.body,
                    )
                    Text(
                        text = detail,
                        modifier = Modifier.padding(top = LocalSpacing.current.extraSmall),
                        color = LocalColorPalette.current.primaryText,
                        style = LocalTypographySpecification.current.caption,
                    )
                }
            }
            else -> {
                // Break summary: total and shift duration side by side, shift time below a divider
                Column(modifier = Modifier.padding(LocalSpacing.current.large)) {
                    Row {
                        // Equal weights split the row width in half between the total and shift
                        // duration columns, whatever the length of their text.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(planday.feature.schedule.R.string.Schedule_ShiftEditor_Breaks_TotalDuration),
                                color = LocalOrbitColor.current.textSecondary,
                                style = LocalOrbitTypography.current.caption,
                            )
                            Text(
                                text = text,
                                color = LocalOrbitColor.current.textPrimary,
                                style = LocalOrbitTypography.current.body,
                            )
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(planday.feature.schedule.R.string.Schedule_ShiftEditor_Breaks_ShiftDuration),
                                color = LocalOrbitColor.current.textSecondary,
                                style = LocalOrbitTypography.current.caption,
                            )
                            Text(
                                text = detail,
                                color = LocalOrbitColor.current.textPrimary,
                                style = LocalOrbitTypography.current.body,
                            )
                        }
                    }
                    // The divider's small vertical padding spaces the durations row from the shift
                    // time block below it.
                    HorizontalDivider(modifier = Modifier.padding(vertical = LocalSpacing.current.small))
                    Column {
                        Text(
                            text = stringResource(planday.feature.schedule.R.string.PunchClockEntries_ShiftTime),
                            color = LocalOrbitColor.current.textSecondary,
                            style = LocalOrbitTypography.current.caption,
                        )
                        Text(
                            text = label,
                            color = LocalOrbitColor.current.textPrimary,
                            style = LocalOrbitTypography.current.body,
                        )
                    }
                }
            }
        }
    }

}
