/*
 * Shows one list row stating whether the employee's contact info is public. The showDivider flag
 * selects the public or not-public title, description and eye icon.
 */
package planday.feature.people.employeedetails.view.customviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.feature.people.R
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual

@Composable
fun ContactInfoItem(
    showDivider: Boolean
) {
    // All three values switch on the same flag. True always pairs the public strings with ic_eye,
    // and false pairs the not-public strings with ic_eye_off.
    val title = if (showDivider) {
        stringResource(id = R.string.People_EmployeeForm_ContactInfoViewMode_IsPublicTitle)
    } else {
        stringResource(id = R.string.People_EmployeeForm_ContactInfoViewMode_IsNotPublicTitle)
    }

    val description = if (showDivider) {
        stringResource(id = R.string.People_EmployeeForm_ContactInfoViewMode_IsPublicDescription)
    } else {
        stringResource(id = R.string.People_EmployeeForm_ContactInfoViewMode_IsNotPublicDescription)
    }

    val icon = if (showDivider) {
        R.drawable.ic_eye
    } else {
        R.drawable.ic_eye_off
    }

    // The empty actionListener means tapping the row does nothing.
    GenericListItem(
        type = ListItemType.MultipleLineListItem(
            text = title,
            secondaryText = description
        ),
        visual = SupportingVisual.Icon(icon, null),
        actionListener = {}
    )
}
