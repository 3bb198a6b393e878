/*
 * Shows a switch row controlling whether contact info is public. The title is starred when
 * required, and the description text follows the current state. Toggles go to
 * onCheckedChangeListener, and the caller must pass the new value back as isPublic for the switch
 * and description to update.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.feature.people.R
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.switchListItem

@Composable
fun ContactInfoInputItem(
    isEnabled: Boolean,
    isPublic: Boolean,
    isRequired: Boolean,
    onCheckedChangeListener: (Boolean) -> Unit,
) {
    // Only the resource id is chosen here. It is resolved to text further down, where
    // stringResource is called within composition.
    val description = if (isPublic) {
        R.string.People_EmployeeForm_ContactInfoSwitch_DescriptionSetToPublic
    } else {
        R.string.People_EmployeeForm_ContactInfoSwitch_DescriptionSetToNotPublic
    }
    switchListItem(
        enabled = isEnabled,
        checked = isPublic,
        listItemType = ListItemType.MultipleLineListItem(
            text = if (isRequired) {
                "${stringResource(id = R.string.People_EmployeeForm_ContactInfoSwitch_Title)}*"
            } else {
                stringResource(id = R.string.People_EmployeeForm_ContactInfoSwitch_Title)
            },
            secondaryText = stringResource(id = description),
        ),
        onValueChange = onCheckedChangeListener,
    )
}
