/*
 * Renders one schedule grid list item, and computes totals for the days of a section currently in
 * view. ScheduleGridSectionItem picks the layout by item type. Department, group, open-shifts,
 * employee-category and no-position headers sit in a full-width box that applies
 * forwardTimelineHorizontalScroll when a scroll state exists. The other items are shown or hidden
 * by their visible flag with a 280 ms expand-and-fade animation. computeLiveSummary turns the
 * window and viewport dates into a day offset and count, then summarizes the day columns over that
 * range.
 */
@file:JvmName("ScheduleGridSectionsKt")

package planday.feature.schedule.v2.view.components.grid

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import planday.feature.schedule.v2.view.components.grid.scroll.forwardTimelineHorizontalScroll
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.theming.LocalSpacing

/**
 * Returns null when there is no scroll state, when the window or visible dates are empty, or when
 * the viewport does not lie fully inside the window.
 */
internal fun computeLiveSummary(
    state: ScheduleTimelineScrollState?,
    section: ScheduleGridSectionViewState,
): ScheduleGridLiveSummary? {
    if (state == null) return null
    val visibleCount = state.visibleDayCount
    val allDays = state.windowDates
    val windowStart = allDays.firstOrNull() ?: return null
    val viewportStart = state.visibleDates.firstOrNull() ?: return null
    // If the viewport starts three days after the window's first date, the offset is 3. With 7
    // visible days, the range then needs at least 10 window dates to pass the check below.
    val startOffset = java.time.temporal.ChronoUnit.DAYS.between(windowStart, viewportStart).toInt()
    if (startOffset < 0 || startOffset + visibleCount > allDays.size) return null
    // Employee, open-shifts, group and no-position sections each summarize their own day columns
    // directly.
    return when (section) {
        is ScheduleGridSectionViewState.Employee ->
            summarizeRange(startOffset, visibleCount, section.dayColumns)

        is ScheduleGridSectionViewState.OpenShifts ->
            summarizeRange(startOffset, visibleCount, section.dayColumns)

        is ScheduleGridSectionViewState.Group ->
            summarizeRange(startOffset, visibleCount, section.dayColumns)

        is ScheduleGridSectionViewState.NoPosition ->
            summarizeRange(startOffset, visibleCount, section.dayColumns)

        is ScheduleGridSectionViewState.PositionDepartment -> {
            // Department totals add up the same range across every position. hasCost becomes true
            // if any position has cost data, and a department with no positions yields zeros and
            // false.
            var totalShifts = 0
            var totalPaid = 0L
            var totalCost = 0.0
            var hasCost = false
            for (pos in section.positions) {
                val s = summarizeRange(startOffset, visibleCount, pos.dayColumns)
                totalShifts += s.shiftCount
                totalPaid += s.totalPaidSeconds
                totalCost += s.totalCost
                hasCost = hasCost || s.hasCostData
            }
            ScheduleGridLiveSummary(totalShifts, totalPaid, totalCost, hasCost)
        }
    }
}

/**
 * Reads LocalSpacing, so it can only be called during composition.
 */
@Composable
private fun sectionPadding(): Modifier =
    Modifier.padding(
        start = LocalSpacing.current.extraSmall,
        end = LocalSpacing.current.extraSmall,
        top = LocalSpacing.current.small,
    )

/**
 * The expand and shrink steps use this easing, while the fades use the tween's default easing.
 */
private val sectionEasing = androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The transitions are built once at file level and shared by every AnimatedSection.
 */
private val enterTransition =
    expandVertically(animationSpec = tween(durationMillis = 280, easing = sectionEasing)) +
        fadeIn(animationSpec = tween(durationMillis = 280))

private val exitTransition =
    shrinkVertically(animationSpec = tween(durationMillis = 280, easing = sectionEasing)) +
        fadeOut(animationSpec = tween(durationMillis = 280))

@Composable
private fun AnimatedSection(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // While the exit animation runs, the content stays composed until it has shrunk and faded out.
    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        content()
    }
}

@Composable
private fun ScheduleGridSectionBox(
    modifier: Modifier = Modifier,
    state: ScheduleTimelineScrollState?,
    content: @Composable () -> Unit,
) {
    // Modifier order matters: full width first, then scroll forwarding, then the caller's modifier
    // such as sectionPadding. A null state skips the forwarding.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(
                    if (state != null) {
                        Modifier.forwardTimelineHorizontalScroll(
                            scrollState = state.scrollState,
                        )
                    } else {
                        Modifier
                    },
                ).then(modifier),
    ) {
        content()
    }
}

@Composable
fun ScheduleGridSectionItem(
    item: ScheduleGridListItem,
    density: ShiftTileDensity,
    state: ScheduleTimelineScrollState?,
    onShiftClick: (Long) -> Unit,
    onSectionToggle: (String) -> Unit,
    isSelectionMode: Boolean = false,
    onEmptyCellClick: (ScheduleGridRowContext) -> Unit = {},
) {
    // The haptic handle is read here, in composition, because the toggle lambda later runs outside
    // it.
    val haptic = LocalHapticFeedback.current
    // Header toggles give haptic feedback before forwarding the event
    val onToggle: (String) -> Unit = { sectionId ->
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onSectionToggle(sectionId)
    }
    // The same interaction object goes to every row type. Headers receive only the toggle
    // callback.
    val interaction = ScheduleGridInteraction(isSelectionMode, onShiftClick, onEmptyCellClick, null)
    // The open-shifts header is the only box-wrapped header without sectionPadding.
    when (item) {
        is ScheduleGridListItem.DepartmentHeader ->
            ScheduleGridSectionBox(modifier = sectionPadding(), state = state) {
                ScheduleGridDepartmentHeader(item, state, onToggle)
            }

        is ScheduleGridListItem.PositionSubHeader ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridPositionSubHeader(item, state, onToggle)
            }

        is ScheduleGridListItem.PositionRow ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridPositionRow(item, density, state, interaction)
            }

        is ScheduleGridListItem.GroupHeader ->
            ScheduleGridSectionBox(modifier = sectionPadding(), state = state) {
                ScheduleGridGroupHeader(item, state, onToggle)
            }

        is ScheduleGridListItem.GroupRow ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridGroupRow(item, density, state, interaction)
            }

        is ScheduleGridListItem.OpenShiftsHeader ->
            ScheduleGridSectionBox(state = state) {
                ScheduleGridOpenShiftsHeader(item, state, onToggle)
            }

        is ScheduleGridListItem.OpenShiftsRow ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridOpenShiftsRow(item, density, state, interaction)
            }

        is ScheduleGridListItem.EmployeeCategoryHeader ->
            ScheduleGridSectionBox(modifier = sectionPadding(), state = state) {
                ScheduleGridEmployeeCategoryHeader(item, state, onToggle)
            }

        is ScheduleGridListItem.EmployeeHeader ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridEmployeeHeader(item, state, onToggle)
            }

        is ScheduleGridListItem.EmployeeRow ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridEmployeeRow(item, density, state, interaction)
            }

        is ScheduleGridListItem.NoPositionHeader ->
            ScheduleGridSectionBox(modifier = sectionPadding(), state = state) {
                // This header is the only one not given the scroll state.
                ScheduleGridNoPositionHeader(item, onToggle)
            }

        is ScheduleGridListItem.NoPositionRow ->
            AnimatedSection(visible = item.visible) {
                ScheduleGridNoPositionRow(item, density, state, interaction)
            }
    }
}
