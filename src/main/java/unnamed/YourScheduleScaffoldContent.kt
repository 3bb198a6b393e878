/*
 * Lays out the schedule screen body, with a full-height error sheet over it while the view state
 * reports a connection error.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun YourScheduleScaffoldContent(
    padding: PaddingValues,
    viewState: YourScheduleViewState,
    onDismiss: (Boolean) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    listState: LazyListState,
    onSelect: (sectionId: String?, sectionName: String?) -> Unit,
    scope: CoroutineScope,
    drawerState: DrawerState,
    drawerEnabled: Boolean,
    onAddClick: ((Int) -> Unit)?,
) {
    // The sheet stays only while this flag is true; dismissing it calls onDismiss(false), and the
    // caller is expected to clear the flag.
    if (viewState.showFullScreenInternetConnectionError) {
        // skipPartiallyExpanded = true opens the sheet fully, with no half-open stop.
        ModalBottomSheet(
            onDismissRequest = {
                onDismiss(false)
            },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            BottomSheetContent(viewState = viewState)
        }
    }

    // The sheet is placed outside this provider, so it keeps the surrounding layout direction;
    // only the schedule content is forced.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // the content is always laid out left-to-right
        ScheduleAndChannelContent(
            viewState = viewState,
            padding = padding,
            onBack = onBack,
            onRefresh = onRefresh,
            listState = listState,
            onSelect = onSelect,
            scope = scope,
            drawerState = drawerState,
            drawerEnabled = drawerEnabled,
            onAddClick = onAddClick,
        )
    }
}
