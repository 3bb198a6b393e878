/*
 * Draws a bordered card whose header row shows a title and a chevron button, and whose body slides
 * in and out with `expanded`. The card keeps no expansion state of its own. The caller passes
 * `expanded` and must flip it in `onToggle`, so a tap changes the card only after the caller
 * recomposes it with the new value. The optional explainer and the caller's `content` share one
 * body column below the header.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.testTag

/**
 * The caller's `modifier` goes first in the outer chain, so its size or padding applies outside
 * the clip and border. `toggleTag` is put only on the chevron button so that tests can find it.
 */
@Composable
fun ScheduleSettingsCard(
    title: String,
    explainer: String,
    expanded: Boolean,
    toggleTag: String,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The clip and the border use the same `cornerRadiusL` shape, so the content is cut to the
    // rounded outline. Because padding comes after the border, the medium spacing is inside the
    // line, not around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalShapes.current.cornerRadiusL)
            .border(1.dp, LocalOrbitColor.current.border, LocalShapes.current.cornerRadiusL)
            .padding(LocalSpacing.current.medium),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall)
        ) {
            // Weight 1 gives the title all the width the chevron leaves free, which keeps the
            // button at the end edge; a long title wraps instead of pushing the button out.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.titleM
            )
            // The chevron points up when expanded and is turned around when collapsed
            OrbitIconButton(
                modifier = Modifier
                    .rotate(if (expanded) 0f else 180f)
                    .testTag(toggleTag),
                icon = IconType.IconResource(R.drawable.orbit_chevron_up),
                buttonType = OrbitButtonType.Secondary,
                onButtonClick = onToggle,
                size = OrbitButtonSize.MEDIUM,
            )
        }

        // When `expanded` turns false, the body animates out and then leaves composition, so any
        // state remembered inside `content` is dropped until it is shown again.
        AnimatedVisibility(visible = expanded) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // An explainer that is empty or only whitespace, such as "  ", adds no Text, and
                // `content` moves up to the top of the body.
                if (explainer.isNotBlank()) {
                    Text(
                        text = explainer,
                        color = LocalOrbitColor.current.textPrimary,
                        textAlign = TextAlign.Start,
                        style = LocalOrbitTypography.current.bodyM
                    )
                }

                content()
            }
        }
    }
}
