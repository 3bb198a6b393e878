/*
 * Compose UI for creating or editing a shift: a themed screen scaffold with a snackbar host and a
 * lazy list, plus cards for the draft switch, the notify-employee checkboxes and a pay-breaks
 * switch. Every toggle is controlled: its checked and enabled values come in as parameters, and
 * user changes go back out through callbacks, so a control only moves once the caller passes a new
 * value. DraftOptionsCard builds on NotifyEmployeeSection and ToggleCard and picks which to show
 * from its show flags. FullCreateShiftScreen remembers the previous draft flag so it can scroll
 * the list when draft mode turns off.
 */
package planday.feature.schedule.fullcreate.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.OrbitTheme

/**
 * Shows up to three sections in a fixed order: the draft switch, the notify-employee section, then
 * the pay-breaks card. Each appears only when its show flag is true, so with all three false the
 * card shows only its border and padding. The enabled flags leave a control visible but block
 * interaction.
 */
@Composable
internal fun DraftOptionsCard(
    isDraft: Boolean,
    isDraftEnabled: Boolean,
    showDraftToggle: Boolean,
    isPublishEnabled: Boolean,
    onDraftModeToggled: (Boolean) -> Unit,
    notifyEmployeeInbox: Boolean,
    notifyEmployeeSmsEnabled: Boolean,
    notifyEmployeeSms: Boolean,
    showNotifyEmployee: Boolean,
    onNotifyEmployeeInboxChanged: (Boolean) -> Unit,
    onNotifyEmployeeSmsChanged: (Boolean) -> Unit,
    payBreaks: Boolean,
    payBreaksEnabled: Boolean,
    showPayBreaks: Boolean,
    isPayrollExcluded: Boolean,
    isPayrollExcludedEnabled: Boolean,
    showPayroll: Boolean,
    onPayBreaksChanged: (Boolean) -> Unit,
) {
    Card(
        shape = RoundedCornerShape(24.dp),
        modifier = Modifier.border(1.dp, LocalOrbitColor.current.border, RoundedCornerShape(24.dp)),
    ) {
        Column(modifier = Modifier.padding(LocalSpacing.current.large)) {
            if (showDraftToggle) {
                Switch(checked = isDraft, onCheckedChange = onDraftModeToggled, enabled = isDraftEnabled)
            }
            if (showNotifyEmployee) {
                NotifyEmployeeSection(
                    notifyEmployeeInbox,
                    notifyEmployeeSmsEnabled,
                    notifyEmployeeSms,
                    onNotifyEmployeeInboxChanged,
                    onNotifyEmployeeSmsChanged,
                )
            }
            if (showPayBreaks) {
                ToggleCard(payBreaks, payBreaksEnabled, onPayBreaksChanged)
            }
        }
    }
}

/**
 * Has no layout container of its own, so its two texts and card are placed by the caller's layout.
 * In DraftOptionsCard that is a Column, which stacks them vertically. The inbox checkbox is always
 * enabled. The SMS checkbox can be disabled and still show its checked value.
 */
@Composable
internal fun NotifyEmployeeSection(
    notifyEmployeeInbox: Boolean,
    notifyEmployeeSmsEnabled: Boolean,
    notifyEmployeeSms: Boolean,
    onNotifyEmployeeInboxChanged: (Boolean) -> Unit,
    onNotifyEmployeeSmsChanged: (Boolean) -> Unit,
) {
    Text(
        text = stringResource(R.string.MobileCommonTerms_NotifyEmployee),
        modifier = Modifier.padding(top = LocalSpacing.current.large),
        style = LocalOrbitTypography.current.titleM,
    )
    Text(
        text = stringResource(R.string.Schedule_ShiftCreation_NotifyEmployeeSubtext),
        modifier = Modifier.padding(
            top = LocalSpacing.current.small,
            bottom = LocalSpacing.current.large,
        ),
        style = LocalOrbitTypography.current.bodyM,
    )
    Card(
        border = BorderStroke(1.dp, LocalOrbitColor.current.border),
        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.surface),
    ) {
        Column(modifier = Modifier.padding(LocalSpacing.current.medium)) {
            Checkbox(checked = notifyEmployeeInbox, onCheckedChange = onNotifyEmployeeInboxChanged)
            Checkbox(
                checked = notifyEmployeeSms,
                onCheckedChange = onNotifyEmployeeSmsChanged,
                enabled = notifyEmployeeSmsEnabled,
            )
        }
    }
}

/**
 * Places a Scaffold whose snackbar host shows messages posted to snackbarHostState. The LazyColumn
 * uses the caller's listState, so the caller and the draft-scroll effect below share one scroll
 * position. The Scaffold's inner padding is passed as the list's content padding.
 */
