/*
 * Builds the content of a sheet where the user picks between a default pay period and a custom
 * one. PayPeriodSheetContent keeps the pending choice in local state and draws two
 * PayPeriodRadioRow rows that change it. The choice goes out only when Save is pressed, through
 * onPayPeriodSaved. Cancel calls onCancelled and passes no choice.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitTheme

/**
 * One selectable row: a title over a subtitle, with a radio button at the end. The whole row is
 * the click target, so a tap anywhere on it calls onClick.
 */
@Composable
fun PayPeriodRadioRow(
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(OrbitTheme.spacing.m),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the text column take all width the radio button does not need, so long
        // titles wrap instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = OrbitTheme.typography.bodyXL,
                color = OrbitTheme.colors.textPrimary
            )
            Text(
                text = subtitle,
                style = OrbitTheme.typography.bodyS,
                modifier = Modifier.padding(top = OrbitTheme.spacing.xs),
                color = OrbitTheme.colors.textSecondary
            )
        }
        // onClick is null because the row's clickable handles taps; the button only shows
        // isSelected and does not take clicks of its own.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = OrbitTheme.colors.accent,
                unselectedColor = OrbitTheme.colors.bgInactive
            )
        )
    }
}

/**
 * Two callbacks report to the caller. onCustomPeriodToggled fires when the custom row is tapped.
 * onPayPeriodSaved gets true for custom or false for default when Save is tapped.
 */
@Composable
fun PayPeriodSheetContent(
    onCancelled: () -> Unit,
    isCustom: Boolean,
    defaultPeriodString: String,
    periodLabel: String?,
    onCustomPeriodToggled: () -> Unit,
    onPayPeriodSaved: (Boolean) -> Unit
) {
    // The remember has no key, so isCustom is read only on first composition. A later change to
    // isCustom leaves the user's pending choice as it is.
    var selectedIsCustom by remember { mutableStateOf(isCustom) }
    Column(
        modifier = Modifier.padding(horizontal = OrbitTheme.spacing.m)
    ) {
        Text(
            text = stringResource(id = planday.feature.hoursandpay.R.string.Earnings_PayPeriod_Header),
            style = OrbitTheme.typography.titleS,
            color = OrbitTheme.colors.textPrimary
        )
        Text(
            text = stringResource(id = planday.feature.hoursandpay.R.string.Earnings_PayPeriod_Description),
            style = OrbitTheme.typography.bodyM,
            modifier = Modifier.padding(top = OrbitTheme.spacing.m),
            color = OrbitTheme.colors.textSecondary,
        )

        // RoundedCornerShape with an Int takes a percentage of the card's size, not dp.
        Card(
            modifier = Modifier
                .padding(vertical = OrbitTheme.spacing.m),
            shape = RoundedCornerShape(12),
            border = BorderStroke(1.dp, OrbitTheme.colors.bgCardBorder),
            content = {
                Column(
                    modifier = Modifier
                        .padding(vertical = OrbitTheme.spacing.m, horizontal = OrbitTheme.spacing.m)
                        .selectableGroup()
                ) {
                    // Picking the default only changes local state. The caller learns of it on
                    // Save.
                    PayPeriodRadioRow(
                        title = stringResource(id = planday.feature.hoursandpay.R.string.Earnings_PayPeriod_Default_Title),
                        subtitle = defaultPeriodString,
                        isSelected = !selectedIsCustom,
                        onClick = {
                            selectedIsCustom = false
                        }
                    )
                    // A null periodLabel shows an empty subtitle. onCustomPeriodToggled runs on
                    // every tap, even when custom is already selected, so the caller can react
                    // each time.
                    PayPeriodRadioRow(
                        title = stringResource(id = planday.feature.hoursandpay.R.string.Earnings_PayPeriod_Custom_Title),
                        subtitle = periodLabel.orEmpty(),
                        isSelected = selectedIsCustom,
                        onClick = {
                            selectedIsCustom = true
                            onCustomPeriodToggled()
                        }
                    )
                }
            }
        )

        Row(
            modifier = Modifier
                .padding(top = OrbitTheme.spacing.xl, bottom = OrbitTheme.spacing.m)
        ) {
            OrbitButton(
                modifier = Modifier
                    .weight(1f),
                buttonText = stringResource(id = planday.feature.hoursandpay.R.string.CommonTerms_Cancel),
                buttonType = OrbitButtonType.Subtle,
                onClicked = onCancelled,
                fillMaxWidth = OrbitButtonWidth.FILL_MAX_WIDTH
            )
            // Sends the selection held at the moment of the tap. For example, if the sheet opened
            // with isCustom true and the user tapped the default row, this sends false.
            OrbitButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = OrbitTheme.spacing.m),
                buttonText = stringResource(id = planday.feature.hoursandpay.R.string.CommonTerms_Save),
                buttonType = OrbitButtonType.Primary,
                onClicked = { onPayPeriodSaved(selectedIsCustom) },
                fillMaxWidth = OrbitButtonWidth.FILL_MAX_WIDTH
            )
        }
    }
}
