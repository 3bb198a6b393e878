/*
 * Places two time pickers side by side for a start and an end time, split by a dash, with each
 * picker given equal weight in the row. Both share the enabled, read-only and 24-hour settings,
 * while each side keeps its own confirm callback and optional change callback. When a time is
 * null, its picker gets the next whole hour as a default, and both labels fall back to string
 * resources.
 */
package planday.ui.components.orbit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import java.time.LocalTime
import java.time.temporal.ChronoUnit

@Composable
fun OrbitMultiTimePicker(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isReadOnly: Boolean = true,
    startTime: LocalTime?,
    endTime: LocalTime?,
    onConfirmStart: (LocalTime) -> Unit,
    onConfirmEnd: (LocalTime) -> Unit,
    onStartChange: (() -> Unit)? = null,
    onEndChange: (() -> Unit)? = null,
    is24Hour: Boolean = false,
    isRounded: Boolean = false,
    startLabel: String = stringResource(R.string.PunchClock_RoundingRulesActive_StartTime),
    endLabel: String = stringResource(R.string.PunchClock_RoundingRulesActive_EndTime),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OrbitTimePicker(
            modifier = Modifier.weight(1f),
            label = startLabel,
            enabled = enabled,
            isReadOnly = isReadOnly,
            time = startTime,
            defaultTime = startTime ?: LocalTime.now().plusHours(1).truncatedTo(ChronoUnit.HOURS),
            onConfirm = onConfirmStart,
            onChange = onStartChange,
            is24Hour = is24Hour,
        )

        Text(
            text = "\u2014",
            modifier = Modifier
                .padding(top = LocalSpacing.current.large)
                .padding(horizontal = LocalSpacing.current.medium),
            color = if (enabled) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textDisabled,
            style = LocalOrbitTypography.current.body,
        )

        OrbitTimePicker(
            modifier = Modifier.weight(1f),
            label = endLabel,
            enabled = enabled,
            isReadOnly = isReadOnly,
            time = endTime,
            defaultTime = endTime ?: LocalTime.now().plusHours(1).truncatedTo(ChronoUnit.HOURS),
            onConfirm = onConfirmEnd,
            onChange = onEndChange,
            is24Hour = is24Hour,
        )
    }
}
