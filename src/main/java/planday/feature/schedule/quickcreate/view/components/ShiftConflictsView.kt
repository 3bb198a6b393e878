/*
 * Shows a full-height panel listing the conflicts found for a shift. The panel has a close icon, a
 * title with a caller-supplied sub-header, a scrollable body of conflict sections, and optional
 * footer buttons. Each non-null conflict input becomes one section, handed to
 * RenderShiftConflictItem as a header plus a list of text pairs. The close icon and the edit
 * button both call onEditShiftClicked, and only the lower footer button calls onAction. That
 * button's label, style and icon are chosen from isPublished and the two conflict flags.
 */
package planday.feature.schedule.quickcreate.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.schedule.R
import planday.feature.schedule.quickcreate.state.AbsenceConflictViewState
import planday.feature.schedule.quickcreate.state.AvailabilityConflictViewState
import planday.feature.schedule.quickcreate.state.ConflictingShiftViewState
import planday.feature.schedule.quickcreate.state.WorkingTimeRulesWarningsViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * The four conflict parameters are nullable, and null hides the matching section. The footer flags
 * default to false, so a caller that passes only the required arguments gets no buttons at all.
 */
@Composable
fun ShiftConflictsView(
    subHeader: String,
    onEditShiftClicked: () -> Unit,
    onAction: () -> Unit,
    workingTimeRulesWarnings: List<WorkingTimeRulesWarningsViewState>?,
    conflictingShifts: List<ConflictingShiftViewState>?,
    availabilityConflict: AvailabilityConflictViewState?,
    absenceConflict: AbsenceConflictViewState?,
    isEnabled: Boolean,
    isPublished: Boolean,
    showEditButton: Boolean = false,
    hasCreateConflicts: Boolean = false,
    hasSaveConflicts: Boolean = false,
    showSaveButton: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This dismisses through the same callback as the Edit Shift button, so closing the panel
        // and choosing to edit cannot be told apart by the caller. With a null contentDescription,
        // the icon has no spoken label.
        IconButton(onClick = onEditShiftClicked) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = LocalSpacing.current.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.Schedule_ShiftConflicts),
                style = LocalOrbitTypography.current.titleM,
                color = LocalOrbitColor.current.textPrimary,
            )
            Text(
                modifier = Modifier.padding(top = LocalSpacing.current.xs),
                text = subHeader,
                style = LocalOrbitTypography.current.bodyM,
                color = LocalOrbitColor.current.textSecondary,
            )
        }

        // weight(1f) gives this column all the height left over by the header and footer. As a
        // result, only the conflict list scrolls and the buttons stay pinned below it. Scrolling
        // is applied after padding, so the padding stays outside the scrolled area.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = LocalSpacing.current.m,
                    top = LocalSpacing.current.s,
                    end = LocalSpacing.current.m
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only null hides a section. An empty list still renders its header, with a count of 0
            // passed to the string, and no rows.
            if (workingTimeRulesWarnings != null) {
                RenderShiftConflictItem(
                    modifier = Modifier.padding(top = LocalSpacing.current.s),
                    headerText = stringResource(
                        R.string.Schedule_ShiftEditor_ScheduleConflicts_WorkingTimeRulesConflictsHeading,
                        workingTimeRulesWarnings.size
                    ),
                    data = workingTimeRulesWarnings.map { Pair(it.ruleName, it.description) }
                )
            }

            // This section is spaced with m top padding, while the other three use s.
            if (conflictingShifts != null) {
                RenderShiftConflictItem(
                    modifier = Modifier.padding(top = LocalSpacing.current.m),
                    headerText = stringResource(
                        R.string.Schedule_ShiftEditor_ScheduleConflicts_ConflictingShiftsHeading,
                        conflictingShifts.size
                    ),
                    data = conflictingShifts.map { Pair(it.shiftTime, it.shiftInfo) }
                )
            }

            // Availability and absence are single conflicts, so each produces a one-row section
            // with a fixed header and no count.
            if (availabilityConflict != null) {
                RenderShiftConflictItem(
                    modifier = Modifier.padding(top = LocalSpacing.current.s),
                    headerText = stringResource(R.string.Availability),
                    data = listOf(
                        Pair(
                            availabilityConflict.timeSpan.resolve(),
                            availabilityConflict.note
                        )
                    )
                )
            }

            // The absence description is converted with asString() here, while the availability
            // note is passed as it stands.
            if (absenceConflict != null) {
                RenderShiftConflictItem(
                    modifier = Modifier.padding(top = LocalSpacing.current.s),
                    headerText = stringResource(R.string.CommonTerms_Absence),
                    data = listOf(Pair(absenceConflict.period, absenceConflict.description.asString()))
                )
            }
        }

        // The save button sits inside this block, so showSaveButton has no effect unless
        // showEditButton is also true.
        if (showEditButton) {
            Column(
                modifier = Modifier.padding(
                    start = LocalSpacing.current.m,
                    end = LocalSpacing.current.m,
                    top = LocalSpacing.current.m,
                    bottom = LocalSpacing.current.m
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OrbitButton(
                    label = stringResource(R.string.Schedule_EditShift),
                    orbitButtonType = OrbitButtonType.Secondary,
                    width = OrbitButtonWidth.FILL_MAX_WIDTH,
                    onButtonClick = onEditShiftClicked
                )

                // The button is disabled and shows its loading state whenever isEnabled is false,
                // so a pending action both blocks taps and shows progress.
                if (showSaveButton) {
                    OrbitButton(
                        modifier = Modifier.padding(top = LocalSpacing.current.s),
                        label = when {
                            // The branch order decides the label. For example, with
                            // isPublished=false, hasCreateConflicts=true and
                            // hasSaveConflicts=true, this first branch wins and the label is
                            // Ignore and Save, not Ignore and Create.
                            !isPublished && hasSaveConflicts -> stringResource(R.string.ShiftConflict_IgnoreAndSave)
                            // Once the shift is published, any conflict flag gives the Saved
                            // label. Published with no conflicts falls to the next branch.
                            isPublished && (hasCreateConflicts || hasSaveConflicts) -> stringResource(
                                R.string.Saved
                            )

                            isPublished -> stringResource(R.string.CommonTerm_Published)
                            // This branch is reached only when the shift is unpublished and has no
                            // save conflicts. If create conflicts are also absent, the label falls
                            // through to Ignore and Publish.
                            hasCreateConflicts -> stringResource(R.string.Schedule_ShiftEditor_ScheduleConflicts_IgnoreAndCreate)
                            else -> stringResource(R.string.Schedule_Conflicts_IgnoreAndPublishButtonLabel)
                        },
                        orbitButtonType = when {
                            // Published shifts get the success style. Every unpublished state,
                            // whatever its conflicts, gets the critical style.
                            isPublished -> OrbitButtonType.Success

                            else -> OrbitButtonType.Critical
                        },
                        width = OrbitButtonWidth.FILL_MAX_WIDTH,
                        onButtonClick = onAction,
                        enabled = isEnabled,
                        iconType = if (isPublished) {
                            // The check icon appears only alongside the published style.
                            // Unpublished buttons have no icon.
                            IconType.IconResource(R.drawable.check_circle)
                        } else {
                            null
                        },
                        loading = !isEnabled
                    )
                }
            }
        }
    }
}
