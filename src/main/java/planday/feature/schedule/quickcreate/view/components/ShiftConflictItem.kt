/*
 * Shows one card for a single type of shift conflict. The card has a heading with the type name
 * and the number of conflicts, followed by one ConflictInfo row for each conflict in list order.
 * The card is flat and separated from its surroundings only by a thin border. Its column animates
 * size changes, so the card grows or shrinks smoothly when the conflicts list changes length.
 */
package planday.feature.schedule.quickcreate.view.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun ShiftConflictItem(modifier: Modifier, conflictTypeName: String, conflicts: List<ShiftConflict>) {

    Card(
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = LocalColorPalette.current.l,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(
                        PaddingValues(
                            horizontal = LocalSpacing.current.m,
                            vertical = LocalSpacing.current.s
                        )
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    LocalSpacing.current.s
                )
            ) {

                // The heading joins the name and the count with a space. For example, a name
                // "Overlapping" with three conflicts reads "Overlapping 3". An empty list shows a
                // count of 0 and no rows below it.
                Text(
                    text = "$conflictTypeName ${conflicts.size}",
                    color = LocalColorPalette.current.m2,
                    style = LocalOrbitTypography.current.subTitleSm
                )
                // Each conflict's shift time, day/duration text and name are passed straight
                // through to ConflictInfo.
                conflicts.forEach { conflict ->
                    ConflictInfo(
                        shiftTime = conflict.shiftTimeValue,
                        daysAndDuration = conflict.dayDurationValue,
                        employeeName = conflict.name,
                    )
                }
            }
        }
    )
}
