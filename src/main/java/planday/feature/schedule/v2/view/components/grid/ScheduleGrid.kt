/*
 * Renders the schedule grid as a vertical lazy list built from section view states, and holds its
 * vertical position steady while a shared timeline scrolls horizontally. buildGridItems flattens
 * the sections into header and row items, using a set of collapsed ids, and the list is rebuilt
 * only when its inputs change. When a timeline scroll state is given, an effect records the top
 * visible item and its offset as a horizontal scroll starts. After the scroll stops, it calls
 * restoreHorizontalScrollAnchor repeatedly until the anchor stays put or a deadline passes, and
 * anchorItemOffset does the measuring for both steps. A category header matching the first visible
 * item is drawn over the list, and currency, clock format and the vertical viewport reach the
 * items through composition locals.
 */
package planday.feature.schedule.v2.view.components.grid

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import planday.feature.schedule.v2.view.components.grid.row.ScheduleGridVerticalViewport
import planday.feature.schedule.v2.view.components.grid.row.LocalScheduleGridVerticalViewport
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.shifttile.LocalUse24HourClock
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.theming.colors.ComposeColor
import kotlin.math.abs

/**
 * Caps the scrollToItem calls in one restoreHorizontalScrollAnchor call; if the anchor is still
 * off target after these, the function returns true anyway and the caller's loop decides whether
 * to call it again.
 */
private const val MaxRestoreAttempts = 6
/**
 * Time budget for the whole restore loop after a horizontal scroll ends: 296 * 1_000_000 gives
 * 296,000,000 ns added to System.nanoTime(), and the loop stops then even if the anchor is still
 * moving.
 */
private const val RestoreAnchorTimeoutMs = 296L
/**
 * Pixel tolerance for treating the anchor as in place: a measured offset of 41 against a target of
 * 40 counts as settled, but 42 does not.
 */
private const val ExpectedSettledOffsetDeltaPx = 1

/**
 * Top-level composable for the v2 schedule grid.
 *
 * Builds a flat list of items from [sections], marking collapsed sections as not expanded,
 * and displays them in a vertical lazy list.
 */
