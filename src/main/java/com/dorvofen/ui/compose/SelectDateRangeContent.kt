package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.base.R
import planday.ui.components.theming.LocalSpacing

/**
 * A period picker screen: a top bar with back and done, then a date range picker. Only today and
 * later can be picked unless extended selection is on; then any date can. The picked bounds are
 * handed over as UTC midnight millis, the end null when only a start is picked.
 *
 * @param headerVisible false hides the picker's title and headline; null or true shows them
 * @param extendDateSelectionVisible true shows a switch that turns extended selection on and off
 * @param extendDateSelectionEnabled whether extended selection starts on
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDateRangeContent(
    headerVisible: Boolean?,
    extendDateSelectionVisible: Boolean?,
    extendDateSelectionEnabled: Boolean,
    onNavigateBackClicked: () -> Unit,
    onDateRangeSelected: (from: Long?, to: Long?) -> Unit,
) {
    var extendedSelection by remember { mutableStateOf(extendDateSelectionEnabled) }
    // The state is rebuilt when the selectable range changes, so no out-of-range pick survives.
    val state = remember(extendedSelection) {
        androidx.compose.material3.DateRangePickerState(
            locale = java.util.Locale.getDefault(),
            selectableDates = if (extendedSelection) DatePickerDefaults.AllDates else FutureSelectableDates,
        )
    }
    Scaffold(
        topBar = {
            PDTopAppBar(
                title = stringResource(R.string.AbsenceSelectPeriod),
                onBackPressed = onNavigateBackClicked,
            ) {
                // Done stays disabled until at least a start date is picked.
                TextButton(
                    enabled = state.selectedStartDateMillis != null,
                    onClick = { onDateRangeSelected(state.selectedStartDateMillis, state.selectedEndDateMillis) },
                ) {
                    Text(text = stringResource(R.string.Done))
                }
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (extendDateSelectionVisible == true) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.m),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stringResource(R.string.SelectDateRange_ExtendSelection))
                    Switch(checked = extendedSelection, onCheckedChange = { extendedSelection = it })
                }
            }
            if (headerVisible == false) {
                DateRangePicker(state = state, modifier = Modifier.weight(1f), title = null, headline = null, showModeToggle = false)
            } else {
                DateRangePicker(state = state, modifier = Modifier.weight(1f))
            }
        }
    }
}
