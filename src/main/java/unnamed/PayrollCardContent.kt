/*
 * Builds the body of a column for a payroll section. In order, it draws an optional approval
 * switch and an animated info panel, then, when not locked, a header, a bordered card around
 * ApprovePayrollCheckbox, and a hint shown while not approved. PayrollCardContent implements
 * Function3 over ColumnScope, Composer and Int, the shape a composable ColumnScope lambda takes,
 * and draws into the scope passed as its first argument. Every value arrives through the
 * constructor. User choices go back to the caller through the onApprovalChanged, onDetailsClick,
 * onDismiss and onFlagChanged callbacks, so the caller holds the state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.ui.components.orbit.OrbitSwitchListItem
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * The locked flag acts as a master switch: it is passed to the approval switch, and it hides both
 * the info panel and the whole payroll section below it.
 */
class PayrollCardContent(
    private val showApprovalSwitch: Boolean,
    private val switchChecked: Boolean,
    private val switchEnabled: Boolean,
    private val locked: Boolean,
    private val onApprovalChanged: (Boolean) -> Unit,
    private val showInfo: Boolean,
    private val showHint: Boolean,
    private val showPayrollHeader: Boolean,
    private val showDetails: Boolean,
    private val highlighted: Boolean,
    private val onDetailsClick: (showDetails: Boolean) -> Unit,
    private val onDismiss: (Boolean) -> Unit,
    private val approved: Boolean,
    private val payrollEditable: Boolean,
    private val payrollAllowed: Boolean,
    private val payrollRequired: Boolean,
    private val onFlagChanged: (Boolean) -> Unit,
    private val payrollHasError: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        if (showApprovalSwitch) {
            // The switch shows as on only when both switchChecked and switchEnabled are true; for
            // example, checked true with enabled false draws it off. Each toggle forwards the new
            // value to onApprovalChanged.
            OrbitSwitchListItem(
                modifier = Modifier.padding(LocalSpacing.current.medium),
                checked = switchChecked && switchEnabled,
                locked = locked,
                title = stringResource(id = R.string.Schedule_ShiftEditor_SaveAsDraftShift_Title),
                subtitle = stringResource(id = R.string.Schedule_ShiftEditor_SaveAsDraftShift_Subtitle),
                onCheckedChanged = { onApprovalChanged(it) },
            )
        }
        // Called on p1 so that the column-scoped overload runs, which animates the panel in and
        // out instead of popping it. The panel shows when unlocked and either flag is set: locked
        // false, showInfo false and showHint true make it visible, while locked true hides it
        // whatever the other flags are.
        p1.AnimatedVisibility(!locked && (showInfo || showHint)) {
            // The arguments are positional, so their order must match the parameter order of
            // PayrollDetailsInfo.
            PayrollDetailsInfo(
                showInfo,
                showHint,
                switchChecked,
                showDetails,
                highlighted,
                onDetailsClick,
                onDismiss,
            )
        }

        if (!locked) {
            // The card and the hint are nested inside this check, so with showPayrollHeader false
            // the whole payroll section is left out, not just the heading.
            if (showPayrollHeader) {
                Text(
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.medium),
                    text = stringResource(id = R.string.Payroll_header),
                    color = LocalOrbitColor.current.secondaryContent,
                    style = LocalOrbitTypography.current.header,
                )
                // The spacing applies between the card and the hint row, so it only shows when the
                // hint is present.
                Column(
                    modifier =
                        Modifier.padding(LocalSpacing.current.medium),
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
                ) {
                    Card(
                        border =
                            BorderStroke(1.dp, LocalOrbitColor.current.border),
                        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.surface),
                    ) {
                        // The arguments are positional again. Reordering switchChecked,
                        // payrollEditable, payrollAllowed, payrollRequired, payrollHasError or
                        // approved would pass flags to the wrong Boolean parameters without a
                        // compile error.
                        ApprovePayrollCheckbox(
                            switchChecked,
                            payrollEditable,
                            payrollAllowed,
                            payrollRequired,
                            onFlagChanged,
                            payrollHasError,
                            approved,
                        )
                    }
                    // Once approved is true the hint is dropped, leaving the card alone in the
                    // column.
                    if (!approved) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xSmall),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The help icon has no content description, so screen readers read
                            // only the hint text beside it.
                            Icon(
                                painter = painterResource(R.drawable.ic_help),
                                contentDescription = null,
                                tint = LocalOrbitColor.current.secondaryContent,
                            )
                            Text(
                                text =
                                    stringResource(
                                        id = R.string.Schedule_ShiftEditor_ApprovedForPayroll_MissingInfoHint,
                                    ),
                                color = LocalOrbitColor.current.secondaryContent,
                                style = LocalOrbitTypography.current.caption,
                            )
                        }
                    }
                }
            }
        }
    }
}
