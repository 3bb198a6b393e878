/*
 * Draws the hours and pay screen from one HoursAndPayViewState and passes every tap back out
 * through callbacks. screenContent is an extension on the state: it builds the scaffold, hands the
 * state to HoursAndPayContent, and, outside the scaffold, adds the pay period sheet and the date
 * range dialog when their flags are set. lazyColumnContent chooses the list rows for a state,
 * using RetryRow for failures and money for every amount. Choosing a period takes two steps: the
 * sheet keeps the default-or-custom choice locally until Save, while the picked range goes
 * straight to onDateRangeSelected.
 */
package planday.feature.hoursandpay.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.view.components.FeedbackForm
import planday.feature.hoursandpay.view.components.NoAccessToFeatureView
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import java.util.Currency
import java.util.Locale

/**
 * The whole hours and pay screen for one state: a top bar with back, the earnings list, and the
 * pay period sheet and date range picker while the state asks for them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HoursAndPayViewState.screenContent(
    onYourScheduleClicked: () -> Unit,
    onOpenShiftsClicked: () -> Unit,
    onEditDateRangeClicked: () -> Unit,
    onDateRangeSelected: (Long?, Long?) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onDateRangeCancelled: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onCustomPeriodToggled: () -> Unit,
    onSavePeriod: (Boolean) -> Unit,
    onFeedbackDislike: () -> Unit,
    onFeedbackLike: () -> Unit,
    onFeedbackSuperLike: () -> Unit,
) {
    // The receiver is the view state, so its fields are read directly below and the state itself
    // is passed on as this@screenContent.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.Earnings_PageTitle)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // HoursAndPayContent gets every list callback but none of the period or picker ones,
            // which belong to the sheet and the dialog below.
            HoursAndPayContent(
                state = this@screenContent,
                onYourScheduleClicked = onYourScheduleClicked,
                onOpenShiftsClicked = onOpenShiftsClicked,
                onEditDateRangeClicked = onEditDateRangeClicked,
                onTryAgainClicked = onTryAgainClicked,
                onFeedbackDislike = onFeedbackDislike,
                onFeedbackLike = onFeedbackLike,
                onFeedbackSuperLike = onFeedbackSuperLike,
            )
        }
    }

    // The sheet is composed after the Scaffold so it lies over the screen. A swipe down or a tap
    // outside calls onCloseBottomSheet, and hiding the sheet is left to the caller clearing the
    // flag.
    if (showSelectPayPeriodBottomSheet) {
        ModalBottomSheet(onDismissRequest = onCloseBottomSheet) {
            // The choice is kept here until saved; the custom choice opens the date range picker.
            var defaultSelected by remember { mutableStateOf(isDefaultPeriod) }
            // defaultSelected lives only while the sheet is composed. It starts from
            // isDefaultPeriod when the sheet opens, ignores later changes to that field while
            // open, and is discarded when the sheet closes, so an unsaved choice does not survive
            // reopening.
            Column(modifier = Modifier.padding(LocalSpacing.current.m)) {
                Text(
                    text = stringResource(R.string.Earnings_PayPeriod_Header),
                    style = LocalOrbitTypography.current.titleM,
                    color = LocalOrbitColor.current.textPrimary,
                )
                PeriodOption(
                    title = stringResource(R.string.Earnings_PayPeriod_Default_Title),
                    subtitle = defaultPeriodString,
                    selected = defaultSelected,
                    onClick = { defaultSelected = true },
                )
                // Choosing custom flips the local choice and calls onCustomPeriodToggled at once,
                // before Save. A null customDateRangeString gives an empty subtitle, which
                // PeriodOption hides.
                PeriodOption(
                    title = stringResource(R.string.Earnings_PayPeriod_Custom_Title),
                    subtitle = customDateRangeString.orEmpty(),
                    selected = !defaultSelected,
                    onClick = {
                        defaultSelected = false
                        onCustomPeriodToggled()
                    },
                )
                // Save reports the local choice, true for the default period and false for custom;
                // nothing here closes the sheet.
                Button(
                    onClick = { onSavePeriod(defaultSelected) },
                    modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.m),
                ) {
                    Text(text = stringResource(R.string.Save))
                }
            }
        }
    }

    // The picker flag is separate from the sheet flag, so both can show at once if the state sets
    // both.
    if (showDatePicker) {
        // The initial millis are read only when the picker state is first remembered; later
        // changes to selectedStartDateMillis or selectedEndDateMillis do not move an open picker.
        val pickerState = rememberDateRangePickerState(
            initialSelectedStartDateMillis = selectedStartDateMillis,
            initialSelectedEndDateMillis = selectedEndDateMillis,
        )
        // Save is enabled only once both ends are picked, so this button always passes two
        // non-null values to onDateRangeSelected even though its parameters are nullable. Cancel
        // and a tap outside both go to onDateRangeCancelled.
        DatePickerDialog(
            onDismissRequest = onDateRangeCancelled,
            confirmButton = {
                TextButton(
                    onClick = { onDateRangeSelected(pickerState.selectedStartDateMillis, pickerState.selectedEndDateMillis) },
                    enabled = pickerState.selectedStartDateMillis != null && pickerState.selectedEndDateMillis != null,
                ) {
                    Text(text = stringResource(R.string.Save))
                }
            },
            dismissButton = {
                TextButton(onClick = onDateRangeCancelled) {
                    Text(text = stringResource(R.string.Cancel))
                }
            },
        ) {
            // weight(1f) lets the picker take the height left over in the dialog's column.
            DateRangePicker(state = pickerState, modifier = Modifier.weight(1f))
        }
    }
}

/**
 * One radio row of the pay period sheet. Both the whole row and the radio button call onClick, so
 * a tap anywhere on the row selects it; an empty subtitle leaves out the second line.
 */
