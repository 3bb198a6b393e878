/*
 * Renders one month of the schedule as a single lazily scrolled list: an optional filter header,
 * an optional empty-state message, one row per day entry and an optional bottom spacer. Each entry
 * is matched on its view-state type. Availability entries go to an availability block, and shift
 * entries are translated field by field into the shared compact shift block, with status and stage
 * mapped onto that block's own enums. Taps are not handled here but passed up through the
 * callbacks, carrying either the shift id and stage or the whole availability entry. The caller
 * owns the scroll state, so it can read or move the list position.
 */
package planday.feature.yourschedule.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import planday.feature.yourschedule.R
import planday.feature.yourschedule.viewmodel.viewstate.ShiftStage
import planday.feature.yourschedule.viewmodel.viewstate.ShiftStatusViewState
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import planday.ui.components.objectitems.CompactShiftInfoBlock
import planday.ui.components.objectitems.CompactShiftInfoBlockDate
import planday.ui.components.objectitems.CompactShiftInfoBlockStage
import planday.ui.components.objectitems.CompactShiftInfoBlockTrailingElement
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.objectitems.ShiftInfoBlockShiftType
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withTestTag

/**
 * The header, placeholder and footer slots are emitted as list items even when their flag is
 * false, so the item count is always the number of days plus three. With five days, the header is
 * index 0, the placeholder 1, the days 2 to 6 and the footer 7. Code that scrolls listState to a
 * day must add that offset of two. A null days list shows no rows, the same as an empty one.
 */
