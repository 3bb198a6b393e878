/*
 * Renders sample shift tiles as a composable function object. Variant 0 builds a three-day grid
 * that walks ShiftTile through the listed ShiftState values in two titled columns. Any other
 * variant lays out a single row of seven-day tiles. Each tile gets its start and end times by
 * destructuring one of the ShiftTilePreviewTokens time pairs. Per-state arguments such as request
 * counts, punch info and remaining duration are picked inline from the loop's state. Tiles share
 * nothing beyond the theme locals read during composition.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.dayShiftTimes
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.earlyShiftTimes
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.lateShiftTimes
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.midShiftTimes
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.previewColor
import planday.feature.schedule.view.components.shifttile.ShiftTilePreviewTokens.terraceOutsideLabel

/**
 * Implementing the composable function type lets an instance be called like a composable lambda;
 * variant is its only input and selects the layout inside invoke.
 */
private class ShiftTilePreviewContent(private val variant: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 is matched explicitly; every other integer, including negatives, falls through to
        // the seven-day row.
        when (variant) {
            0 -> {
                // Read once so the outer padding and both column gaps use the same theme spacing.
                val spacing = LocalSpacing.current
                Column(
                    Modifier.fillMaxWidth().padding(spacing.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Two columns sit side by side and are top-aligned, so both start at the same
                    // height even though the right column is one tile longer.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(spacing.large),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column(
                            Modifier,
                            verticalArrangement = Arrangement.spacedBy(spacing.large),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                "3 day – Other shift type",
                                color = LocalOrbitColor.current.textPrimary,
                                style = LocalOrbitTypography.current.labelM,
                            )
                            // This column holds the first half of the states. Of the conditions
                            // below, only OPEN_REQUESTED and ASSIGNED appear here. OPEN_REQUESTED
                            // shows 11 pending requests and ASSIGNED shows 5h remaining. Every
                            // tile gets punchCounter 2 with a null punch-in time and a null
                            // punch-out label.
                            for (state in listOf(
                                ShiftState.OPEN_DRAFT,
                                ShiftState.OPEN,
                                ShiftState.OPEN_REQUESTED,
                                ShiftState.ASSIGNED_DRAFT,
                                ShiftState.ASSIGNED,
                            )) {
                                // Destructured inside the loop, so each tile gets the same start
                                // and end from the mid-shift pair.
                                val (ds, de) = midShiftTimes
                                // The location label and colour come from the tokens, and density
                                // THREE_DAY is fixed for the whole grid.
                                ShiftTile(
                                    title = "Chefs",
                                    startTime = ds,
                                    endTime = de,
                                    state = state,
                                    density = ShiftTileDensity.THREE_DAY,
                                    locationLabel = terraceOutsideLabel,
                                    shiftColor = previewColor,
                                    pendingRequests = if (state == ShiftState.OPEN_REQUESTED) 11 else if (state == ShiftState.FOR_SALE_REQUESTED) 2 else 0,
                                    punchInfo = ShiftTilePunchInfo(
                                        punchCounter = 2,
                                        punchInTime = if (state == ShiftState.PUNCHED_IN) "10:28" else null,
                                        punchOutLabel = if (state == ShiftState.PUNCHED_OUT) "10:30 – 15:32" else null,
                                    ),
                                    durationRemaining = if (state == ShiftState.ASSIGNED) "5h" else null,
                                )
                            }
                        }

                        // The second column has the same heading and covers the remaining states.
                        Column(
                            Modifier,
                            verticalArrangement = Arrangement.spacedBy(spacing.large),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                "3 day – Other shift type",
                                color = LocalOrbitColor.current.textPrimary,
                                style = LocalOrbitTypography.current.labelM,
                            )
                            // Here FOR_SALE_REQUESTED gets 2 pending requests. PUNCHED_IN gets a
                            // 10:28 punch-in, and PUNCHED_OUT gets both 10:28 and a 15:32
                            // punch-out label. ASSIGNED is absent, so durationRemaining is null
                            // for all five tiles.
                            for (state in listOf(
                                ShiftState.FOR_SALE,
                                ShiftState.FOR_SALE_REQUESTED,
                                ShiftState.PUNCHED_IN,
                                ShiftState.PUNCHED_OUT,
                                ShiftState.APPROVED,
                            )) {
                                val (ds, de) = midShiftTimes
                                ShiftTile(
                                    title = "Chefs",
                                    startTime = ds,
                                    endTime = de,
                                    state = state,
                                    density = ShiftTileDensity.THREE_DAY,
                                    locationLabel = terraceOutsideLabel,
                                    shiftColor = previewColor,
                                    pendingRequests = if (state == ShiftState.OPEN_REQUESTED) 1 else if (state == ShiftState.FOR_SALE_REQUESTED) 2 else 0,
                                    punchInfo = ShiftTilePunchInfo(
                                        punchCounter = 2,
                                        punchInTime = if (state == ShiftState.PUNCHED_IN || state == ShiftState.PUNCHED_OUT) "10:28" else null,
                                        punchOutLabel = if (state == ShiftState.PUNCHED_OUT) "15:32" else null,
                                    ),
                                    durationRemaining = if (state == ShiftState.ASSIGNED) "5h" else null,
                                )
                            }
                            // run gives this extra PUNCHED_IN tile its own scope for ds and de. It
                            // differs from the looped tile by punchCounter 4 and a 10:45 punch-in.
                            // It passes no pendingRequests or durationRemaining argument, so those
                            // take ShiftTile's defaults.
                            run {
                                val (ds, de) = midShiftTimes
                                ShiftTile(
                                    title = "Chefs",
                                    startTime = ds,
                                    endTime = de,
                                    state = ShiftState.PUNCHED_IN,
                                    density = ShiftTileDensity.THREE_DAY,
                                    locationLabel = terraceOutsideLabel,
                                    shiftColor = previewColor,
                                    punchInfo = ShiftTilePunchInfo(
                                        punchCounter = 4,
                                        punchInTime = "10:45",
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Seven-day tiles sit in one row with a fixed 2.dp gap and small theme padding;
                // this Row is not given fillMaxWidth.
                Row(
                    modifier = Modifier.padding(LocalSpacing.current.small),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each run only scopes the destructured times and adds no layout, so every
                    // ShiftTile emitted inside becomes a direct child of the Row.
                    run {
                        val (ds, de) = midShiftTimes
                        // A minimal seven-day tile: parameters that are not passed fall back to
                        // ShiftTile's defaults.
                        ShiftTile(
                            title = "Chefs",
                            startTime = ds,
                            endTime = de,
                            state = ShiftState.OPEN_DRAFT,
                            density = ShiftTileDensity.SEVEN_DAY,
                        )
                    }
                    run {
                        val (ds, de) = dayShiftTimes
                        // ASSIGNED, with 8h remaining and the preview colour.
                        ShiftTile(
                            title = "Bartenders",
                            startTime = ds,
                            endTime = de,
                            state = ShiftState.ASSIGNED,
                            density = ShiftTileDensity.SEVEN_DAY,
                            shiftColor = previewColor,
                            durationRemaining = "8h",
                        )
                    }
                    run {
                        val (ds, de) = lateShiftTimes
                        ShiftTile(
                            title = "Host",
                            startTime = ds,
                            endTime = de,
                            state = ShiftState.FOR_SALE,
                            density = ShiftTileDensity.SEVEN_DAY,
                        )
                    }
                    // This block emits four Kitchen tiles, all on the early-shift times, stepping
                    // through FOR_SALE_REQUESTED, PUNCHED_IN, PUNCHED_OUT and APPROVED.
                    run {
                        val (ds, de) = earlyShiftTimes
                        // pendingRequests is 3 for the for-sale request state.
                        ShiftTile(
                            title = "Kitchen",
                            startTime = ds,
                            endTime = de,
                            state = ShiftState.FOR_SALE_REQUESTED,
                            density = ShiftTileDensity.SEVEN_DAY,
                            pendingRequests = 3,
                        )
                        // Fresh names (es/ee, then ps/pe and ls/le) are needed because all four
                        // destructurings share one run scope, where reusing ds/de would be a
                        // redeclaration.
                        val (es, ee) = earlyShiftTimes
                        // The only tile here that sets lateOnArrival; its punch-in is 07:57 with
                        // punchCounter 6.
                        ShiftTile(
                            title = "Kitchen",
                            startTime = es,
                            endTime = ee,
                            state = ShiftState.PUNCHED_IN,
                            density = ShiftTileDensity.SEVEN_DAY,
                            punchInfo = ShiftTilePunchInfo(
                                punchCounter = 6,
                                punchInTime = "07:57",
                            ),
                            lateOnArrival = true
                        )
                        val (ps, pe) = earlyShiftTimes
                        // PUNCHED_OUT without punchInfo, unlike the three-day PUNCHED_OUT tile,
                        // which carries times.
                        ShiftTile(
                            title = "Kitchen",
                            startTime = ps,
                            endTime = pe,
                            state = ShiftState.PUNCHED_OUT,
                            density = ShiftTileDensity.SEVEN_DAY,
                        )
                        val (ls, le) = earlyShiftTimes
                        ShiftTile(
                            title = "Kitchen",
                            startTime = ls,
                            endTime = le,
                            state = ShiftState.APPROVED,
                            density = ShiftTileDensity.SEVEN_DAY,
                        )
                    }
                }
            }
        }
    }
}
