/*
 * Renders one row of the shift editor form as a SelectionField, reading everything from one
 * FullCreateOrEditShiftViewState and recomputing text, label, enabled state and messages on each
 * composition. Every row is enabled only while editModeState.isEditEnabled is true and
 * hasBlockingIssues() is false, and some rows add conditions of their own. Taps go through a
 * remembered FocusClearAction built from the shared focusManager and onClick plus a per-row
 * integer. Some rows also pass a ShiftEditorContentLambda over the same view state as extra
 * content. The breaks row derives the most: an ordered choice of message, several icons and a hint
 * about applied rules.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.ui.components.orbit.SelectionField
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton

// Lazy list item of the shift editor; [variant] picks the field: 0 date, 1 assignee, 2 group or position,
// 3 shift type, anything else breaks.
class ShiftEditorItemContent(
    val viewState: FullCreateOrEditShiftViewState,
    val focusManager: FocusManager,
    val onClick: () -> Unit,
    val variant: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Only one branch runs per instance, since variant is fixed at construction, so each item
        // composes exactly one field.
        when (variant) {
            0 -> {
                val timeViewState = viewState.timeState
                // With no date chosen yet, the field shows the generic Select string in place of a
                // formatted date.
                val dateText = timeViewState.date
                    ?.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY)
                    ?: stringResource(R.string.Select)
                val dateLabel = stringResource(R.string.MobileCommonTermsDate)
                // The date row alone also depends on timeState.isTimeEnabled, so it can be locked
                // while the other rows stay editable.
                val isDateEnabled = viewState.editModeState.isEditEnabled &&
                    timeViewState.isTimeEnabled &&
                    !viewState.hasBlockingIssues()

                // The action object is kept across recompositions and rebuilt only when
                // focusManager or onClick change; the third argument differs per row (1 here, 0,
                // 2, 4 and 3 elsewhere).
                val onDateSelected = remember(focusManager, onClick) {
                    FocusClearAction(focusManager, onClick, 1)
                }
                SelectionField(
                    text = dateText,
                    label = dateLabel,
                    isEnabled = isDateEnabled,
                    content = {
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = onDateSelected,
                )
            }

            1 -> {
                val assigneeHint = stringResource(R.string.OpenShift)
                // With no employee selected, the text falls back to the same Open Shift string
                // that is also passed as placeholder, so the field shows that wording either way.
                val assigneeText = viewState.assignmentState.selectedEmployee?.displayText
                    ?: stringResource(R.string.OpenShift)
                val assigneeLabel = stringResource(R.string.Schedule_ColleagueShiftDetails_AssignedToHeader)
                val isAssigneeEnabled = viewState.editModeState.isEditEnabled && !viewState.hasBlockingIssues()

                // A new ShiftEditorContentLambda is created on every composition here, unlike the
                // remembered click action.
                val assigneeLeadingContent = ShiftEditorContentLambda(viewState, 2)
                val clearFocusAction = remember(focusManager, onClick) {
                    FocusClearAction(focusManager, onClick, 0)
                }
                SelectionField(
                    text = assigneeText,
                    placeholder = assigneeHint,
                    label = assigneeLabel,
                    isRequired = false,
                    isEnabled = isAssigneeEnabled,
                    leadingContent = assigneeLeadingContent,
                    content = {
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = clearFocusAction,
                )
            }

            2 -> {
                val groupPlaceholder = stringResource(R.string.Select)
                val assignmentViewState = viewState.assignmentState
                // An empty string, not null, is passed when nothing is selected; the Select string
                // is supplied separately as placeholder.
                val groupText = assignmentViewState.selectedGroupOrPosition?.displayText.orEmpty()
                val groupLabel = stringResource(R.string.Schedule_ShiftEditor_GroupOrPosition)
                // The hint and isError come from the same flag, so the error styling and its
                // explanatory text always appear together.
                val groupHint = if (assignmentViewState.showNoGroupOrPositionSelectedError) {
                    stringResource(R.string.Schedule_ShiftEditor_GroupRequiredError_SelectGroupPositionButtonLabel)
                } else {
                    null
                }
                val isGroupError = assignmentViewState.showNoGroupOrPositionSelectedError
                val isGroupEnabled = viewState.editModeState.isEditEnabled && !viewState.hasBlockingIssues()

                val groupClickAction = remember(focusManager, onClick) {
                    FocusClearAction(focusManager, onClick, 2)
                }
                SelectionField(
                    text = groupText,
                    placeholder = groupPlaceholder,
                    hint = groupHint,
                    label = groupLabel,
                    isError = isGroupError,
                    isRequired = true,
                    isEnabled = isGroupEnabled,
                    content = {
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = groupClickAction,
                )
            }

            3 -> {
                val shiftTypeViewState = viewState.shiftTypeState
                // An unnamed shift type is shown as Normal.
                val shiftTypeText = shiftTypeViewState.selectedShiftTypeName
                    ?: stringResource(R.string.Normal)
                val shiftTypeLabel = stringResource(R.string.CommonTerms_ShiftType)
                val isShiftTypeEnabled = viewState.editModeState.isEditEnabled && !viewState.hasBlockingIssues()

                val shiftTypeLeadingContent = ShiftEditorContentLambda(viewState, 4)
                val clearFocusAction = remember(focusManager, onClick) {
                    FocusClearAction(focusManager, onClick, 4)
                }
                SelectionField(
                    text = shiftTypeText,
                    label = shiftTypeLabel,
                    isEnabled = isShiftTypeEnabled,
                    leadingContent = shiftTypeLeadingContent,
                    content = {
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = clearFocusAction,
                )
            }

            else -> {
                val assignmentViewState = viewState.assignmentState
                val shiftTypeViewState = viewState.shiftTypeState
                val breaksViewState = viewState.breaksState
                val selectedGroupOrPosition = assignmentViewState.selectedGroupOrPosition
                val breaksState = breaksViewState.breaksViewState
                // Branches are tried in order and the first true one wins. For example, with no
                // group selected and a shift type that disallows breaks, only the select-group
                // message appears. Null means no message.
                val breaksError = when {
                    selectedGroupOrPosition == null -> {
                        stringResource(R.string.FullShift_Breaks_HintText_SelectGroupPosition)
                    }

                    !shiftTypeViewState.selectedShiftTypeAllowsBreaks -> {
                        stringResource(R.string.FullShift_Breaks_HintText_BreaksNotSupported)
                    }

                    viewState.hasMissingBreakTimes() -> {
                        stringResource(R.string.FullShift_Validation_ShiftTimeNeededForBreaks)
                    }

                    breaksViewState.showBreaksError -> {
                        stringResource(R.string.FullShift_Breaks_Error_General)
                    }

                    // The count goes into the string as text; a count of 2 is passed as "2".
                    breaksState.overlappingBreaksCount > 0 -> {
                        stringResource(
                            R.string.FullShift_Breaks_OverlappingBreaksCount,
                            breaksState.overlappingBreaksCount.toString(),
                        )
                    }

                    else -> {
                        null
                    }
                }

                // The alert icon is attached exactly when one of the first three message branches
                // applies (no group, breaks not allowed, missing break times); the general-error
                // and overlap messages show without it.
                val breakPlaceholderIcon =
                    if (selectedGroupOrPosition != null &&
                        shiftTypeViewState.selectedShiftTypeAllowsBreaks &&
                        !viewState.hasMissingBreakTimes()
                    ) {
                        null
                    } else {
                        R.drawable.circle_alert_filled
                    }

                // Null when no automatic break rule is applied, so no hint is shown. Otherwise the
                // applied rules are counted: 1 gives the single-rule wording, and 3 gives the
                // plural wording with 3 passed as an Int.
                val breakRuleName = breaksState.automaticBreaks
                    .takeIf { breaksRuleItems -> breaksRuleItems.any { it.isApplied } }
                    ?.let { breaksRuleItems ->
                        val appliedRuleCount = breaksRuleItems.count { it.isApplied }
                        if (appliedRuleCount == 1) {
                            stringResource(R.string.FullShift_Breaks_HintText_SingleBreakRuleApplied)
                        } else {
                            stringResource(
                                R.string.FullShift_Breaks_HintText_MultipleBreakRulesApplied,
                                appliedRuleCount,
                            )
                        }
                    }

                // Without a group the placeholder is empty rather than Add.
                val actionText = if (selectedGroupOrPosition == null) {
                    ""
                } else {
                    stringResource(R.string.Add)
                }
                // The coffee icon depends only on the list being non-empty, so it can appear while
                // breakRuleName is null because no rule is applied.
                val breakRuleIcon =
                    if (breaksState.automaticBreaks.isNotEmpty()) R.drawable.coffee else null
                // The total break time shown as the field text comes from the view state's string
                // through toText().
                val totalBreakTime = breaksViewState.totalBreakTimeString.toText()
                val isBreakError = breaksViewState.showBreaksError
                val breaksLabel = stringResource(R.string.CommonTerms_Breaks)
                val breaksInfoIcon =
                    if (breaksViewState.showBreakCalculationError) R.drawable.alert else null
                // Breaks additionally need a selected group and a shift type that allows breaks,
                // matching the first two message branches above.
                val isBreaksEnabled = viewState.editModeState.isEditEnabled &&
                    selectedGroupOrPosition != null &&
                    shiftTypeViewState.selectedShiftTypeAllowsBreaks &&
                    !viewState.hasBlockingIssues()

                val breaksContent = ShiftEditorContentLambda(viewState, 3)
                val clearFocusAction = remember(focusManager, onClick) {
                    FocusClearAction(focusManager, onClick, 3)
                }
                // The field combines several channels: the total as text, the rule hint with the
                // coffee icon, the calculation alert as iconRes, and the chosen message with its
                // alert icon.
                SelectionField(
                    text = totalBreakTime,
                    placeholder = actionText,
                    hint = breakRuleName,
                    hintIcon = breakRuleIcon,
                    iconRes = breaksInfoIcon,
                    additionalContent = breaksContent,
                    message = breaksError,
                    messageIcon = breakPlaceholderIcon,
                    label = breaksLabel,
                    isError = isBreakError,
                    isEnabled = isBreaksEnabled,
                    content = {
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = clearFocusAction,
                )
            }
        }
    }
}
