/*
 * Shows the employee's avatar centred at the top of a form, with an optional text button under it
 * for adding or editing the picture. The avatar URL goes straight to AvatarIcon, and a click on
 * the button goes to onAddOrEditClicked.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.AvatarIcon
import planday.feature.people.R
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun AvatarInputItem(
    avatarUrl: String?,
    isEditing: Boolean,
    shouldShowButton: Boolean,
    onAddOrEditClicked: () -> Unit
) {
    // isEditing picks the label: true gives the edit-picture string and false the add-picture
    // string. The choice is made even when shouldShowButton hides the button.
    val textToShow = if (isEditing) {
        R.string.People_EmployeeForm_EditPicture
    } else {
        R.string.People_EmployeeForm_AddPicture
    }
    Column(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.m)
            .padding(top = LocalSpacing.current.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AvatarIcon(url = avatarUrl)
        if (shouldShowButton) {
            TextButton(onClick = onAddOrEditClicked) {
                Text(text = stringResource(id = textToShow))
            }
        }
    }
}
