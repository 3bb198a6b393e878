/*
 * Builds the schedule settings screen from a `ScheduleSettingsViewState` and a
 * `ScheduleSettingsActions` callback holder. `ScheduleSettingsContent` puts a fixed Cancel/Apply
 * bar over a scrolling body. The body holds a header, the department entry, a collapsible
 * view-settings card, a schedule sorting block shown only in some cases, and the calendar sync
 * section. Apart from the body's scroll position, these functions keep no state of their own:
 * expansion flags and values come from the state, and each tap is passed to the matching callback
 * in `actions`. The screen therefore changes only when the caller supplies a new state.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.schedule.v2.viewmodel.settings.CalendarSyncViewState
import planday.feature.schedule.v2.viewmodel.settings.ScheduleSettingsViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment
import planday.ui.components.R
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

/**
 * Bordered container shared by the settings sections.
 */
@Composable
fun ScheduleSettingsContainer(
    content: @Composable () -> Unit
) {
    // Uses the same clip, border and padding chain as the outer column of `ScheduleSettingsCard`,
    // so plain sections line up with the collapsible cards. Unlike the card, it takes no modifier
    // and has no header or collapse.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LocalShapes.current.cornerRadiusL)
            .border(1.dp, LocalOrbitColor.current.border, LocalShapes.current.cornerRadiusL)
            .padding(LocalSpacing.current.medium),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        content()
    }
}

/**
 * Calendar sync section inside the settings container.
 */
@Composable
fun CalendarSyncSection(
    state: CalendarSyncViewState,
    actions: ScheduleSettingsActions
) {
    ScheduleSettingsContainer {
        CalendarSyncContent(state = state, actions = actions)
    }
}

/**
 * Department picker entry inside the settings container.
 */
@Composable
fun DepartmentSection(
    department: ScheduleGridDepartment,
    onClick: () -> Unit,
) {
    ScheduleSettingsContainer {
        Department(
            department = department,
            onClick = onClick,
        )
    }
}

/**
 * Settings screen: action buttons on top, scrollable settings body below.
 */
@Composable
fun ScheduleSettingsContent(
    state: ScheduleSettingsViewState,
    actions: ScheduleSettingsActions,
    modifier: Modifier = Modifier,
) {
    // `ActionButtons` sits outside the scrolling column, so Cancel and Apply stay on screen while
    // the body scrolls. The body is measured after the bar and fills the height that is left.
    Column(
        modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        ActionButtons(
            isLoaded = state.isLoaded,
            onCancel = actions.onCancel,
            onApply = actions.onApply,
        )
        ScheduleSettingsBody(
            state = state,
            actions = actions,
        )
    }
}

@Composable
fun ActionButtons(
    isLoaded: Boolean,
    onCancel: () -> Unit,
    onApply: () -> Unit,
) {
    // Cancel is always enabled. Apply follows `isLoaded`, so it cannot be pressed while the
    // settings are still loading.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(LocalSpacing.current.medium),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        OrbitButton(
            size = OrbitButtonSize.MEDIUM,
            shape = OrbitButtonShape.ROUNDED,
            text = stringResource(R.string.Cancel),
            type = OrbitButtonType.Custom(LocalOrbitColor.current.subtle, LocalOrbitColor.current.textPrimary),
            onClick = onCancel,
            testTag = "schedule-settings-cancel"
        )

        // The weighted spacer takes the free width between the buttons, which puts Cancel at the
        // start edge and Apply at the end edge.
        Spacer(modifier = Modifier.weight(1f))

        OrbitButton(
            size = OrbitButtonSize.MEDIUM,
            shape = OrbitButtonShape.ROUNDED,
            text = stringResource(R.string.CommonTerms_Apply),
            type = OrbitButtonType.Primary,
            onClick = onApply,
            enabled = isLoaded,
            testTag = "schedule-settings-apply"
        )
    }
}

