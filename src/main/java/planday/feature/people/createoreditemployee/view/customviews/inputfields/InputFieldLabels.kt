package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import planday.feature.people.R

/**
 * A field's label; enabled (the field is required) appends "*".
 */
@Composable
internal fun StarredTextComposable(label: String, enabled: Boolean) {
    Text(text = if (enabled) "$label*" else label)
}

/**
 * A one-line text under or inside a field: its placeholder, helper or error text.
 */
@Composable
internal fun LabelComposable(label: String) {
    Text(text = label)
}

/**
 * One chip per selected item, in the caller's flow row; when canBeDeleted, tapping a chip's close
 * icon hands its text to deselectChipListener.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.SelectedChips(
    chipItems: List<String>,
    canBeDeleted: Boolean,
    deselectChipListener: (String) -> Unit,
) {
    chipItems.forEach { chip ->
        InputChip(
            selected = false,
            onClick = { if (canBeDeleted) deselectChipListener(chip) },
            label = { Text(text = chip) },
            trailingIcon = if (canBeDeleted) {
                { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null) }
            } else {
                null
            },
        )
    }
}
