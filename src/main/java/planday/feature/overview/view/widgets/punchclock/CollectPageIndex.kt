package planday.feature.overview.view.widgets.punchclock

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

// Reports page changes to the caller, skipping the initial page value.
internal suspend fun collectPageIndex(
    pagerState: PagerState,
    onPageChange: (Int) -> Unit,
) = snapshotFlow { pagerState.currentPage }
    .drop(1)
    .collect(PageIndexCollector(onPageChange))
