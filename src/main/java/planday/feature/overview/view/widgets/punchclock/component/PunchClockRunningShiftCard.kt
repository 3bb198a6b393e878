/*
 * Shows a shift in progress as one centred column of pre-formatted strings, with the elapsed time
 * first in large type. Spacing and typography come from the theme locals, and the secondary lines
 * use grey_50. The note and break lines are added only when they are non-null, so the card has
 * four to six lines.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import planday.feature.overview.R
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * breakTime has no default, so every caller must pass it, even as null, while note may be left
 * out.
 */
@Composable
fun PunchClockRunningShiftCard(
    elapsedTime: String,
    note: String? = null,
    breakTime: String?,
    punchClockTime: String,
    departmentAndGroup: String,
    shiftTime: String,
) {
    // The column has no top padding; the gap above the content comes from the top padding on the
    // elapsed-time line instead.
    Column(modifier = Modifier
        .padding(
            start = LocalSpacing.current.m,
            end = LocalSpacing.current.m,
            bottom = LocalSpacing.current.m
        )
        .fillMaxSize(), verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxs), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = elapsedTime, modifier = Modifier.padding(top = LocalSpacing.current.m), style = LocalTypographySpecification.current.headlineLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (note != null) {
            Text(text = note, color = colorResource(id = R.color.grey_50), style = LocalTypographySpecification.current.subtitleStrong, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Besides the xxs gap from spacedBy, the break line adds xs bottom padding, which sets the
        // punch-clock time apart from the lines above it.
        if (breakTime != null) {
            Text(text = breakTime, modifier = Modifier.padding(bottom = LocalSpacing.current.xs), color = colorResource(id = R.color.grey_50), style = LocalTypographySpecification.current.subtitleStrong, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Text(text = punchClockTime, style = LocalTypographySpecification.current.subtitleStrong, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Unlike the other lines, department and group has no maxLines limit, so it wraps onto
        // more lines and is centred rather than cut off with an ellipsis.
        Text(text = departmentAndGroup, color = colorResource(id = R.color.grey_50), style = LocalTypographySpecification.current.bodyGeneric, textAlign = TextAlign.Center)
        Text(text = shiftTime, color = colorResource(id = R.color.grey_50), style = LocalTypographySpecification.current.bodyGeneric, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
