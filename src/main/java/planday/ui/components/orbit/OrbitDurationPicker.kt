/*
 * Edits a duration held as a total number of minutes through two numeric text fields, one for
 * hours and one for minutes, separated by a colon. The incoming duration seeds the text state of
 * both fields once. Typing only updates that text, and the parent hears about a new total only
 * when a field's focus changes. At that point the local helpers carry whole hours out of the
 * minutes field and turn blank fields into zero, then the combined total goes out through
 * onDurationChanged.
 */
package planday.ui.components.orbit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

@Composable
fun OrbitDurationPicker(
    modifier: Modifier = Modifier,
    width: OrbitComponentWidth = OrbitComponentWidth.WRAP_CONTENT_WIDTH,
    duration: Int? = null,
    onDurationChanged: (Int) -> Unit,
    enabled: Boolean = true,
    isReadOnly: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    // Splits the minute total for display: 135 gives hours "2" and minutes "15", and null gives
    // "0" and "0". Because remember has no key, a later change to duration does not reset these
    // fields.
    var hours by remember { mutableStateOf("${duration?.div(60) ?: 0}") }
    var minutes by remember { mutableStateOf("${duration?.rem(60) ?: 0}") }

    // Sends hours times sixty plus minutes, so "1" and "30" report 90. If either field is not a
    // whole number, the call is skipped and nothing is reported.
    fun onChange() {
        val h = hours.toIntOrNull() ?: return
        val m = minutes.toIntOrNull() ?: return
        onDurationChanged(h * 60 + m)
    }

    // Empty fields count as zero
    fun hoursChanged() {
        // Both fields are reset here, not just hours, so a blank minutes field is fixed even when
        // only the hours field changed focus.
        if (hours.isBlank()) hours = "0"
        if (minutes.isBlank()) minutes = "0"
    }

    // Moves whole hours out of the minutes field
    fun minutesChanged() {
        // Non-numeric minutes are left as they are. For example, hours "1" and minutes "135"
        // become hours "3" and minutes "15", and an unparseable hours field counts as 0 for the
        // carry.
        val totalMinutes = minutes.toIntOrNull() ?: return
        if (totalMinutes >= 60) {
            hours = ((hours.toIntOrNull() ?: 0) + totalMinutes / 60).toString()
            minutes = (totalMinutes % 60).toString()
        }
    }

    // The caller's modifier is applied before the width modifier, and each column takes weight 1
    // so the two fields share the remaining width equally.
    Row(
        modifier = modifier.then(width.modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.GenericTerm_Hour_Plural),
                modifier = Modifier.padding(bottom = LocalSpacing.current.extraSmall),
                color = if (enabled) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textDisabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalOrbitTypography.current.label,
            )

            OrbitTextField(
                options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                actions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                value = hours,
                readOnly = isReadOnly,
                enabled = enabled,
                onValueChange = {
                    hours = it
                },
                onFocusChanged = {
                    hoursChanged()
                    onChange()
                },
            )
        }

        Text(
            text = ":",
            modifier = Modifier
                .padding(
                    start = LocalSpacing.current.medium,
                    top = LocalSpacing.current.large,
                    end = LocalSpacing.current.medium,
                ),
            color = if (enabled) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textDisabled,
            style = LocalOrbitTypography.current.title,
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.GenericTerm_Minutes),
                modifier = Modifier.padding(bottom = LocalSpacing.current.extraSmall),
                color = if (enabled) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textDisabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalOrbitTypography.current.label,
            )

            OrbitTextField(
                options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                actions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                value = minutes,
                readOnly = isReadOnly,
                enabled = enabled,
                onValueChange = {
                    minutes = it
                },
                onFocusChanged = {
                    minutesChanged()
                    hoursChanged()
                    onChange()
                },
            )
        }
    }
}