@Composable
fun ScheduleSettingsBody(
    state: ScheduleSettingsViewState,
    actions: ScheduleSettingsActions,
) {
    val scrollState = rememberScrollState()
    // `verticalScroll` comes before the padding, so the padding is part of the scrolled content.
    // The extra-large bottom padding scrolls into view after the calendar section instead of being
    // a fixed margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = LocalSpacing.current.medium)
            .padding(top = LocalSpacing.current.medium, bottom = LocalSpacing.current.extraLarge),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
    ) {

        Text(
            text = stringResource(R.string.Schedule_ScheduleSettings_Header),
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.headlineM,
        )

        // The department shown is read from `state.draft`. A tap only calls
        // `onDepartmentEntryClicked` and does not change the value here.
        DepartmentSection(
            department = state.draft.department,
            onClick = actions.onDepartmentEntryClicked,
        )

        // `remember(actions)` keeps the same `onToggle` lambda until a different `actions` object
        // arrives. The lambda reads `actions.onViewSettingsToggle` each time it is tapped.
        ScheduleSettingsCard(
            title = stringResource(R.string.ScheduleSettings_ViewSettingsHeader),
            explainer = stringResource(id = R.string.ScheduleSettings_ViewSettingsExplainer),
            expanded = state.isViewSettingsExpanded,
            toggleTag = "schedule-settings-view-settings-toggle",
            onToggle = remember(actions) {
                {
                    actions.onViewSettingsToggle()
                }
            }
        ) {
            // The panel gets each flag and callback one by one, and it is composed only while
            // `isViewSettingsExpanded` is true.
            ViewSettingsPanel(
                isFlaggedShifts = state.isFlaggedShifts,
                isLeaveRequest = state.isLeaveRequest,
                isTimeOffRequests = state.isTimeOffRequests,
                isEmployeeNumber = state.isEmployeeNumber,
                profileTaggingViewState = state.profileTaggingViewState,
                settingsSource = state.settingsSource,
                onFlaggedShiftsToggle = actions.onFlaggedShiftsToggle,
                onLeaveRequestToggle = actions.onLeaveRequestToggle,
                onTimeOffRequestsToggle = actions.onTimeOffRequestsToggle,
                onEmployeeNumberToggle = actions.onEmployeeNumberToggle,
                onProfileTaggingFilterSelected = actions.onProfileTaggingFilterSelected,
                onCapTotalHoursToggle = actions.onCapTotalHoursToggle,
            )
        }

        // The schedule header and sorting card appear when `canViewPayrollCost` is true or
        // `isEmployeeSortMode()` returns true. For example, if payroll cost cannot be viewed and
        // the mode is not employee sort, the whole block animates away.
        AnimatedVisibility(
            visible = state.canViewPayrollCost || state.isEmployeeSortMode(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {

                Text(
                    modifier = Modifier.padding(LocalSpacing.current.small),
                    text = stringResource(R.string.ScheduleSettings_ScheduleHeader),
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalOrbitTypography.current.headlineM,
                )

                // The sorting panel shows only when both the outer visibility condition and
                // `isScheduleExpanded` are true. The flag is flipped through
                // `onScheduleContentToggle`, which is wrapped in a remembered lambda like the
                // view-settings toggle.
                ScheduleSettingsCard(
                    title = stringResource(R.string.ScheduleSettings_Sorting),
                    explainer = stringResource(id = R.string.ScheduleSettings_SortingExplainer),
                    expanded = state.isScheduleExpanded,
                    toggleTag = "schedule-settings-schedule-toggle",
                    onToggle = remember(actions) {
                        {
                            actions.onScheduleContentToggle()
                        }
                    }
                ) {
                    // Unlike `ViewSettingsPanel`, `SortingPanel` receives the whole state and the
                    // whole actions object.
                    SortingPanel(
                        state = state,
                        actions = actions
                    )
                }

            }
        }

        // The calendar section is always shown at the end. It gets only the `calendarSync` part of
        // the state but all the actions.
        CalendarSyncSection(
            state = state.calendarSync,
            actions = actions,
        )
    }
}
