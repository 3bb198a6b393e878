/*
 * Builds the day note bottom sheet from a ScheduleDayNoteViewModel, whose state is collected with
 * lifecycle awareness and drives a header, an optional save error banner, the note fields and a
 * Done button. Both the close button and the sheet's own dismiss request emit a Dismiss event.
 * That event reaches onDismiss only through the collector started in a LaunchedEffect. Text edits
 * go straight into the view model's mutable state through the change handlers. A second effect
 * clears a shown save error after a delay.
 */
package planday.feature.schedule.v2.view.components.daynote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.time.LocalDate

import planday.feature.schedule.v2.viewmodel.daynote.DayNoteSaveError
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewModel
import planday.feature.schedule.v2.viewmodel.daynote.ScheduleDayNoteViewState
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton

@Composable
fun ScheduleDayNoteSheetHeader(
    date: LocalDate,
    onClose: () -> Unit,
) {
    // The title is formatted once per date, without the year, instead of on every recomposition.
    val title = remember(date) {
        date.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTHDAY_OMITYEAR)
    }
    // The Box stacks the drag handle and the title row; the large top padding on the row keeps it
    // below the handle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.medium),
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .padding(top = LocalSpacing.current.extraSmall)
                .width(40.dp)
                .height(4.dp)
                .align(Alignment.TopCenter)
                .background(LocalOrbitColor.current.border, RoundedCornerShape(2.dp)),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title the width left over after the close button, so a long date
            // wraps to two lines and then ellipsizes rather than pushing the button out.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = LocalOrbitColor.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalOrbitTypography.current.titleM,
            )
            OrbitIconButton(
                icon = IconType.IconResource(R.drawable.close),
                buttonType = OrbitButtonType.Custom(
                    LocalOrbitColor.current.subtle,
                    LocalOrbitColor.current.contentPrimary,
                ),
                onButtonClick = onClose,
                size = OrbitButtonSize.MEDIUM,
            )
        }
    }
}

@Composable
fun DayNoteSaveErrorBanner(
    error: DayNoteSaveError,
    modifier: Modifier,
) {
    // Exhaustive over DayNoteSaveError, so a new error kind needs its own message here before the
    // code compiles.
    val message = when (error) {
        DayNoteSaveError.NETWORK -> stringResource(R.string.ErrorNoInternetTitle)
        DayNoteSaveError.GENERIC -> stringResource(R.string.GenericErrorTitle)
    }
    Row(
        modifier = modifier
            .background(LocalOrbitColor.current.errorBackground, RoundedCornerShape(12.dp))
            .padding(LocalSpacing.current.medium),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; the text next to it carries the message for accessibility.
        Icon(
            painter = painterResource(R.drawable.triangle_alert_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalOrbitColor.current.errorContent,
        )
        Text(
            text = message,
            color = LocalOrbitColor.current.errorContent,
            style = LocalOrbitTypography.current.bodyS,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScheduleDayNoteSheet(
    model: ScheduleDayNoteViewModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The State object is kept as well as its delegated value, so ErrorClearEffect reads the value
    // current when it runs rather than a captured snapshot.
    val viewState = model.state.collectAsStateWithLifecycle()
    val state by viewState
    // Skipping the partially expanded stop makes the sheet open fully.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the model, so collection starts once, restarts only for a new model, and is
    // cancelled when the sheet leaves composition.
    LaunchedEffect(model) {
        DismissEventEffect(
            label = model,
            onDismiss = onDismiss,
        ).run()
    }

    // Keyed on saveError: a change restarts the effect, and a change to null makes it return at
    // once.
    LaunchedEffect(state.saveError) {
        ErrorClearEffect(
            model = model,
            state = viewState,
        ).run()
    }

    // The header draws its own handle, so the built-in one is turned off. Swipe, outside-tap and
    // back dismissals go through the view model's events like the close button does.
    ModalBottomSheet(
        onDismissRequest = DismissSheetReference(model)::invoke,
        sheetState = sheetState,
        containerColor = LocalOrbitColor.current.sheetBackground,
        dragHandle = null,
        modifier = modifier.navigationBarsPadding(),
    ) {
        SheetContent(model, state)
    }
}

/**
 * The sheet's column: the date header (its close button dismisses), a save error when there is
 * one, the note fields, and the Done button, which saves and then dismisses.
 */
@Composable
private fun SheetContent(model: ScheduleDayNoteViewModel, state: ScheduleDayNoteViewState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ScheduleDayNoteSheetHeader(
            date = state.date,
            onClose = DismissSheetFromHeader(model),
        )
        // The banner is composed only while a save error is set.
        state.saveError?.let { error ->
            DayNoteSaveErrorBanner(
                error = error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.medium, vertical = LocalSpacing.current.small),
            )
        }
        // Weight with fill false lets the note fields shrink so the Done button stays on screen,
        // without stretching them when the notes are short.
        ScheduleDayNoteContent(
            isEditable = state.canEditNotes,
            shiftNote = state.dayNote,
            managerNote = state.managerNote,
            onShiftNoteChanged = DayNoteTextChange(model),
            onManagerNoteChanged = ManagerNoteTextChange(model),
            modifier = Modifier.weight(1f, fill = false),
        )
        // While isSaving is true the button shows loading, and the change handlers ignore typing.
        OrbitButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.medium),
            label = stringResource(R.string.Done),
            orbitButtonType = OrbitButtonType.Primary,
            onButtonClick = DoneReference(model),
            loading = state.isSaving,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
        )
    }
}
