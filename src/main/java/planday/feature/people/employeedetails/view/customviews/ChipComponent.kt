package planday.feature.people.employeedetails.view.customviews

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Titled section that renders chipList through ChipLambda, or emptyStateText when the list is
 * empty.
 */
@Composable
fun ChipComponent(
    title: String,
    @DrawableRes iconRes: Int,
    chipList: List<Any>,
    emptyStateText: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.m)
            .padding(top = LocalSpacing.current.m, bottom = LocalSpacing.current.xs)
    ) {
        // Icon and Title
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // No content description, since the title beside the icon already carries the meaning.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = LocalColorPalette.current.iconSecondary
            )
            // The weight makes the title take the width left after the icon and its 18dp start
            // padding.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .weight(1f, fill = true),
                color = LocalColorPalette.current.textSecondary,
                style = LocalTypographySpecification.current.bodyGeneric,
            )
        }
        // Chips
        if (chipList.isNotEmpty()) {
            // spacedBy sets only the horizontal gap between chips. Wrapped lines get no vertical
            // spacing from it.
            FlowRow(
                modifier = Modifier.padding(top = LocalSpacing.current.xs),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
                content = {
                    ChipLambda(
                        chipList
                    )
                }
            )
        } else {
            // For an empty list this text replaces the chip row, with m top padding instead of xs.
            Text(
                modifier = Modifier.padding(top = LocalSpacing.current.m),
                text = emptyStateText,
                color = LocalColorPalette.current.textSecondary,
                style = LocalTypographySpecification.current.caption,
            )
        }
    }
}
