/*
 * Shows a bottom sheet that lists each item of a TimesheetWorkingTimeRuleViewState as a card with
 * its conflicts, followed by an Approve button and a Cancel button. Data flows one way: the view
 * state's items become cards, and each item's conflictList becomes stacked name and description
 * rows. User choices leave only through the two callbacks. The composable keeps no state of its
 * own, so what it shows changes only when the caller passes a new view state.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetWorkingTimeRuleViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Stateless: it only reads the view state during composition, and neither callback runs until its
 * button is tapped. Approve is wired to onIgnoreAndApproveClicked, so approving here goes ahead
 * while the listed conflicts are still shown.
 */
@Composable
fun TimesheetWTRBottomSheet(
    timesheetWorkingTimeRuleViewState: TimesheetWorkingTimeRuleViewState,
    onCancelClicked: () -> Unit,
    onIgnoreAndApproveClicked: () -> Unit
) {
    // All content goes through the content slot, which is a Column, so weight can be used on the
    // list below.
    BottomSheetSurface(
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f, false) lets the list take at most the height left over in the sheet
                // without forcing it to fill that height. A short list shrinks to its content,
                // while a long list scrolls and the divider and buttons below stay visible. Each
                // card pads start, top and end but not bottom, so the gap between two cards comes
                // from the next card's top padding.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, false),
                    contentPadding = PaddingValues(),
                    verticalArrangement = Arrangement.Top,
                    content = {
                        itemsIndexed(timesheetWorkingTimeRuleViewState.items) { _, currentItem ->
                            Card(
                                modifier = Modifier.padding(
                                    start = LocalSpacing.current.m,
                                    top = LocalSpacing.current.m,
                                    end = LocalSpacing.current.m,
                                ),
                                elevation = CardDefaults.cardElevation(),
                                border = BorderStroke(
                                    width = 1.dp,
                                    color = LocalColorPalette.current.divider
                                )
                            ) {
                                // Stacks three parts in order: a shaded header, a 1dp divider, and
                                // the conflict rows. The divider sits directly under the header
                                // even when conflictList is empty.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // WTR Item Header.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(LocalColorPalette.current.backgroundSecondary, RectangleShape)
                                            .padding(
                                                horizontal = LocalSpacing.current.m,
                                                vertical = LocalSpacing.current.xs
                                            ),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // The header Column applies fillMaxWidth and background
                                        // before padding, so the shaded area covers the padding
                                        // too and reaches the card's edges.
                                        Text(
                                            text = currentItem.timeRange,
                                            style = LocalTypographySpecification.current.subtitleStrong
                                        )

                                        // Appears under the time range in caption style, inside
                                        // the same shaded header.
                                        Text(
                                            text = currentItem.employeeGroupDepartmentSubText,
                                            style = LocalTypographySpecification.current.caption
                                        )
                                    }

                                    // Divider.
                                    Spacer(
                                        modifier = Modifier
                                            .background(LocalColorPalette.current.divider, RectangleShape)
                                            .fillMaxWidth()
                                            .height(1.dp)
                                    )

                                    // Conflict list.
                                    currentItem.conflictList.forEachIndexed { conflictIndex, itemConflict ->
                                        Column(
                                            modifier = Modifier.padding(
                                                horizontal = LocalSpacing.current.m,
                                                vertical = LocalSpacing.current.xs
                                            ),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            // Every conflict gets its own padded Column, with the
                                            // name above the description.
                                            Text(
                                                text = itemConflict.violationName,
                                                style = LocalTypographySpecification.current.subtitleGeneric
                                            )

                                            // Uses the secondary text colour, which sets the
                                            // description apart from the violation name above it.
                                            Text(
                                                text = itemConflict.violationDescription,
                                                color = LocalColorPalette.current.textSecondary,
                                                style = LocalTypographySpecification.current.bodyGeneric
                                            )
                                        }

                                        // Divider.
                                        if (conflictIndex != currentItem.conflictList.size - 1) {
                                            // The divider is drawn only between conflicts, never
                                            // after the last one. With three conflicts, indices 0
                                            // and 1 get a divider and index 2 does not. With one
                                            // conflict, size - 1 is 0, so no divider is drawn.
                                            Spacer(
                                                modifier = Modifier
                                                    .background(LocalColorPalette.current.divider, RectangleShape)
                                                    .fillMaxWidth()
                                                    .height(1.dp)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                )

                // Modifier order matters here: padding comes before height and background, so the
                // 1dp line is inset by the m spacing on both sides. The in-card dividers apply
                // background first and span the full width.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = LocalSpacing.current.m,
                            end = LocalSpacing.current.m
                        )
                        .height(1.dp)
                        .background(LocalColorPalette.current.divider)
                )

                // Holds the action buttons beneath the list. Because the list's weight does not
                // fill, this Column always gets its own height first.
                Column(
                    modifier = Modifier.padding(
                        top = LocalSpacing.current.xs,
                        start = LocalSpacing.current.m,
                        end = LocalSpacing.current.m,
                        bottom = LocalSpacing.current.xs
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Full-width filled button, placed first so it reads as the main action.
                    Button(
                        onClick = onIgnoreAndApproveClicked,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The label is a fixed literal rather than a localised resource.
                        Text(text = "Approve")
                    }

                    // Adds an xs vertical gap between the two buttons.
                    Spacer(modifier = Modifier.height(LocalSpacing.current.xs))

                    // Full-width text button; it only calls onCancelClicked and leaves dismissing
                    // the sheet to the caller.
                    TextButton(
                        onClick = onCancelClicked,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Fixed literal label, in the same way as Approve.
                        Text(text = "Cancel")
                    }
                }
            }
        }
    )
}