@Composable
fun YourScheduleMonthView(
    modifier: Modifier,
    listState: LazyListState,
    showHeader: Boolean = false,
    showPlaceholder: Boolean = false,
    days: List<YourScheduleListItemViewState>?,
    onSelectShift: (Long, ShiftStage) -> Unit,
    onOpenFilters: () -> Unit,
    showFooter: Boolean = true,
    onClickAvailability: (YourScheduleListItemViewState.AvailabilityViewState) -> Unit,
) {
    // The caller's modifier is kept, and full width is added on top of it.
    LazyColumn(
        modifier = modifier.fillMaxWidth(1f),
        state = listState
    ) {
        item {
            if (showHeader) {
                YourScheduleHeaderWithShiftFilters(
                    onOpenFilters = onOpenFilters
                )
            }
        }
        item {
            if (showPlaceholder) {
                // fillParentMaxSize sizes this box to the list's visible area, so the message sits
                // centred on screen rather than at the top. It still scrolls along with the header
                // and footer around it.
                Box(
                    modifier = Modifier.fillParentMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    YourScheduleMonthViewPlaceholder()
                }
            }
        }
        if (days != null) {
            // Each item's text is its key (a key must be a type a Bundle holds), so days must not
            // hold two equal entries or the list fails when laid out.
            itemsIndexed(
                items = days,
                key = { _, item -> item.toString() },
            ) { index, item ->
                when (item) {
                    is YourScheduleListItemViewState.AvailabilityViewState -> {
                        // Availability rows are tagged by their position in the list, so the tag
                        // for a given entry changes when rows before it are added or removed.
                        Box(modifier = Modifier.withTestTag("AvailabilityShift$index")) {
                            AvailabilityInfoBlock(
                                type = item.state,
                                date = AvailabilityInfoBlockDate(
                                    dayOfMonth = item.dayOfMonth,
                                    dayOfWeek = item.dayOfWeek,
                                    contentDescription = item.contentDescription
                                ),
                                isCommentIconShowing = item.isCommentIconShowing,
                                onClick = {
                                    onClickAvailability(item)
                                }
                            )
                        }
                    }
                    is YourScheduleListItemViewState.ShiftViewState -> {
                        // Shift rows are tagged by shift id instead, which stays the same when the
                        // list order changes.
                        Box(modifier = Modifier.withTestTag("ShiftId: ${item.shiftId}")) {
                            CompactShiftInfoBlock(
                                shiftId = item.shiftId,
                                date = if (item.dayOfMonth != null && item.dayOfWeek != null &&
                                    item.contentDescription != null
                                ) {
                                    // The date column is built only when day of month, day of week
                                    // and description are all present. If any one of them is null,
                                    // the block gets no date at all. The month is always left out
                                    // in this view.
                                    CompactShiftInfoBlockDate(
                                        month = null,
                                        dayOfMonth = item.dayOfMonth,
                                        dayOfWeek = item.dayOfWeek,
                                        contentDescription = item.contentDescription
                                    )
                                } else {
                                    null
                                },
                                startTime = item.startTime,
                                endTime = item.endTime,
                                hasComment = item.hasComment,
                                departmentName = item.departmentName,
                                employeeGroup = item.groupName,
                                position = item.positionName,
                                shiftType = item.shiftType?.let {
                                    // A shift with no type gets no type badge, because the let
                                    // block runs only on a non-null value.
                                    ShiftInfoBlockShiftType(
                                        shiftTypeName = it.name,
                                        shiftTypeColor = it.color.resolveColor()
                                    )
                                },
                                iconStatus = when (item.status) {
                                    // Any status not listed here falls to the else branch and
                                    // shows no status icon. APPROVED maps to the payroll-approved
                                    // icon.
                                    ShiftStatusViewState.REQUESTED -> ShiftInfoBlockIconStatus.REQUESTED
                                    ShiftStatusViewState.UNASSIGNED -> ShiftInfoBlockIconStatus.UNASSIGNED
                                    ShiftStatusViewState.FOR_SALE -> ShiftInfoBlockIconStatus.FOR_SALE
                                    ShiftStatusViewState.SWAP_REQUEST_PENDING -> ShiftInfoBlockIconStatus.SWAP_REQUEST_PENDING
                                    ShiftStatusViewState.HANDOVER_REQUEST_PENDING -> ShiftInfoBlockIconStatus.HANDOVER_REQUEST_PENDING
                                    ShiftStatusViewState.APPROVED -> ShiftInfoBlockIconStatus.APPROVED_FOR_PAYROLL
                                    else -> null
                                },
                                stage = when (item.shiftStage) {
                                    // This when has no else branch, so it must cover every
                                    // ShiftStage value. A new stage will not compile until it is
                                    // mapped here.
                                    ShiftStage.YOURS -> CompactShiftInfoBlockStage.ASSIGNED_SHIFT
                                    ShiftStage.OPEN -> CompactShiftInfoBlockStage.OPEN_SHIFT
                                    ShiftStage.PAST -> CompactShiftInfoBlockStage.PAST_SHIFT
                                },
                                shiftInfoBlockTrailingElement = CompactShiftInfoBlockTrailingElement.Unspecified,
                                onSelectShift = {
                                    onSelectShift(item.shiftId, item.shiftStage)
                                },
                            )
                        }
                    }
                }
            }
        }
        item {
            if (showFooter) {
                // When the flag is false, the item stays in the list with no content, which keeps
                // the index layout described above unchanged.
                Footer()
            }
        }
    }
}

/**
 * The row above the month list; tapping its label opens the filters.
 */
@Composable
internal fun YourScheduleHeaderWithShiftFilters(onOpenFilters: () -> Unit) {
    // End arrangement places the button at the end of the row, which follows the layout direction,
    // so it sits on the right in left-to-right locales.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        TextButton(onClick = onOpenFilters) {
            Text(text = stringResource(R.string.YourSchedule_OpenFilters))
        }
    }
}

/**
 * Shown instead of day rows when the month has nothing to list.
 */
@Composable
internal fun YourScheduleMonthViewPlaceholder() {
    Text(
        text = stringResource(R.string.YourSchedule_EmptyState),
        style = LocalTypographySpecification.current.bodyStrong,
        textAlign = TextAlign.Center,
    )
}

/**
 * Free space after the last row, so it can be scrolled clear of the screen edge.
 */
@Composable
internal fun Footer() {
    // The height comes from the theme's xl spacing token, read from the composition at call time.
    Spacer(modifier = Modifier.height(LocalSpacing.current.xl))
}