@Composable
fun ScheduleGrid(
    modifier: Modifier,
    sections: ScheduleGridSections,
    mode: ScheduleViewMode,
    ids: ScheduleCollapsedSectionIds,
    state: ScheduleTimelineScrollState? = null,
    onSectionClick: (ScheduleGridSectionViewState) -> Unit = {},
    onItemClick: (ScheduleGridListItem) -> Unit = {},
    currency: ScheduleCurrency = ScheduleCurrency.Euro,
    isCompact: Boolean = false,
    onLongPress: (ScheduleGridListItem) -> Unit = {},
    bottomPadding: Dp = 0.dp,
    showCostSummary: Boolean = false
) {

    // The when is exhaustive over the enum, so adding a view mode fails to compile until it gets a
    // density here.
    val density = when (mode) {
        ScheduleViewMode.THREE_DAY -> ShiftTileDensity.THREE_DAY
        ScheduleViewMode.SEVEN_DAY -> ShiftTileDensity.SEVEN_DAY
    }
    val listState = rememberLazyListState()
    // Mode is not a key because buildGridItems does not use it; any change in sections, collapsed
    // ids, currency or the cost flag rebuilds the whole list.
    val items = remember(sections, ids, currency, showCostSummary) {
        buildGridItems(
            sections = sections.value,
            collapsedIds = ids.value,
            currency = currency,
            showCostSummary = showCostSummary,
        )
    }
    // -1 means no anchor has been captured; restoreHorizontalScrollAnchor returns false at once in
    // that state, and the effect skips restoring.
    val anchorIndexState = remember { mutableIntStateOf(-1) }
    // Distance in pixels from the viewport start to the anchor item's top, never negative because
    // of coerceAtLeast(0) at capture.
    val anchorOffsetState = remember { mutableIntStateOf(0) }

    if (state != null) {
        // Keeps the vertical position stable while the timeline scrolls horizontally.
        LaunchedEffect(listState, state, items) {
            // Local to one run of the effect, so a new list state, timeline state or items list
            // restarts collection with this reset to false.
            var wasScrolling = false
            snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
                if (scrolling && !wasScrolling) {
                    // Capture the top-most visible item as the anchor.
                    val layoutInfo = listState.layoutInfo
                    val viewportStart = layoutInfo.viewportStartOffset
                    // Picks the first item whose top is at or below the viewport start, falls back
                    // to the item with the smallest offset, and uses 0 when nothing is visible.
                    // Example: index 4 at offset -30 and index 5 at 70, with a viewport start of
                    // 0, give index 5.
                    val anchorIndex = layoutInfo.visibleItemsInfo
                        .sortedBy { it.offset }
                        .firstOrNull { it.offset >= viewportStart }
                        ?.index
                        ?: layoutInfo.visibleItemsInfo.minByOrNull { it.offset }?.index
                        ?: 0
                    // Layout info is read again to get the anchor's current offset; when no item
                    // matches, the stored offset becomes 0. With index 5 at offset 70, the stored
                    // offset is 70.
                    val currentLayoutInfo = listState.layoutInfo
                    val anchorItem = currentLayoutInfo.visibleItemsInfo
                        .firstOrNull { it.index == anchorIndex }
                    anchorIndexState.intValue = anchorIndex
                    anchorOffsetState.intValue =
                        ((anchorItem?.offset ?: 0) - currentLayoutInfo.viewportStartOffset).coerceAtLeast(0)
                }

                // Only a change from scrolling to stopped with a captured anchor falls through to
                // the restore; the initial false emission and every start emission just record the
                // flag.
                if (scrolling || !wasScrolling || anchorIndexState.intValue < 0) {
                    wasScrolling = scrolling
                    return@collect
                }

                // Waits one frame so the first check measures the layout produced after the
                // horizontal scroll.
                withFrameNanos { }
                val deadline = System.nanoTime() + RestoreAnchorTimeoutMs * 1_000_000L
                // Counts consecutive checks in which the anchor was already in place.
                var settledChecks = 0
                // The loop ends after two consecutive checks find the anchor within tolerance
                // without scrolling, or once the deadline passes; each pass waits a frame so the
                // next measurement sees the new layout.
                while (true) {
                    val adjusted = restoreHorizontalScrollAnchor(
                        anchorIndex = anchorIndexState,
                        anchorOffset = anchorOffsetState,
                        listState = listState,
                    )
                    // Any pass that needed a scroll resets the count, so the anchor must hold
                    // still across two passes in a row.
                    if (adjusted) settledChecks = 0 else settledChecks++
                    withFrameNanos { }
                    if (settledChecks >= 2 || System.nanoTime() >= deadline) break
                }
                // Clearing the anchor makes later restore calls no-ops until the next scroll start
                // captures a new one.
                anchorIndexState.intValue = -1
                wasScrolling = scrolling
            }
        }
    }
    // Item at the top of the list viewport.
    val firstVisibleItemState = remember(listState, items) {
        // derivedStateOf only notifies readers when the item at the first visible index changes,
        // not on every scrolled pixel; getOrNull gives null when that index is beyond the current
        // items.
        derivedStateOf { items.getOrNull(listState.firstVisibleItemIndex) }
    }
    // Category header pinned above the list.
    val pinnedHeaderState = remember(firstVisibleItemState) {
        // Only an EmployeeCategoryHeader at the top gives a pinned header; any other item type
        // yields null, so nothing is drawn over the list.
        derivedStateOf { firstVisibleItemState.value as? ScheduleGridListItem.EmployeeCategoryHeader }
    }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Remembered once for this Box; its viewportState is supplied to every item through
        // LocalScheduleGridVerticalViewport.
        val verticalViewport = remember { ScheduleGridVerticalViewport() }
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Read once at first composition; the observer below reads it again on each resume, so a
        // change to the system setting made while away shows up on return.
        val showTwentyFourHourClock = remember { mutableStateOf(DateFormat.is24HourFormat(context)) }
        // Keyed on the owner and context, so a new owner first runs onDispose, which removes the
        // old observer, before the new one is registered.
        DisposableEffect(lifecycleOwner, context) {
            // Re-read the system clock format when the screen resumes.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    showTwentyFourHourClock.value = DateFormat.is24HourFormat(context)
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // The pinned header below is inside this provider as well, so it sees the same currency,
        // clock format and viewport as the list items.
        CompositionLocalProvider(
            LocalScheduleCurrency provides currency,
            LocalUse24HourClock provides showTwentyFourHourClock.value,
            LocalScheduleGridVerticalViewport provides verticalViewport.viewportState
        ) {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = bottomPadding),
            ) {
                // Stable keys keep each item's state and scroll position across rebuilds, and they
                // must be unique because LazyColumn rejects duplicate keys; contentType by class
                // lets items of the same kind reuse compositions.
                items(
                    items,
                    key = { it.key },
                    contentType = { it::class },
                ) { item ->
                    ScheduleGridItem(
                        item,
                        density,
                        state,
                        onSectionClick,
                        onItemClick,
                        isCompact,
                        onLongPress,
                    )
                }
            }
            // Drawn after the LazyColumn in the Box, so it sits on top at TopStart, over the
            // list's own first item, which is this same header.
            pinnedHeaderState.value?.let { header ->
                ScheduleGridItem(
                    header,
                    density,
                    state,
                    onSectionClick,
                    onItemClick,
                    isCompact,
                    onLongPress,
                )
            }
        }
    }
}

