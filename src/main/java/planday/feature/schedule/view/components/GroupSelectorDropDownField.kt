/*
 * Renders a group-selector field as a full-width column: a 14sp label from the Add_to_group string
 * in the theme's primary text colour, an 8dp gap, then a 16dp down-arrow image.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvofen.ui.utils.PDString
import planday.feature.schedule.R
import planday.feature.schedule.viewmodel.viewstate.GroupSpinnerUiModel

/**
 * The arrow's content description is built from the same Add_to_group resource as the label, so
 * the arrow is described by the label's text.
 */
@Composable
internal fun GroupSelectorDropDownField(
    selectedGroupId: String,
    groups: List<GroupSpinnerUiModel>,
    onGroupSelectedEvent: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = PDString(R.string.Add_to_group),
            style = PlandayTheme.typography.bodyMedium,
            color = PlandayTheme.colors.textPrimary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        LocalImage(
            R.drawable.ic_arrow_down,
            contentDescription = PDString(
                R.string.Add_to_group,
                null,
                false
            ),
            modifier = Modifier.size(16.dp)
        )
    }
}
