/*
 * Renders a titled tag section. The top row holds an icon and a title. Below it is either a
 * wrapping row of read-only chips built from chipList or, when the list is empty, a caption
 * showing emptyStateText. ChipComponent handles the layout and the empty case, and ChipLambda
 * turns each entry into a chip.
 */
package planday.feature.people.employeedetails.view.customviews

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import planday.feature.people.R
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun ChipComponent(
    title: String,
    @DrawableRes iconRes: Int,
    chipList: List<*>,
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
            // The icon is decorative, with no content description, and uses the secondary text
            // colour to match the title.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = LocalOrbitColor.current.textSecondary
            )
            // The weight makes the title fill whatever width is left in the row after the icon.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .weight(1f, fill = true),
                color = LocalOrbitColor.current.textSecondary,
                style = LocalTypographySpecification.current.bodyGeneric,
            )
        }
        // Chips
        if (chipList.isNotEmpty()) {
            // FlowRow moves chips onto a new line when they don't fit across, with extra-small
            // gaps between them.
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
            // The empty caption gets medium top padding, not the extra-small padding used above
            // the chips.
            Text(
                modifier = Modifier.padding(top = LocalSpacing.current.m),
                text = emptyStateText,
                color = LocalOrbitColor.current.textSecondary,
                style = LocalTypographySpecification.current.caption,
            )
        }
    }
}

/**
 * One chip per entry, labelled with its label; a department chip also shows the primary-department
 * icon when it is the employee's primary department.
 */
@Composable
private fun ChipLambda(chipList: List<*>) {
    chipList.forEach { chip ->
        val data = chip as TagsViewData
        // The click handler is empty, so the chips only display labels.
        SuggestionChip(
            onClick = {},
            label = { Text(text = data.label) },
            icon = if ((data as? TagsViewData.DepartmentChipViewData)?.isPrimaryDepartment == true) {
                { Icon(painter = painterResource(id = R.drawable.ic_primary_department_icon), contentDescription = null) }
            } else {
                null
            },
        )
    }
}
