/*
 * Entry composable for the message tab list: it applies the app theme and passes the view state
 * and all ten event callbacks, unchanged, to the content composable. It holds no state of its own.
 */
package planday.features.messages.fragments.messages

import androidx.compose.runtime.Composable
import planday.features.messages.viewmodel.viewdata.MessageListViewState
import planday.ui.components.theming.OrbitTheme

@Composable
internal fun MessageTabListScreen(
    viewState: MessageListViewState,
    onFabClicked: () -> Unit,
    onFabItemClicked: (MessagesFabPlus) -> Unit,
    onScrimClicked: () -> Unit,
    onPullToRefresh: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onFolderMenuItemClicked: (FolderWithCategoryHybrid) -> Unit,
    onDeleteMessageClicked: (Long) -> Unit,
    onMessageClicked: (Long) -> Unit,
    onScrolledToEndOfList: () -> Unit,
) {
    // The theme wraps the whole content, so everything composed beneath it is drawn inside the
    // theme.
    OrbitTheme {
        // Arguments are named, so their order can differ from this function's parameter order
        // without mixing up callbacks of the same type.
        MessageTabListScreenContent(
            viewState = viewState,
            onFolderMenuItemClicked = onFolderMenuItemClicked,
            onScrimClicked = onScrimClicked,
            onFabClicked = onFabClicked,
            onFabItemClicked = onFabItemClicked,
            onTryAgainClicked = onTryAgainClicked,
            onPullToRefresh = onPullToRefresh,
            onDeleteMessageClicked = onDeleteMessageClicked,
            onMessageClicked = onMessageClicked,
            onScrolledToEndOfList = onScrolledToEndOfList,
        )
    }
}