/**
 * Returns the anchor item's offset from the viewport start, or null when it isn't visible.
 */
private fun anchorItemOffset(
    listState: LazyListState,
    anchorIndex: MutableIntState,
): Int? {
    // Returns null when the anchor is not among the visible items, including when the index is -1.
    val layoutInfo = listState.layoutInfo
    val anchorItem = layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == anchorIndex.intValue }
        ?: return null
    // Negative when the item starts above the viewport; an item at offset 120 with a viewport
    // start of 0 gives 120.
    return anchorItem.offset - layoutInfo.viewportStartOffset
}

/**
 * Scrolls back to the captured anchor. Returns false when there was nothing to restore,
 * true when a scroll was needed.
 */
private suspend fun restoreHorizontalScrollAnchor(
    anchorIndex: MutableIntState,
    anchorOffset: MutableIntState,
    listState: LazyListState,
): Boolean {
    if (anchorIndex.intValue < 0) return false
    val targetIndex = anchorIndex.intValue
    val targetOffset = anchorOffset.intValue
    val initialOffset = anchorItemOffset(listState, anchorIndex)
    // Already within tolerance, so no scroll is made; the caller counts this false result as one
    // settled check.
    if (initialOffset != null && abs(initialOffset - targetOffset) <= ExpectedSettledOffsetDeltaPx) {
        return false
    }

    var attempt = 0
    while (attempt < MaxRestoreAttempts) {
        // A negative scrollOffset places the item that many pixels below the viewport start, so a
        // target of 40 passes -40.
        listState.scrollToItem(
            index = targetIndex,
            scrollOffset = -targetOffset,
        )
        withFrameNanos { }
        // If the anchor is not visible after the scroll, measuring stops and true reports that a
        // scroll happened.
        val visibleOffset = anchorItemOffset(listState, anchorIndex) ?: return true
        if (abs(visibleOffset - targetOffset) <= ExpectedSettledOffsetDeltaPx) {
            return true
        }
        attempt += 1
    }
    // Also reached after MaxRestoreAttempts misses; true makes the caller reset its settled count
    // and try again until its deadline.
    return true
}

/**
 * Flattens sections in order: each section adds a header and then a row. An employee section is
 * preceded by a category header when its category differs from the previous employee section's,
 * and a department adds a sub-header and row per position; any id in collapsedIds marks that
 * section collapsed.
 */
