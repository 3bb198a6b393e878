/*
 * Draws one of three pieces of Compose UI, and caseIndex picks which: case 0 is a list item
 * showing who a shift is assigned to, case 1 is a card for editing a manual break, and any other
 * value is an earnings feedback card. All inputs are kept in untyped slots. Each branch of invoke
 * casts the slots to the types that branch needs, so the caller must fill the slots to match the
 * chosen case. The secondary constructor fills the slots in the order the feedback branch reads
 * them. The enabled flag means something different in each case.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.zeroheight.InteractiveKeyValueListItem
import java.time.LocalTime
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.OrbitMultiTimePicker
import planday.ui.components.theming.LocalColors
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import planday.feature.feature_shifts.R as ShiftsR
import planday.feature.hoursandpay.R as HoursAndPayR
import planday.feature.schedule.R as ScheduleR
import planday.ui.components.R as ComponentsR

/**
 * Shared composable content lambda. [caseIndex] selects the content:
 * 0 = assigned-to list item, 1 = manual break card, anything else = earnings feedback card.
 */
class ComposeCardLambda(
    private val enabled: Boolean,
    private val stateOrData: Any?,
    private val onSecondAction: Any?,
    private val onThirdAction: Any?,
    private val onFourthAction: Any?,
    private val onPrimaryAction: Function<*>?,
    private val caseIndex: Int,
) {
    /**
     * Builds the feedback card (caseIndex 2). The arguments are not stored in the order they are
     * declared: contentAlpha goes into stateOrData, onLike into onSecondAction, onSuperLike into
     * onThirdAction, thanksAlpha into onFourthAction and onDislike into onPrimaryAction. The else
     * branch of invoke reads them back from exactly those slots.
     */
    constructor(
        contentAlpha: State<*>,
        enabled: Boolean,
        onDislike: () -> Unit,
        onLike: () -> Unit,
        onSuperLike: () -> Unit,
        thanksAlpha: State<*>,
    ) : this(enabled, contentAlpha, onLike, onSuperLike, thanksAlpha, onDislike, 2)

    /**
     * The branches cast slots to lambda types. Their parameter types cannot be checked at runtime,
     * so the warning is suppressed. A slot whose type does not match the chosen case throws
     * ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Only 0 and 1 have their own branches. Every other index, including the 2 set by the
        // secondary constructor, falls through to the feedback card.
        when (caseIndex) {
            0 -> {
                // In this case the four Any slots carry the avatar name, the avatar image, the
                // assignee name and the snackbar host state, in that order.
                val avatarName = stateOrData as String
                val avatarImage = onSecondAction as String
                val assigneeName = onThirdAction as String
                val snackbarHostState = onFourthAction as SnackbarHostState
                // This click handler goes through onPrimaryAction, the only slot typed as a
                // Function.
                val onClick = onPrimaryAction as () -> Unit
                val header = stringResource(ShiftsR.string.Schedule_ColleagueShiftDetails_AssignedToHeader)
                // The message icon is only shown when messaging is available
                val messageIcon = if (enabled) painterResource(ShiftsR.drawable.ic_message) else null
                // The arguments are positional, so their order must match the parameter list of
                // InteractiveKeyValueListItem. The usage-hint string goes with the message action.
                InteractiveKeyValueListItem(
                    header,
                    assigneeName,
                    AvatarData(avatarName, avatarImage, null),
                    messageIcon,
                    snackbarHostState,
                    null,
                    stringResource(ShiftsR.string.Schedule_ShiftDetails_AccessibilityLabel_UsageHint_SendMessage),
                    onClick,
                )
            }

            1 -> {
                // In this case the slots hold the break state, the start and end time callbacks,
                // the remove callback and the paid-toggle callback.
                val viewState = stateOrData as ManualBreakViewState
                val onStartChange = onSecondAction as (LocalTime) -> Unit
                val onEndChange = onThirdAction as (LocalTime) -> Unit
                val onRemove = onFourthAction as (ManualBreakViewState) -> Unit
                val onPaidBreakChange = onPrimaryAction as (ManualBreakViewState, Boolean) -> Unit
                val spacing = LocalSpacing.current
                Column(Modifier.padding(horizontal = spacing.medium, vertical = spacing.small)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The duration label is formatted from the view state's duration on every
                        // recomposition.
                        Text(
                            stringResource(
                                ScheduleR.string.Schedule_ShiftEditor_Duration,
                                viewState.duration.toDisplayString(),
                            ),
                            style = LocalTypography.current.bodyMedium,
                        )
                        // The weighted spacer takes up the free width of the row, which pushes the
                        // Paid label and its switch to the trailing edge.
                        Spacer(Modifier.weight(1f))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(ScheduleR.string.MobileCommonTerms_Paid),
                                style = LocalTypography.current.labelMedium,
                            )
                            val switchModifier = Modifier.padding(start = LocalSpacing.current.small)
                            // The remember is keyed on both the callback and the view state. The
                            // Switch keeps the same handler while neither changes, and gets a new
                            // one as soon as the state changes. Toggling the switch on calls
                            // onPaidBreakChange(viewState, true), using the state from the latest
                            // composition.
                            Switch(
                                checked = viewState.isPaid,
                                onCheckedChange = remember(onPaidBreakChange, viewState) {
                                    { checked: Boolean -> onPaidBreakChange(viewState, checked) }
                                },
                                modifier = switchModifier,
                            )
                        }
                    }
                    Divider(Modifier.padding(vertical = LocalSpacing.current.small))
                    val startTime = viewState.startTime
                    val endTime = viewState.endTime
                    // An invalid time and a conflicting time both mark the field. For example,
                    // startTimeInvalid = false and startTimeConflict = true still gives
                    // hasStartError = true.
                    val hasStartError = viewState.startTimeInvalid || viewState.startTimeConflict
                    val hasEndError = viewState.endTimeInvalid || viewState.endTimeConflict
                    val fromLabel = stringResource(ScheduleR.string.From)
                    val toLabel = stringResource(ScheduleR.string.To)
                    // The enabled flag is passed straight to the picker, so when it is false the
                    // break times cannot be edited. The arguments are positional and must follow
                    // the picker's parameter order.
                    OrbitMultiTimePicker(
                        null,
                        enabled,
                        false,
                        startTime,
                        endTime,
                        onStartChange,
                        onEndChange,
                        null,
                        null,
                        hasStartError,
                        hasEndError,
                        fromLabel,
                        toLabel,
                    )
                    Divider(Modifier.padding(vertical = LocalSpacing.current.small))
                    val deleteLabel = stringResource(ScheduleR.string.Delete)
                    // The delete button is built from a transparent colour and the theme's
                    // destructive colour.
                    val deleteType = OrbitButtonType.Custom(Color.Transparent, LocalColors.current.destructive)
                    val deleteIcon = IconType.IconResource(ScheduleR.drawable.trash_unfilled)
                    // The click handler is remembered the same way as the switch handler, so a new
                    // break state produces a handler that removes that state.
                    OrbitButton(
                        null,
                        null,
                        deleteLabel,
                        deleteType,
                        remember(onRemove, viewState) { { onRemove(viewState) } },
                        false,
                        false,
                        OrbitButtonWidth.FILL_MAX_WIDTH,
                        deleteIcon,
                        null,
                        false,
                    )
                }
            }

            else -> {
                // These slots are read in the order the secondary constructor filled them.
                // onDislike comes from onPrimaryAction, not from the first Any slot.
                val contentAlpha = stateOrData as State<*>
                val onDislike = onPrimaryAction as () -> Unit
                val onLike = onSecondAction as () -> Unit
                val onSuperLike = onThirdAction as () -> Unit
                val thanksAlpha = onFourthAction as State<*>
                // The Box holds the feedback content and the thank-you layer on top of it. The
                // Column sets the Box's size.
                Box(Modifier.fillMaxWidth().padding(LocalSpacing.current.medium)) {
                    // Reading the State's value here subscribes this composition to it, so a
                    // change in alpha recomposes the card. The value must be a Number, and a value
                    // of 0.5 draws the content half transparent.
                    Column(Modifier.alpha((contentAlpha.value as Number).toFloat())) {
                        Text(
                            stringResource(HoursAndPayR.string.Earnings_Feedback_Header),
                            color = LocalColors.current.textPrimary,
                            style = LocalTypography.current.titleSmall,
                        )
                        Text(
                            stringResource(HoursAndPayR.string.Earnings_Feedback_Body),
                            modifier = Modifier.padding(top = 4.dp),
                            color = LocalColors.current.textSecondary,
                            style = LocalTypography.current.bodySmall,
                        )
                        // Each of the three buttons has weight 1, so after the two 4.dp gaps they
                        // share the row width equally.
                        Row(
                            Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // Feedback buttons are disabled while the flag is set
                            val buttonsEnabled = !enabled
                            // This button calls onDislike. Its neighbours call onLike and
                            // onSuperLike.
                            OrbitIconButton(
                                IconType.IconResource(ComponentsR.drawable.thumbs_down),
                                OrbitButtonType.LowEmphasisIcon,
                                onDislike,
                                Modifier.weight(1f),
                                OrbitButtonWidth.FILL_MAX_WIDTH,
                                null,
                                buttonsEnabled,
                                false,
                            )
                            // The thumbs-up button has the same type, width and enabled state as
                            // the other two. Only its icon and callback differ.
                            OrbitIconButton(
                                IconType.IconResource(ComponentsR.drawable.thumbs_up),
                                OrbitButtonType.LowEmphasisIcon,
                                onLike,
                                Modifier.weight(1f),
                                OrbitButtonWidth.FILL_MAX_WIDTH,
                                null,
                                buttonsEnabled,
                                false,
                            )
                            // The super-like button is the last of the three equal-width buttons.
                            OrbitIconButton(
                                IconType.IconResource(ComponentsR.drawable.super_thumbs_up),
                                OrbitButtonType.LowEmphasisIcon,
                                onSuperLike,
                                Modifier.weight(1f),
                                OrbitButtonWidth.FILL_MAX_WIDTH,
                                null,
                                buttonsEnabled,
                                false,
                            )
                        }
                    }
                    // Thank-you overlay, faded in over the feedback content
                    Box(
                        Modifier.matchParentSize().alpha((thanksAlpha.value as Number).toFloat()),
                        contentAlignment = Alignment.Center,
                    ) {
                        // matchParentSize on the parent Box lets this text layer cover exactly the
                        // area of the feedback content without changing its size. The text is
                        // centred, and thanksAlpha controls how visible it is.
                        Text(
                            stringResource(HoursAndPayR.string.FeedbackCardThanks),
                            color = LocalColors.current.textPrimary,
                            style = LocalTypography.current.titleSmall,
                        )
                    }
                }
            }
        }
    }
}
