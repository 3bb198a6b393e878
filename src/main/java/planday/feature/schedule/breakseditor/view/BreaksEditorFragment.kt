/*
 * Hosts the breaks editor screen and the composables that draw its parts. BreaksEditorFragment
 * builds a ComposeView whose content is BreaksEditorFragmentContent, given the fragment itself. It
 * gets BreaksEditorViewModel from Koin, passing the breaks list and viewState as parameters, so
 * both lateinit fields must be assigned before viewModel is first read. BreaksEditor wraps
 * BreaksEditorComposable in OrbitTheme and forwards its callbacks. The item composables and
 * InfoCard each place a heading, or a plain message, above or inside a Card with a 1 dp border and
 * corners rounded by 20 percent.
 */
package planday.feature.schedule.breakseditor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.ui.components.orbit.OrbitPill
import planday.ui.components.orbit.OrbitPillType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme

/**
 * The viewModel delegate is lazy, so the fields that parameters() reads are needed only when
 * viewModel is first accessed, not when the fragment is constructed.
 */
class BreaksEditorFragment : Fragment() {

    /**
     * Sent as the second Koin parameter. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewState: BreaksEditorViewState

    /**
     * Sent as the first Koin parameter. It is star-projected, and nothing in this class checks its
     * element type, so any list is accepted here.
     */
    lateinit var breaks: List<*>

    /**
     * Koin builds the view model with parametersOf(breaks, viewState). The two values are kept in
     * that order, since Koin can read parameters by position.
     */
    val viewModel by viewModel<BreaksEditorViewModel>(parameters = parameters())

    /**
     * Returns a ComposeView rather than inflating a layout, so the whole screen is drawn by
     * Compose.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the view tree, so the content is
        // torn down when the fragment's view is destroyed, not when the view is detached from the
        // window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Passes the fragment instance itself rather than the view model, so the content reaches
        // viewModel through the fragment.
        setContent { BreaksEditorFragmentContent(this@BreaksEditorFragment) }
    }

    /**
     * Returned as a lambda, so breaks and viewState are read when Koin builds the view model, not
     * when parameters() is called.
     */
    private fun parameters(): ParametersDefinition = {
        parametersOf(
            breaks,
            viewState,
        )
    }

    companion object
}

/**
 * Draws one editable automatic break. A title row holds a weighted text column and a neutral
 * Automatic pill, and below it a bordered card passes every callback straight on to
 * AutomaticBreakCardContent.
 */
@Composable
internal fun AutomaticBreakItem(
    modifier: Modifier,
    state: AutomaticBreakViewState,
    allowMultiple: Boolean,
    onStartTimeChange: (String, TimePickerState) -> Unit,
    onEndTimeChange: (String, TimePickerState) -> Unit,
    onRemoveBreak: (String) -> Unit,
    onAutomaticToggle: (String, Boolean) -> Unit,
    onDurationChange: (String, String) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // The weight on the inner column lets the title use the leftover width, so the pill keeps
        // its size and a long title is cut to one line with an ellipsis.
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = state.breakTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalOrbitTypography.current.titleM
                )
                // For TIME_AFTER_START breaks the subtitle combines the start offset and the
                // duration; every other type shows breakTime alone.
                if (state.type == MobileScheduleBreakType.TIME_AFTER_START) {
                    val startsAfter = state.breakDescriptionTimeAfterStart
                    val duration = state.breakDescriptionDurationString
                    // If either description part is null, no subtitle is drawn for this type at
                    // all, not even breakTime.
                    if (startsAfter != null && duration != null) {
                        Text(
                            text = stringResource(
                                id = R.string.FullShift_Breaks_TimeAfterStartDurationDescription,
                                startsAfter.resolve(),
                                duration.resolve() + " - ${state.breakTime}"
                            ),
                            style = LocalOrbitTypography.current.bodyM
                        )
                    }
                } else {
                    Text(
                        text = state.breakTime,
                        style = LocalOrbitTypography.current.bodyM
                    )
                }
            }
            // Passed positionally as the pill's content slot after the named modifier and type.
            OrbitPill(
                modifier = Modifier.padding(top = LocalSpacing.current.small),
                type = OrbitPillType.NEUTRAL,
                { Text(text = stringResource(id = R.string.FullShift_Breaks_Automatic)) }
            )
        }
        Card(
            modifier = Modifier.padding(top = LocalSpacing.current.small),
            shape = RoundedCornerShape(percent = 20),
            border = BorderStroke(1.dp, LocalOrbitColor.current.border)
        ) {
            AutomaticBreakCardContent(
                state = state,
                onDurationChange = onDurationChange,
                allowMultiple = allowMultiple,
                onStartTimeChange = onStartTimeChange,
                onEndTimeChange = onEndTimeChange,
                onRemoveBreak = onRemoveBreak,
                onAutomaticToggle = onAutomaticToggle
            )
        }
    }
}

/**
 * Shows an automatic break as invalid. It takes no callbacks, so nothing drawn here can pass a
 * change back to the caller. A critical Invalid pill replaces the neutral Automatic one.
 */
