/*
 * Renders a modal drawer that lists message folders, where each row shows the folder's icon and
 * localized name and the current folder is highlighted. MessageFolderDrawer builds a lazy list of
 * MessageFolderItem rows, one per entry in foldersMenu.folders. It wraps each row's click so that
 * the drawer closes in the caller's coroutine scope and the folder id is passed on. A selected row
 * takes no clicks, so choosing the folder that is already open does nothing.
 */
package planday.features.messages.fragments.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import planday.features.messages.viewmodel.viewdata.MessageFolderViewState
import planday.features.messages.viewmodel.viewdata.SideNavigationViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

@Composable
internal fun MessageFolderDrawer(
    foldersMenu: SideNavigationViewState,
    drawerState: DrawerState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    onItemClick: (Long) -> Unit
) {
    // drawerState.close() suspends, so it runs in the supplied scope; launch returns at once, so
    // onItemClick runs while the drawer is still animating shut.
    ModalDrawerSheet {
        LazyColumn {
            // Keys tie each row's state to its folderId across reorders; LazyColumn throws if two
            // folders share an id.
            items(foldersMenu.folders, key = { it.folderId }) { folder ->
                MessageFolderItem(
                    folder,
                    onItemClick = { id ->
                        // Close the drawer, then pass the chosen folder on.
                        scope.launch { drawerState.close() }
                        onItemClick(id)
                    })
            }
        }
    }
}

/**
 * The modifier parameter is applied to the inner Row, not to the outer clickable Column.
 */
@Composable
internal fun MessageFolderItem(
    folderItem: MessageFolderViewState,
    modifier: Modifier = Modifier,
    onItemClick: (Long) -> Unit
) {
    val spacing = LocalSpacing.current
    val pallette = LocalColorPalette.current
    // isSelected also disables the click handler below, so a highlighted row never reports a
    // click.
    val backgroundColor = if (folderItem.isSelected) pallette.selectedBackground else pallette.background
    val name = folderItem.name

    // Modifier order matters: padding comes first so the gap stays outside the highlight, and clip
    // comes before background so the fill gets rounded xSmall corners.
    Column(
        modifier = Modifier
            .padding(
                start = spacing.small,
                top = spacing.small,
                end = spacing.small,
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerSize(spacing.xSmall)))
            .background(backgroundColor, RectangleShape)
            .clickable(enabled = !folderItem.isSelected) {
                // Reached only for unselected rows, and reports the id rather than the whole view
                // state.
                onItemClick(folderItem.folderId)
            }
    ) {
        // The resolved title becomes the Row's spoken label.
        val title = name.asString(LocalContext.current)
        Row(
            modifier = modifier
                .padding(
                    horizontal = spacing.large,
                    vertical = spacing.medium,
                )
                .semantics {
                    contentDescription = title
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the text each resolve the same name again.
            Icon(
                painter = painterResource(folderItem.icon),
                contentDescription = name.asString(LocalContext.current),
                modifier = Modifier.padding(end = spacing.xSmall),
                tint = LocalOrbitColor.current.icon
            )
            Text(
                text = name.asString(LocalContext.current),
                modifier = Modifier.padding(horizontal = spacing.medium),
                style = LocalTypography.current.body
            )
        }

    }
}
