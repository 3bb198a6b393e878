/*
 * Shows a labelled button that displays a chosen time and opens a dialog where the user picks a
 * time on a clock dial or by keyboard entry. The button shows startTime formatted for the 12- or
 * 24-hour setting, or the Select string resource when no startTime is given, and a press both
 * opens the dialog and calls onClick. The dialog's dial and input modes read and write one
 * remembered TimePickerState, seeded from startTime, else endTime, else midnight. Save closes the
 * dialog and hands the state's hour and minute to onConfirm, while Cancel, the close icon and
 * dismissal only close it.
 */
package planday.ui.components.orbit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import planday.ui.components.R
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing

/**
 * Orbit time picker for time selection
 *
 * @param modifier Modifier to adjust the styling or layout of the time picker if needed
 * @param label Label shown on top of the button
 * @param startTime Pass in the current start time value to show beneath the text label
 * @param endTime Initial time of the picker when no start time is given
 * @param is24Hour Determines if we use 24 hour or 12 hour system
 * @param enabled Set if time picker buttons are clickable or not
 * @param onConfirm Returns the selected time
 * @param isError Determines if the time picker should be in Error mode or not
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePicker(
    modifier: Modifier = Modifier,
    label: String,
    is24Hour: Boolean,
    enabled: Boolean = true,
    width: OrbitComponentWidth,
    startTime: LocalTime? = null,
    endTime: LocalTime? = null,
    onConfirm: (LocalTime) -> Unit,
    onClick: () -> Unit,
    isError: Boolean = false,
) {
    // Its modifier sizes the column below and, when compared with the bare Modifier, chooses
    // whether the button also draws a chevron.
    val buttonWidth = OrbitComponentWidth.WRAP_CONTENT_WIDTH
    // Set by the button and cleared by each way of closing the dialog; remembered so it survives
    // recomposition.
    var showDialog by remember { mutableStateOf(false) }
    // True shows the clock dial and false the keyboard input; remembered outside the dialog, so
    // the last mode is kept when the dialog is opened again.
    var dialMode by remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }
    // The button reports its presses into interactionSource, so isActive is true only while the
    // button is held down.
    val isActive by interactionSource.collectIsPressedAsState()
    val labelColor =
        when {
            // Error colouring wins over enabled, and a disabled label that is not in error falls
            // through to the palette default.
            isError -> {
                LocalOrbitColor.current.errorContent
            }
            enabled -> {
                LocalOrbitColor.current.enabledContent
            }
            isError -> {
                LocalOrbitColor.current.errorContent
            }
            else -> {
                LocalColorPalette.current.labelDefault
            }
        }
    // With startTime 09:30 the picker opens at 9:30, with only endTime 17:00 it opens at 17:00,
    // and with neither it opens at 00:00.
    val defaultTime = startTime ?: endTime ?: LocalTime.of(0, 0)
    // The initial hour and minute are only read when the state is first remembered, so a later
    // change to startTime does not move the picker.
    val state =
        rememberTimePickerState(
            initialHour = defaultTime.hour,
            initialMinute = defaultTime.minute,
            is24Hour = is24Hour,
        )

    // Stays null when no startTime is given, which makes buttonText fall back to the Select
    // string.
    val startTimeText = startTime?.let {
        val timeFormatter =
            if (is24Hour) {
                // With HH:mm, 14:05 renders as 14:05.
                DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
            } else {
                // With h:mm a, 14:05 renders as 2:05 PM in an English locale, and uppercasing
                // turns any lowercase day-period marker into capitals.
                DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
            }
        it.format(timeFormatter).uppercase(Locale.getDefault())
    }

    val buttonText = startTimeText ?: stringResource(R.string.Select)

    // Time picker theme
    val timePickerColor = TimePickerDefaults.colors(
        selectorColor = LocalOrbitColor.current.selector,
        periodSelectorSelectedContainerColor = LocalOrbitColor.current.selector,
        periodSelectorSelectedContentColor = LocalOrbitColor.current.buttonContainer,
        timeSelectorSelectedContainerColor = LocalOrbitColor.current.selectedContainer,
        timeSelectorSelectedContentColor = LocalOrbitColor.current.selectedContent,
        timeSelectorUnselectedContainerColor = LocalOrbitColor.current.buttonContainer,
        clockDialColor = LocalOrbitColor.current.buttonContainer,
    )

    // Button Colours
    val buttonColor = when {
        // Checked first, so a disabled button uses these colours even when isError is true.
        !enabled -> {
            ButtonDefaults.buttonColors(
                containerColor = LocalOrbitColor.current.primaryButtonContainer,
                contentColor = LocalOrbitColor.current.primaryButtonContent,
                disabledContainerColor = LocalColorPalette.current.disabledButton,
                disabledContentColor = LocalColorPalette.current.disabledButton,
            )
        }
        // Reached only while enabled, so the error container and content colours never apply to a
        // disabled button.
        isError -> {
            ButtonDefaults.buttonColors(
                containerColor = LocalOrbitColor.current.errorButtonContainer,
                contentColor = LocalOrbitColor.current.errorContent,
            )
        }
        else -> {
            // isActive is read on each recomposition, so holding the button swaps the container to
            // the pressed colour until it is released.
            ButtonDefaults.buttonColors(
                containerColor = if (isActive) {
                    LocalOrbitColor.current.buttonPressedContainer
                } else {
                    LocalOrbitColor.current.buttonContainer
                },
            )
        }
    }

    Column(
        modifier = modifier
            .then(buttonWidth.modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = LocalOrbitTypography.current.headlineXS,
            color = labelColor,
            modifier = Modifier.padding(bottom = LocalSpacing.current.xs),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The dialog opens and the caller is notified in the same click; onClick receives no time
        // value.
        Button(
            enabled = enabled,
            onClick = {
                showDialog = true
                onClick()
            },
            interactionSource = interactionSource,
            shape = LocalShapes.current.cornerRadiusM,
            border = BorderStroke(
                2.dp,
                if (isError) {
                    // The border follows isError alone, so a disabled button in error still gets
                    // the error outline.
                    LocalOrbitColor.current.errorOutline
                } else {
                    LocalOrbitColor.current.outline
                },
            ),
            contentPadding = PaddingValues(
                start = LocalSpacing.current.m,
                top = LocalSpacing.current.s,
                end = LocalSpacing.current.m,
                bottom = LocalSpacing.current.s,
            ),
            colors = buttonColor,
        ) {
            // Any width modifier other than the bare Modifier gets weighted text plus a trailing
            // chevron, so the text takes the remaining width; otherwise the text is shown alone.
            if (buttonWidth.modifier != Modifier) {
                TimeButtonContents(
                    text = buttonText,
                    isError = isError,
                    enabled = enabled,
                    startTime = startTime,
                    modifier = Modifier.weight(1f),
                )
                MediumIcon(
                    painter = painterResource(R.drawable.ic_right_chevron),
                    contentDescription = stringResource(R.string.Switch),
                    colourStyle = if (isError) ColourStyle.ERROR else ColourStyle.ENABLED,
                )
            } else {
                TimeButtonContents(
                    text = buttonText,
                    isError = isError,
                    enabled = enabled,
                    startTime = startTime,
                    modifier = Modifier,
                )
            }
        }
    }

    // The dialog is composed only while showDialog is true, but state and dialMode live above it,
    // so edits and mode persist between openings.
    if (showDialog) {
        // Tapping outside or pressing back closes without calling onConfirm, though the edited
        // hour and minute stay in state.
        Dialog(onDismissRequest = { showDialog = false }) {
            Column(
                modifier =
                    Modifier
                        .width(TIME_PICKER_DIALOG_WIDTH)
                        .background(
                            LocalOrbitColor.current.dialogBackground,
                            LocalShapes.current.cornerRadiusXL,
                        )
                        .padding(LocalSpacing.current.s),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.xxs),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row {
                        Text(
                            text = label,
                            style = LocalOrbitTypography.current.headlineS,
                            color = LocalOrbitColor.current.enabledContent,
                        )
                    }
                    // Closes without saving; the shared state keeps the edited time, so reopening
                    // the dialog shows it rather than startTime.
                    IconButton(onClick = { showDialog = false }) {
                        MediumIcon(
                            painter = painterResource(R.drawable.ic_close_x),
                            contentDescription = stringResource(R.string.Exit),
                            colourStyle = ColourStyle.ENABLED_ACCENT,
                        )
                    }
                }
                // The icon follows dialMode, so it changes each time the user toggles between dial
                // and keyboard entry.
                val timePickerIcon = if (dialMode) {
                    R.drawable.ic_timepicker_input
                } else {
                    R.drawable.ic_timepicker_clock
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only flips dialMode; the time held in state is untouched, so switching modes
                    // keeps the current edit.
                    IconButton(
                        onClick = { dialMode = !dialMode },
                        modifier = Modifier.align(Alignment.CenterVertically),
                    ) {
                        MediumIcon(
                            painter = painterResource(timePickerIcon),
                            contentDescription = stringResource(R.string.Switch),
                            colourStyle = ColourStyle.SUBTLE,
                        )
                    }
                    // Paired with the spacer after the picker, equal weights centre the picker in
                    // the width left of the mode toggle.
                    Spacer(modifier = Modifier.weight(1f))
                    Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                        if (dialMode) {
                            // Both branches share state, so a time set on the dial appears in the
                            // keyboard fields and the reverse.
                            TimePicker(
                                state = state,
                                colors = timePickerColor,
                                layoutType = TimePickerLayoutType.Vertical,
                            )
                        } else {
                            TimeInput(
                                state = state,
                                colors = timePickerColor,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.xxs),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Cancel closes the dialog and does not call onConfirm.
                    LargeButton(
                        color = ButtonColor.SECONDARY,
                        text = stringResource(R.string.cancel),
                    ) {
                        showDialog = false
                    }
                    LargeButton(
                        text = stringResource(R.string.Save),
                        modifier = Modifier.padding(start = LocalSpacing.current.xs),
                    ) {
                        showDialog = false
                        // state.hour counts 0 to 23 in both modes, so choosing 2 PM in 12-hour
                        // mode still gives LocalTime.of(14, 0).
                        val newTime = LocalTime.of(state.hour, state.minute)
                        // The button text derives only from startTime, so it shows the saved time
                        // only once the caller passes it back as startTime.
                        onConfirm.invoke(newTime)
                    }
                }
            }
        }
    }
}