@Composable
internal fun InvalidAutomaticBreakItem(
    modifier: Modifier,
    state: AutomaticBreakViewState,
    allowMultiple: Boolean
) {
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = state.breakTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalOrbitTypography.current.titleM
                )
            }
            OrbitPill(
                modifier = Modifier.padding(top = LocalSpacing.current.small),
                type = OrbitPillType.CRITICAL,
                { Text(text = stringResource(id = R.string.FullShift_Breaks_Invalid)) }
            )
        }
        // Unlike AutomaticBreakItem, the description sits outside the title row, so it spans the
        // full width. It joins the duration and breakTime with an em dash, not a hyphen.
        if (state.type == MobileScheduleBreakType.TIME_AFTER_START) {
            val startsAfter = state.breakDescriptionTimeAfterStart
            val duration = state.breakDescriptionDurationString
            if (startsAfter != null && duration != null) {
                Text(
                    text = stringResource(
                        id = R.string.FullShift_Breaks_TimeAfterStartDurationDescription,
                        startsAfter.resolve(),
                        "${duration.resolve()} — ${state.breakTime}"
                    ),
                    style = LocalOrbitTypography.current.bodyM
                )
            }
        } else {
            Text(
                text = state.breakTime, style = LocalOrbitTypography.current.bodyM
            )
        }
        Card(
            modifier = Modifier.padding(top = LocalSpacing.current.small),
            shape = RoundedCornerShape(percent = 20),
            border = BorderStroke(1.dp, LocalOrbitColor.current.border)
        ) {
            // Receives only the state and allowMultiple; no callbacks are passed in.
            InvalidBreakCardContent(
                state = state,
                allowMultiple = allowMultiple
            )
        }
    }
}

/**
 * Draws one manual break. The two time callbacks receive only the TimePickerState, so the caller
 * must already bind them to this break. onDelete and onTogglePaid take a String argument.
 */
@Composable
internal fun ManualBreakItem(
    modifier: Modifier,
    state: ManualBreakViewState,
    allowMultiple: Boolean,
    onStartTimeChanged: (TimePickerState) -> Unit,
    onEndTimeChanged: (TimePickerState) -> Unit,
    onDelete: (String) -> Unit,
    onTogglePaid: (String, Boolean) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // Every manual break uses the same fixed Break string as its heading, with no per-break
        // title.
        Text(
            text = stringResource(id = R.string.Break),
            style = LocalOrbitTypography.current.titleM
        )
        Card(
            modifier = Modifier.padding(top = LocalSpacing.current.small),
            shape = RoundedCornerShape(percent = 20),
            border = BorderStroke(1.dp, LocalOrbitColor.current.border)
        ) {
            ManualBreakCardContent(
                allowMultiple = allowMultiple,
                state = state,
                onStartTimeChanged = onStartTimeChanged,
                onEndTimeChanged = onEndTimeChanged,
                onDelete = onDelete,
                onTogglePaid = onTogglePaid
            )
        }
    }
}

/**
 * Public entry point. It applies OrbitTheme and forwards every parameter by name, unchanged, to
 * BreaksEditorComposable.
 */
@Composable
fun BreaksEditor(
    viewState: BreaksEditorViewState,
    isEditable: Boolean,
    onNavigateBack: () -> Unit,
    onDoneClicked: () -> Unit,
    onAddNewBreakClicked: () -> Unit,
    onChangeStartTimeForAutomaticBreak: (String, TimePickerState) -> Unit,
    onChangeEndTimeForAutomaticBreak: (String, TimePickerState) -> Unit,
    onDeleteManualBreak: (String) -> Unit,
    onToggleApplyAutomaticBreak: (String) -> Unit,
    onChangeStartTimeForManualBreak: (String, TimePickerState) -> Unit,
    onChangeEndTimeForManualBreak: (String, TimePickerState) -> Unit,
    onToggleManualBreakPaid: (String, Boolean) -> Unit,
    onToggleAutomaticBreakPaid: (String, Boolean) -> Unit,
    onChangeDurationForAutomaticBreak: (String, String) -> Unit
) {
    // Wrapping here makes the Orbit composition locals, such as LocalOrbitTypography,
    // LocalOrbitColor and LocalSpacing, available to everything below.
    OrbitTheme {
        BreaksEditorComposable(
            onNavigateBack = onNavigateBack,
            onDoneClicked = onDoneClicked,
            onAddNewBreakClicked = onAddNewBreakClicked,
            viewState = viewState,
            isEditable = isEditable,
            onChangeStartTimeForManualBreak = onChangeStartTimeForManualBreak,
            onChangeEndTimeForManualBreak = onChangeEndTimeForManualBreak,
            onDeleteManualBreak = onDeleteManualBreak,
            onToggleManualBreakPaid = onToggleManualBreakPaid,
            onChangeStartTimeForAutomaticBreak = onChangeStartTimeForAutomaticBreak,
            onChangeEndTimeForAutomaticBreak = onChangeEndTimeForAutomaticBreak,
            onToggleApplyAutomaticBreak = onToggleApplyAutomaticBreak,
            onToggleAutomaticBreakPaid = onToggleAutomaticBreakPaid,
            onChangeDurationForAutomaticBreak = onChangeDurationForAutomaticBreak
        )
    }
}

/**
 * Draws a bordered card whose body CardContentLambda builds from variant, text and detail. It uses
 * the same border and corner shape as the break cards.
 */
@Composable
internal fun InfoCard(
    variant: String,
    text: String,
    detail: String,
) {
    Card(
        shape = RoundedCornerShape(percent = 20),
        border = BorderStroke(1.dp, LocalOrbitColor.current.border)
    ) {
        CardContentLambda(variant = variant, text = text, detail = detail)
    }
}
