/*
 * Renders one timesheet sub-entry inside a flat, outlined card and formats time ranges so that a
 * missing end stands out. TimesheetDetailsShiftCard reads the corner shape and border color from
 * theme composition locals, then passes every argument unchanged to TimesheetShiftCardContent, so
 * the card adds only the frame. buildRangeText is a plain, non-composable function that returns an
 * AnnotatedString. It can be called wherever a start-end label is needed.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsSubEntryViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalShapes

@Composable
fun TimesheetDetailsShiftCard(
    subEntry: TimesheetDetailsSubEntryViewState,
    isExpanded: Boolean,
    subtitle: String?,
    onWTRInfoTileClicked: (String) -> Unit,
    onEditShiftClicked: (String) -> Unit,
    onEditBreakClicked: (String) -> Unit,
    onAddBreakClicked: () -> Unit,
    onBreakRuleEnabledToggled: (String, Boolean, String) -> Unit,
) {
    val shape: Shape = LocalShapes.current.cornerRadiusM
    // Zero default elevation means the card shows no shadow, so the 1dp border is its only
    // outline.
    val elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    val borderColor = LocalColorPalette.current.border

    Card(
        shape = shape,
        elevation = elevation,
        border = BorderStroke(1.dp, borderColor),
    ) {
        // Callbacks are forwarded as given, so the click handling lives in the caller and in the
        // content composable.
        TimesheetShiftCardContent(
            subEntry = subEntry,
            subtitle = subtitle,
            isExpanded = isExpanded,
            onWTRInfoTileClicked = onWTRInfoTileClicked,
            onEditShiftClicked = onEditShiftClicked,
            onEditBreakClicked = onEditBreakClicked,
            onAddBreakClicked = onAddBreakClicked,
            onBreakRuleEnabledToggled = onBreakRuleEnabledToggled,
        )
    }
}

// Builds "from - to", drawing a missing ("?") end in the given color
fun buildRangeText(
    color: Color,
    from: String,
    to: String
) = buildAnnotatedString {
    // Only an exact "?" is styled. For from "08:00" and to "?", the result is "08:00 - ?" with
    // only the final "?" colored. An empty string is appended plain.
    if(from == "?") {
        withStyle(SpanStyle(color = color)) {
            append(from)
        }
    } else {
        append(from)
    }

    // The separator is always added, so two missing ends still give "? - ?".
    append(" - ")

    if(to == "?") {
        withStyle(SpanStyle(color = color)) {
            append(to)
        }
    } else {
        append(to)
    }
}
