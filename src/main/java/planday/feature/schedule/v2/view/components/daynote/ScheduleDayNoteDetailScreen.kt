/*
 * Renders the body of the day-note screen as a scrolling column. The shift-note section is always
 * shown, and the manager-note section appears only when editing is allowed. ScheduleDayNoteContent
 * passes each note string and its change callback unchanged to ScheduleDayNoteSection. That
 * section chooses between an editable text field and a read-only panel based on isEditable. The
 * note strings are not stored here: the caller supplies them and receives edits through the two
 * callbacks.
 */
package planday.feature.schedule.v2.view.components.daynote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.orbit.OrbitTextField
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

@Composable
internal fun ScheduleDayNoteContent(
    isEditable: Boolean,
    shiftNote: String?,
    managerNote: String?,
    onShiftNoteChanged: (String) -> Unit,
    onManagerNoteChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    val colors = LocalOrbitColor.current

    val scrollState = rememberScrollState()
    // The top padding comes before background, so the band above is not painted with this colour.
    // safeDrawingPadding comes last, so it insets only the inner column from system bars and
    // cutouts.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = spacing.large)
            .background(colors.background, shape = RectangleShape)
            .safeDrawingPadding(),
    ) {
        // verticalScroll is applied before the padding, so the padding scrolls with the notes
        // instead of staying fixed around the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = spacing.medium)
                .padding(top = spacing.small, bottom = spacing.large),
            verticalArrangement = Arrangement.Top,
        ) {
            // The shift note uses the caller's isEditable flag, so it shows as a read-only panel
            // when editing is off.
            ScheduleDayNoteSection(
                title = stringResource(id = R.string.CommonTermsShiftNote),
                value = shiftNote,
                hintText = stringResource(id = R.string.Schedule_DailyNote_HeadlineHint),
                isEditable = isEditable,
                onValueChange = onShiftNoteChanged,
                testTag = "schedule-day-note-shift",
            )

            // The manager note is left out of the layout entirely when not editable, not merely
            // shown read-only. Inside this branch it is always passed isEditable = true.
            if (isEditable) {
                Spacer(modifier = Modifier.height(spacing.large))

                // The test tags name each field for UI tests that look them up by tag.
                ScheduleDayNoteSection(
                    title = stringResource(id = R.string.Schedule_ManagerNote_Headline),
                    value = managerNote,
                    hintText = stringResource(id = R.string.Schedule_DailyNote_BodyTextHint),
                    isEditable = true,
                    onValueChange = onManagerNoteChanged,
                    testTag = "schedule-day-note-manager",
                )
            }
        }
    }
}

/**
 * Lays out one note as a title, then either a text field or a static panel, then an icon and hint
 * row. A null value is shown as an empty string in both modes.
 */
@Composable
private fun ScheduleDayNoteSection(
    title: String,
    value: String?,
    hintText: String,
    isEditable: Boolean,
    onValueChange: (String) -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    val colors = LocalOrbitColor.current
    val typography = LocalOrbitTypography.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.background, shape = RectangleShape),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = spacing.small),
            color = colors.textPrimary,
            style = typography.titleS,
        )

        if (isEditable) {
            // This is a controlled field: it shows value and reports each edit through
            // onValueChange. It is capped at 4 visible lines, and the test tag is attached only in
            // editable mode.
            OrbitTextField(
                modifier = Modifier.fillMaxWidth().testTag(testTag),
                value = value.orEmpty(),
                textChanged = onValueChange,
                maxLines = 4,
            )
        } else {
            // The read-only panel is at least 120dp tall even when the note is empty, so the
            // section keeps a steady size.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp),
                shape = RoundedCornerShape(12.dp),
                color = colors.subtle,
            ) {
                Text(
                    text = value.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                    color = colors.textPrimary,
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = spacing.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the hint text beside it.
            Icon(
                painter = painterResource(id = R.drawable.password_on),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.textSecondary,
            )
            Text(
                modifier = Modifier.padding(start = spacing.extraSmall),
                text = hintText,
                color = colors.textSecondary,
                style = typography.bodyXS,
            )
        }
    }
}
