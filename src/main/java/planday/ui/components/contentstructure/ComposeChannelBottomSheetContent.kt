package planday.ui.components.contentstructure

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * One row per option, in the given order: its icon and label; a tap runs the option's onClick.
 */
@Composable
fun ComposeChannelBottomSheetContent(items: List<ComposeChannelOption>) {
    items.forEach { option ->
        ListItem(
            modifier = Modifier.clickable(onClick = option.onClick),
            leadingContent = { Icon(painter = painterResource(id = option.iconRes), contentDescription = null) },
            headlineContent = { Text(text = option.label) },
        )
    }
}
