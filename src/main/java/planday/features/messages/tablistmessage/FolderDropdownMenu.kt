/*
 * Wraps a Material 3 DropdownMenu whose content is produced by FolderMenuItemLambda, given the
 * folder view state, the dismiss callback and an item click callback that takes a Long id.
 */
package planday.features.messages.tablistmessage

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.FolderMenuItemLambda

@Composable
public fun FolderDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    foldersMenu: FoldersViewState,
    onItemClick: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    ) {
        FolderMenuItemLambda(foldersMenu, onDismissRequest, onItemClick, 5)
            .invoke(this, currentComposer, 0)
    }
}