@Composable
internal fun FullCreateShiftScreen(
    viewState: FullCreateOrEditShiftViewState,
    listState: LazyListState,
    onSaveClick: () -> Unit,
    onBackClick: () -> Unit,
    onStartTimeChange: (String) -> Unit,
    onEndTimeChange: (String) -> Unit,
    onBreakAdd: () -> Unit,
    onRecurrenceClick: () -> Unit,
    onPublishClick: () -> Unit,
    onSkillSelect: () -> Unit,
    onBreakRemove: (String) -> Unit,
    onRepeatToggle: (String) -> Unit,
    onCostCentreSelect: (String?) -> Unit,
    onDaySelected: (String) -> Unit,
    onBreakDurationChange: (String) -> Unit,
    onRecurrenceNoEndDatePress: () -> Unit,
    onRecurrenceEndPress: () -> Unit,
    onRecurrenceSheetDismiss: () -> Unit,
    onRecurrenceEndDateConfirm: () -> Unit,
    onRecurrenceSheetPress: (String) -> Unit,
    onRecurrenceEndDateDismiss: () -> Unit,
    onCostCentreDismiss: () -> Unit,
    onAssignmentSheetClose: () -> Unit,
    onEmployeeSelected: (String) -> Unit,
    onEmployeeDeselected: (String) -> Unit,
    onAssignmentSheetSearchChanged: (String) -> Unit,
    onNotifyInboxChanged: (Boolean) -> Unit,
    onNotifySmsChanged: (Boolean) -> Unit = {},
    onPublishDismiss: () -> Unit = {},
    onConflictDismiss: () -> Unit,
    onDatePickerDismiss: () -> Unit,
    onDraftModeToggled: (Boolean) -> Unit,
    onAssignmentSheetOpenIntent: () -> Unit,
    onAssignmentSheetOpenEmployeeRequests: () -> Unit,
    onPickerDismiss: () -> Unit,
    onSaveAndPublishIntent: () -> Unit,
    onPublishFailureAcknowledged: () -> Unit,
    onSuggestDismissAll: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onDraftModeDismiss: () -> Unit = {},
    onPayBreaksChange: () -> Unit = {},
    onConflictSelectAction: () -> Unit = {},
    onPublishNotify: () -> Unit = {},
    onSaveAndGoBack: () -> Unit = {},
    onChangeType: () -> Unit = {},
) {
    OrbitTheme {
        // Holds the draft flag from the previous effect run, because LaunchedEffect only provides
        // the new key value. It starts from the flag at first composition and survives
        // recomposition through remember.
        val wasDraft = remember { mutableStateOf(viewState.editModeState.isDraft) }
        // Once draft mode is switched off, bring the notify/payroll section into view.
        LaunchedEffect(viewState.editModeState.isDraft) {
            // Scrolls only on a true-to-false change. For example, if wasDraft is true and isDraft
            // becomes false, it scrolls. If isDraft goes from false to true, only the stored flag
            // is updated. On the first run both values match, so no scroll happens.
            if (wasDraft.value && !viewState.editModeState.isDraft) {
                // Only items currently on screen are searched, so if the section is scrolled out
                // of view, no scroll happens. The key must exactly match the key given to that
                // list item.
                val section = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.key == "draft_notify_payroll_section" }
                if (section != null) {
                    // This call suspends inside the effect's coroutine, so a further change to
                    // isDraft cancels it and restarts the effect. An offset of 0 aligns the item's
                    // top with the top of the viewport.
                    listState.animateScrollToItem(section.index, 0)
                }
            }
            // Updated after the check, so the next change is compared with this run's value, not
            // with the first one.
            wasDraft.value = viewState.editModeState.isDraft
        }
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            LazyColumn(state = listState, contentPadding = padding) {
            }
        }
    }
}

/**
 * Draws text on a background with rounded 8dp corners. The background comes before the padding in
 * the modifier chain, so the colour fills the padded area around the text as well.
 */
@Composable
internal fun ColoredLabel(text: String, backgroundColor: Color, textColor: Color) {
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(
                horizontal = LocalSpacing.current.medium,
                vertical = LocalSpacing.current.small,
            ),
    ) {
        Text(
            text = text,
            color = textColor,
            style = LocalOrbitTypography.current.bodyM,
        )
    }
}

/**
 * Places a controlled switch inside a bordered surface card. The padding is set on the switch
 * itself, which puts the space inside the card's border.
 */
@Composable
internal fun ToggleCard(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Card(
        border = BorderStroke(1.dp, LocalOrbitColor.current.border),
        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.surface),
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            modifier = Modifier.padding(LocalSpacing.current.medium),
        )
    }
}