private fun buildGridItems(
    sections: List<ScheduleGridSectionViewState>,
    collapsedIds: Set<String>,
    currency: ScheduleCurrency,
    showCostSummary: Boolean,
): List<ScheduleGridListItem> {
    val result = mutableListOf<ScheduleGridListItem>()
    // Only employee sections update this, so Employee(cat 1), Group, Employee(cat 1) yields one
    // category header; an employee with no category sets it to null, so the next categorised
    // employee gets a header again.
    var previousEmployeeCategoryId: String? = null

    sections.forEachIndexed { sectionIndex, section ->
        val isLastSection = sectionIndex == sections.lastIndex
        when (section) {
            is ScheduleGridSectionViewState.Employee -> {
                val categoryId = section.categoryId
                val sectionExpanded = section.id !in collapsedIds
                // Employees with no category count as in an expanded category.
                val categoryExpanded = categoryId?.let { it !in collapsedIds } ?: true
                if (categoryId != null && categoryId != previousEmployeeCategoryId) {
                    // Collects every employee section with this category from the whole list, not
                    // only the current run, so for categories 1, 1, 2, 1 both category-1 headers
                    // list all three employees and show the same total.
                    val categoryEmployees = sections.filterIsInstance<ScheduleGridSectionViewState.Employee>()
                        .filter { it.categoryId == categoryId }
                    // Null when the flag is off or no day column has an expense, so an empty set
                    // gives no summary rather than a formatted zero.
                    val costSummary = if (showCostSummary) {
                        val totalExpense = categoryEmployees
                            .flatMap { it.dayColumns }
                            .mapNotNull { it.expense }
                            .takeIf { it.isNotEmpty() }
                            ?.sum()
                        totalExpense?.let { currency.formatAmount(it) }
                    } else null
                    result.add(
                        ScheduleGridListItem.EmployeeCategoryHeader(
                            categoryId = section.categoryId,
                            categoryName = section.categoryName,
                            categoryColor = section.categoryColor ?: ComposeColor.Hex(hex = null),
                            expanded = categoryExpanded,
                            costSummary = costSummary,
                            employees = categoryEmployees,
                        )
                    )
                }
                // Added even when the category is collapsed; it carries categoryExpanded so the
                // header can reflect the category's state.
                result.add(
                    ScheduleGridListItem.EmployeeHeader(
                        section = section,
                        expanded = sectionExpanded,
                        categoryExpanded = categoryExpanded,
                    )
                )
                // The row counts as expanded only when neither its own id nor its category id is
                // collapsed.
                result.add(
                    ScheduleGridListItem.EmployeeRow(
                        section = section,
                        isLastSection = isLastSection,
                        expanded = categoryExpanded && sectionExpanded,
                    )
                )
                previousEmployeeCategoryId = categoryId
            }

            is ScheduleGridSectionViewState.Group -> {
                // Group, NoPosition and OpenShifts sections each add a header and row that share
                // one expanded flag from their own id.
                val expanded = section.id !in collapsedIds
                result.add(ScheduleGridListItem.GroupHeader(section, expanded))
                result.add(ScheduleGridListItem.GroupRow(section, isLastSection, expanded))
            }

            is ScheduleGridSectionViewState.NoPosition -> {
                val expanded = section.id !in collapsedIds
                result.add(ScheduleGridListItem.NoPositionHeader(section, expanded))
                result.add(ScheduleGridListItem.NoPositionRow(section, isLastSection, expanded))
            }

            is ScheduleGridSectionViewState.OpenShifts -> {
                val expanded = section.id !in collapsedIds
                result.add(ScheduleGridListItem.OpenShiftsHeader(section, expanded))
                result.add(ScheduleGridListItem.OpenShiftsRow(section, isLastSection, expanded))
            }

            is ScheduleGridSectionViewState.PositionDepartment -> {
                val departmentId = section.id
                val departmentExpanded = departmentId !in collapsedIds
                result.add(ScheduleGridListItem.DepartmentHeader(section, departmentExpanded))
                // Only the last position of the last section gets isLastSection true; a last
                // department with three positions marks just the third row.
                section.subSections.forEachIndexed { orderIdx, subSection ->
                    val positionId = subSection.id
                    val positionExpanded = positionId !in collapsedIds
                    val isLastOrder = orderIdx == section.subSections.lastIndex
                    result.add(
                        ScheduleGridListItem.PositionSubHeader(
                            section = subSection,
                            expanded = positionExpanded,
                            parentExpanded = departmentExpanded,
                        )
                    )
                    result.add(
                        ScheduleGridListItem.PositionRow(
                            section = subSection,
                            isLastSection = isLastSection && isLastOrder,
                            expanded = departmentExpanded && positionExpanded,
                        )
                    )
                }
            }
        }
    }
    // Items come out in section order, and each header comes directly before the rows it governs.
    return result
}