@Composable
private fun PeriodOption(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = LocalSpacing.current.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Column {
            Text(text = title, style = LocalOrbitTypography.current.bodyL, color = LocalOrbitColor.current.textPrimary)
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = LocalOrbitTypography.current.bodyS, color = LocalOrbitColor.current.textSecondary)
            }
        }
    }
}

/**
 * The rows of the earnings list: one full-list state (loading, no access, no connection, error),
 * or the period, the pay, the links to the schedules and the feedback form.
 */
internal fun LazyListScope.lazyColumnContent(
    state: HoursAndPayViewState,
    onYourScheduleClicked: () -> Unit,
    onOpenShiftsClicked: () -> Unit,
    onEditDateRangeClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onFeedbackDislike: () -> Unit,
    onFeedbackLike: () -> Unit,
    onFeedbackSuperLike: () -> Unit,
) {
    // Only the first matching flag is used, in this order, so loading hides everything else.
    // Example: with showNetworkError and showError both true, only the connection retry row shows.
    // Every failure row retries through the same onTryAgainClicked.
    when {
        state.isLoading -> item {
            Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        state.showNoAccessToFeatureView -> item { NoAccessToFeatureView() }
        state.showNetworkError -> item {
            RetryRow(text = stringResource(R.string.MobileCommonTermsInternetConnectionErrorTryAgain), onTryAgainClicked = onTryAgainClicked)
        }
        state.showError -> item {
            RetryRow(text = stringResource(R.string.Earnings_ErrorState_Description), onTryAgainClicked = onTryAgainClicked)
        }
        else -> {
            // The whole period block is clickable and calls onEditDateRangeClicked. The small
            // label under the period says default or custom according to showDefaultPeriodString.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onEditDateRangeClicked).padding(LocalSpacing.current.m),
                ) {
                    Text(
                        text = stringResource(R.string.Earnings_PayPeriod),
                        style = LocalOrbitTypography.current.bodyS,
                        color = LocalOrbitColor.current.textSecondary,
                    )
                    Text(
                        text = state.selectedPeriodString,
                        style = LocalOrbitTypography.current.titleM,
                        color = LocalOrbitColor.current.textPrimary,
                    )
                    Text(
                        text = stringResource(
                            if (state.showDefaultPeriodString) R.string.Earnings_PayPeriod_Default_Title else R.string.Earnings_PayPeriod_Custom_Title,
                        ),
                        style = LocalOrbitTypography.current.bodyS,
                        color = LocalOrbitColor.current.textSecondary,
                    )
                }
            }
            item {
                Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m)) {
                    // The label above the total switches on isCurrentPayProjected between the
                    // estimate wording and the before-taxes wording.
                    Text(
                        text = stringResource(if (state.isCurrentPayProjected) R.string.Earnings_TotalEstimate else R.string.Earnings_BeforeTaxes),
                        style = LocalOrbitTypography.current.bodyS,
                        color = LocalOrbitColor.current.textSecondary,
                    )
                    Text(
                        text = money(state.currentPayValue, state.currency),
                        style = LocalOrbitTypography.current.headlineM,
                        color = LocalOrbitColor.current.textPrimary,
                    )
                    Text(
                        text = stringResource(R.string.Earnings_PreviousPeriod) + ": " + money(state.previousPayValue, state.currency),
                        style = LocalOrbitTypography.current.bodyM,
                        color = LocalOrbitColor.current.textSecondary,
                    )
                    // A plus sign is added only when showPayDecrease is false. Otherwise no sign
                    // is added, any minus comes from the value as %.2f prints it, and the text
                    // takes the error color. Example: payDifference 15.0 with USD in a US locale
                    // reads "+15.00 $".
                    Text(
                        text = stringResource(R.string.Earnings_PayDifference) + ": " +
                            (if (state.showPayDecrease) "" else "+") + money(state.payDifference, state.currency),
                        style = LocalOrbitTypography.current.bodyM,
                        color = if (state.showPayDecrease) LocalOrbitColor.current.error else LocalOrbitColor.current.textSecondary,
                    )
                }
            }
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m),
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
                ) {
                    // Each schedule button is disabled by its own flag but stays visible.
                    OutlinedButton(onClick = onYourScheduleClicked, enabled = state.enableYourScheduleButton, modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(R.string.YourSchedule))
                    }
                    OutlinedButton(onClick = onOpenShiftsClicked, enabled = state.enableOpenShiftsButton, modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(R.string.OpenShifts))
                    }
                }
            }
            // The feedback form is added only when showFeedbackComponent is set, and it gets
            // showFeedbackComponentInteractedWith as feedbackSubmitted.
            if (state.showFeedbackComponent) {
                item {
                    FeedbackForm(
                        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m),
                        onDislike = onFeedbackDislike,
                        onLike = onFeedbackLike,
                        onSuperLike = onFeedbackSuperLike,
                        feedbackSubmitted = state.showFeedbackComponentInteractedWith,
                    )
                }
            }
        }
    }
}

/**
 * A centered message with a try-again button under it, used for both the connection error row and
 * the generic error row.
 */
@Composable
private fun RetryRow(text: String, onTryAgainClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.l),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
    ) {
        Text(text = text, style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textPrimary)
        Button(onClick = onTryAgainClicked) {
            Text(text = stringResource(R.string.MobileCommonTermsTryAgain))
        }
    }
}

/** The amount with two decimals and the currency's symbol; the bare code when it is not a known currency. */
private fun money(value: Double, currencyCode: String): String {
    // Currency.getInstance throws on a code it does not recognise, and runCatching turns that
    // failure into the default.
    val symbol = runCatching { Currency.getInstance(currencyCode).symbol }.getOrDefault(currencyCode)
    // The value is rounded to two places and the decimal separator follows the device locale.
    // Example: 12.5 with USD gives "12.50 $" in a US locale, and in a German locale "12,50"
    // followed by that locale's symbol for USD. trim drops the trailing space if the symbol is
    // blank.
    return String.format(Locale.getDefault(), "%.2f %s", value, symbol).trim()
}
