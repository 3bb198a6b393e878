/*
 * Runs one of many unrelated UI or gesture bodies through a single two-argument function object.
 * Each instance fixes three captured values and a case index at construction, and invoke casts
 * those values to the types its case expects before running that case. Most cases treat the two
 * call arguments as a Composer and an Int of change bits, then either forward the captured values
 * to a screen-level composable or build boxes, rows and columns inline through one repeated node
 * sequence. Cases 6 and 15 instead take a Float or an Offset as a call argument and fold it into
 * Ref holders shared with their caller across calls. Every case returns Unit, any index without
 * its own branch runs the final else case, and a captured value of the wrong type fails at its
 * cast with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import com.dorvofen.ui.compose.FABMenuKt
import com.dorvofen.ui.compose.MultiFabItem
import io.getstream.chat.android.compose.ui.attachments.preview.internal.StreamMediaPlayerContentKt
import io.getstream.chat.android.compose.ui.channels.SearchMode
import io.getstream.chat.android.compose.ui.components.poll.PollViewResultDialogKt
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll
import kotlin.jvm.internal.Ref
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.feature_shifts.viewmodel.ShiftTransactionTypeViewState
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState
import planday.feature.login.view.trialexpired.TrialExpiredFragment
import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment
import planday.feature.login.viewmodel.signup.SignUpViewState
import planday.feature.overview.view.`ComposableSingletons$OverviewFragmentKt`
import planday.feature.overview.view.widgets.openshift.OpenShiftWidgetKt
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState
import planday.feature.overview.view.widgets.yourschedule.YourScheduleWidgetKt
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetItemViewState
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetSectionViewState
import planday.feature.overview.viewmodel.OverviewViewState
import planday.feature.schedule.fullcreate.state.ShiftType
import planday.feature.schedule.fullcreate.view.components.ShiftTypePickerKt
import planday.feature.schedule.quickcreate.view.QuickCreateBottomSheetKt
import planday.feature.schedule.quickcreate.view.components.ShiftConflictItemKt
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetWorkingTimeRuleViewState
import planday.feature.yourschedule.view.components.DateSecondaryBarKt
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.features.messages.tablistmessage.ChannelScreenOverrideKt
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonKt
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.InfoTileKt
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.navigation.AppBarKt
import planday.ui.components.navigation.AppBarNavigationStyle
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import planday.util.extensions.extensions.ModifierExtensionsKt
import java.util.Locale

/**
 * Composable and callback bodies of several screens, selected by [caseIndex].
 */
class ScreenContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the case-10 instance for the shift type picker, storing the values in a different
     * slot order from the parameter order. The modifier stays in the first slot, onValueChanged
     * goes into the second and shiftType into the third, which is the order case 10 reads back.
     * For example, passing (m, type, cb, 0) yields firstArg = m, secondArg = cb, thirdArg = type
     * and caseIndex = 10.
     */
    constructor(modifier: Modifier, shiftType: ShiftType, onValueChanged: Function1<*, *>, flags: Int) :
        this(modifier, onValueChanged, shiftType, 10)

    /**
     * Passes the three captured values and caseIndex to the primary constructor unchanged and in
     * the same order, so an instance built this way dispatches exactly like one built directly.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, flags: Int, caseIndex: Int) :
        this(firstArg, secondArg, thirdArg, caseIndex)

    /**
     * Runs the case chosen by caseIndex. What the two parameters mean depends on the case. The
     * composable cases cast composerObj to Composer and flags to Int. Case 6 reads composerObj as
     * a Float. Case 15 reads flags as an Offset and does not read composerObj. The unchecked casts
     * are needed because the captured values are stored as Any? and are narrowed only inside their
     * own case, so the same slot can hold a state in one case and a callback in another.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObj: Any?, flags: Any?): Any {
        val composer = composerObj
        val changedFlags = flags

        // Matching is by exact value with no range check. An index outside the listed branches,
        // including a negative one, falls into the else branch and is treated as a schedule widget
        // item.
        when (caseIndex) {
            9 -> {
                // Case 9 draws the shift details action button from the state and two callbacks:
                // the transaction edit handler and the reassign navigation handler.
                val state = firstArg as ShiftDetailsViewState
                val onShiftTransactionEdit = secondArg as Function1<*, *>
                val navigateToReassignShift = thirdArg as Function1<*, *>
                val comp = composer as Composer
                val changed = changedFlags as Int

                // This guard is repeated in every inline composable case. The first argument is
                // bit 0 of changed, and the second is false only when the low two bits are exactly
                // 2. For changed = 2 the second argument is false, while for 0, 1 or 3 it is true.
                // When q returns false the whole body is skipped and only F runs.
                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    // A button is shown only when at least one transaction type exists and the
                    // state is not loading, not processing and not read-only. Any one of those
                    // three flags hides it even when transactions exist.
                    val showFab = !state.transactionTypes.isEmpty()
                            && !state.isLoading
                            && !state.isProcessing
                            && !state.isReadOnly

                    val transactions = state.transactionTypes
                    // Both outcomes open a group with N under their own key. Both are closed by
                    // the single H after this if/else, so the hidden path still opens and ends one
                    // group.
                    if (showFab) {
                        comp.N(-10725435)
                        // Exactly one transaction type gives a single button, while two or more
                        // give a menu. The list cannot be empty here because showFab required
                        // that, so size 1 and size 2 or more cover every case that reaches this
                        // point.
                        if (transactions.size == 1) {
                            comp.N(-10698310)
                            // Kotlin's or on Booleans does not short-circuit, so both M and A run
                            // on every pass. The handler is rebuilt when either reports true or
                            // when y returns Composer.Companion.a. Otherwise the value from y is
                            // passed on unchanged.
                            val callbackChanged = comp.M(onShiftTransactionEdit) or comp.A(state)
                            var onFabClick = comp.y()
                            if (callbackChanged || onFabClick == Composer.Companion.a) {
                                // The rebuilt handler is ArgumentCallbackLambda case 10, holding
                                // the edit callback and the whole state rather than a single
                                // transaction.
                                onFabClick = ArgumentCallbackLambda(10, onShiftTransactionEdit, state)
                                comp.r(onFabClick)
                            }
                            // The background color is fabBackground from the LocalOrbitColors
                            // theme entry. The content slot is a composable lambda keyed
                            // 1703158562 that wraps StateComposableLambda case 23 with the state.
                            FloatingActionButtonKt.a(
                                onFabClick as () -> Unit,
                                null,
                                null,
                                (comp.l(OrbitThemeKt.LocalOrbitColors) as OrbitColor).fabBackground,
                                0L,
                                null,
                                ComposableLambdaKt.b(
                                    1703158562,
                                    StateComposableLambda(state, 23),
                                    comp
                                ),
                                comp,
                                12582912,
                                118
                            )
                            comp.H()
                        } else {
                            // Menu path for two or more transaction types. It uses the swap icon
                            // and an accessibility label that is passed as a resource id rather
                            // than as resolved text.
                            comp.N(-10050410)
                            val icon = PainterResources_androidKt.a(
                                planday.feature.feature_shifts.R.drawable.ic_user_arrow_swap,
                                comp, 0
                            )
                            val descriptionRes = planday.feature.feature_shifts.R.string.Schedule_ShiftDetails_AccessibilityLabel_ShiftTransactionsButton

                            // Building the items inside their own N/H group keeps the per-item
                            // lookups made inside map within one group. map keeps the order of
                            // transactionTypes, so fabItems holds one MultiFabItem per transaction
                            // in the order the state lists them.
                            comp.N(-1247239653)
                            val fabItems = (transactions as List<ShiftTransactionTypeViewState>).map { transaction ->
                                val itemIcon = PainterResources_androidKt.a(transaction.iconRes, comp, 0)
                                val itemText = StringResources_androidKt.b(comp, transaction.titleRes)
                                // The check runs per item. The handler is rebuilt when the edit
                                // callback or that specific transaction reports a change, giving
                                // each item an ArgumentCallbackLambda case 11 bound to its own
                                // transaction. This differs from the single-button path, which
                                // binds the whole state.
                                val itemChanged = comp.M(onShiftTransactionEdit) or comp.M(transaction)
                                var onFabItemClicked = comp.y()
                                if (itemChanged || onFabItemClicked == Composer.Companion.a) {
                                    onFabItemClicked = ArgumentCallbackLambda(11, onShiftTransactionEdit, transaction)
                                    comp.r(onFabItemClicked)
                                }
                                MultiFabItem(itemIcon, itemText, onFabItemClicked as () -> Unit)
                            }
                            comp.H()

                            // The expanded flag is read straight from state.isFabMenuExpanded on
                            // each pass. navigateToReassignShift is the fifth argument, after the
                            // items.
                            FABMenuKt.FABMenu(
                                icon,
                                descriptionRes,
                                fabItems,
                                state.isFabMenuExpanded,
                                navigateToReassignShift,
                                comp,
                                0
                            )
                            comp.H()
                        }
                    } else {
                        // The hidden path opens a group under a key distinct from both visible
                        // paths. That group is ended by the same H as the visible paths.
                        comp.N(-29724808)
                    }
                    comp.H()
                } else {
                    // Taken when the q guard returns false, so no button, menu or cached handler
                    // is touched on this pass.
                    comp.F()
                }
                return Unit
            }
            16 -> {
                // Case 16 forwards straight to TimePickerKt.j with RecomposeScopeImplKt.a(1)
                // first. The variable dateRangePickerState holds a TimePickerState and
                // selectedDateCloseModifier holds a Modifier. They are passed to j in a different
                // order from the one they are captured in.
                val dateRangePickerState = firstArg as TimePickerState
                val selectedDateCloseModifier = secondArg as Modifier
                val timePickerDeatils = thirdArg as TimePickerColors
                TimePickerKt.j(
                    RecomposeScopeImplKt.a(1),
                    timePickerDeatils,
                    dateRangePickerState,
                    composer as Composer,
                    selectedDateCloseModifier
                )
                return Unit
            }
            15 -> {
                // Case 15 handles one drag step for a text field selection. press and startOffset
                // are Ref holders owned by the caller, so the new press value written here is
                // still there on the next call.
                val press = firstArg as Ref.LongRef
                val mDragBeginPosition = secondArg as TextFieldSelectionState
                val startOffset = thirdArg as Ref.LongRef
                // The second call argument carries the drag delta as an Offset. The first call
                // argument is not read in this case.
                val dragBeginOffsetRelativeToContainer = changedFlags as Offset
                // Offset.h is first applied to press.element and the delta's a component, and also
                // writes that result back into press before it is used. Offset.h then combines
                // startOffset with the new press value, and the result is passed to y for the
                // cursor handle. The write to press happens before y runs, so press already holds
                // the new value when y is called.
                mDragBeginPosition.y(
                    Handle.Cursor,
                    Offset.h(
                        startOffset.element,
                        Offset.h(
                            press.element,
                            dragBeginOffsetRelativeToContainer.a
                        ).also { press.element = it }
                    )
                )
                // m runs only after y has received the new cursor position, so it sees that
                // position rather than the previous one.
                mDragBeginPosition.m()
                return Unit
            }
            14 -> {
                // Case 14 places the channel screen inside a box whose modifier is built from the
                // theme's large spacing, held in topPadding, passed in the third slot of
                // PaddingKt.j.
                val roomId = firstArg as String
                val existingMessagesScreen = secondArg as Function1<*, *>
                val rememberPy = thirdArg as Function1<*, *>
                val comp = composer as Composer
                val changed = changedFlags as Int

                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    val topPadding = (comp.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).large
                    val boxModifier = PaddingKt.j(Modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    // This starts the node sequence that each inline layout in this file repeats.
                    // The policy, key hash, locals and materialized modifier are all computed
                    // before D. Then either E with the node factory or p runs, depending on f.
                    // Finally the policy, locals, key hash and modifier are written through the
                    // ComposeUiNode setters in that order.
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                    val boxKeyHash = comp.m().hashCode()
                    val boxLocals = comp.o()
                    val boxMaterialized = ComposedModifierKt.c(comp, boxModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // When j returns null, ComposablesKt.b is called and then a
                    // NullPointerException is thrown. None of the node calls below run in that
                    // case.
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Each D in this file is matched by exactly one s after that node's children.
                    // Nested nodes are matched innermost first.
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    Updater.d(comp, boxPolicy, ComposeUiNode.Companion.f)
                    Updater.d(comp, boxLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key-hash setter runs only when f is true or when the value returned by y
                    // differs from boxKeyHash. Otherwise it is skipped on this pass.
                    if (comp.f() || comp.y() != boxKeyHash) {
                        ComposeNodeSupport.setCompositeKeyHash(boxKeyHash, boxKeyHash, comp, setKeyHash)
                    }
                    Updater.d(comp, boxMaterialized, ComposeUiNode.Companion.d)
                    // The search mode is fixed to SearchMode.None and the boolean is false. The
                    // two captured callbacks fill the seventh and ninth slots, and the other
                    // optional slots are null.
                    ChannelScreenOverrideKt.ChannelScreenOverride(
                        roomId,
                        null,
                        false,
                        SearchMode.None,
                        null,
                        null,
                        existingMessagesScreen,
                        null,
                        rememberPy,
                        comp,
                        27648
                    )
                    // This s matches the box's D, so ChannelScreenOverride is the only child
                    // emitted between them.
                    comp.s()
                } else {
                    comp.F()
                }
                return Unit
            }
            20 -> {
                // Case 20 reads only secondaryBarDate from the whole YourScheduleViewState held in
                // isVisible. It passes the two captured callbacks to DateSecondaryBar in their
                // captured order.
                val isVisible = firstArg as YourScheduleViewState
                val comp = composer as Composer
                val changed = changedFlags as Int
                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    DateSecondaryBarKt.DateSecondaryBar(
                        isVisible.secondaryBarDate,
                        secondArg as () -> Unit,
                        thirdArg as () -> Unit,
                        comp,
                        0
                    )
                } else {
                    comp.F()
                }
                return Unit
            }
            17 -> {
                // Case 17 lays out the working-time-rule warning. The outer column holds a padded
                // header column with the title and the state's description, then an ATTENTION info
                // tile, then a lazy list, then a row of two buttons. The two captured callbacks
                // are strNum and strTime, which become the cancel and approve actions.
                val renderHoursLeftAndGoodMorning = firstArg as TimesheetWorkingTimeRuleViewState
                val strNum = secondArg as () -> Unit
                val strTime = thirdArg as () -> Unit
                val comp = composer as Composer
                val changed = changedFlags as Int

                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    // top and start are kept in variables because the header column below reuses
                    // the same arrangement and alignment as the outer column.
                    val top = Arrangement.c
                    val start = Alignment.Companion.m
                    val columnPolicy = ColumnKt.a(top, start, comp, 0)
                    val columnKeyHash = comp.m().hashCode()
                    val columnLocals = comp.o()
                    val columnModifier = ComposedModifierKt.c(comp, Modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    // The four ComposeUiNode setters and nodeFactory are captured once here and
                    // reused by the header column and the button row, so those nested nodes only
                    // recompute their policy, hash, locals and modifier.
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.d(comp, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(comp, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (comp.f() || comp.y() != columnKeyHash) {
                        ComposeNodeSupport.setCompositeKeyHash(columnKeyHash, columnKeyHash, comp, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(comp, columnModifier, setModifier)

                    // Each comp.l(spacing) lookup reads the current SpacingSpecification at that
                    // point. The header padding takes large in the first slot of PaddingKt.g and
                    // medium in the second.
                    val spacing = OrbitThemeKt.LocalSpacing
                    val paddedModifier = PaddingKt.g(
                        (comp.l(spacing) as SpacingSpecification).large,
                        (comp.l(spacing) as SpacingSpecification).medium,
                        Modifier
                    )
                    // The header column is nested inside the outer column. Its content stays
                    // inside it until the s that follows the description text.
                    val headerPolicy = ColumnKt.a(top, start, comp, 0)
                    val headerKeyHash = comp.m().hashCode()
                    val headerLocals = comp.o()
                    val headerModifier = ComposedModifierKt.c(comp, paddedModifier)
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    Updater.d(comp, headerPolicy, setPolicy)
                    Updater.d(comp, headerLocals, setLocals)
                    if (comp.f() || comp.y() != headerKeyHash) {
                        ComposeNodeSupport.setCompositeKeyHash(headerKeyHash, headerKeyHash, comp, setKeyHash)
                    }
                    Updater.d(comp, headerModifier, setModifier)

                    // The title, warning and button labels are fixed string resources. Only the
                    // description text comes from the view state.
                    val title = StringResources_androidKt.b(
                        comp,
                        planday.features.timesheetapproval.R.string.Timesheets_TimesheetList_WorkingTimeRuleWarningModal_Title
                    )
                    val typography = OrbitThemeKt.LocalTypography
                    // The title passes the theme typography's title style. The other arguments are
                    // null, zero or false, ending with the three Int values shown.
                    TextKt.d(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (comp.l(typography) as TypographySpecification).title,
                        comp, 0, 0, 131070
                    )
                    val description = renderHoursLeftAndGoodMorning.description
                    val bodyStyle = (comp.l(typography) as TypographySpecification).body
                    // The description uses the body style and textTertiary from the color palette.
                    TextKt.d(
                        description, null,
                        (comp.l(OrbitThemeKt.LocalColorPalette) as ColorPalette).textTertiary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, comp, 0, 0, 131066
                    )
                    // This s matches the header column's D, so the info tile, list and buttons
                    // below are children of the outer column rather than of the padded header.
                    comp.s()

                    // The warning string is wrapped in an AnnotatedString with no spans added
                    // before being handed to InfoTile.
                    val infoMessage = AnnotatedString(
                        StringResources_androidKt.b(
                            comp,
                            planday.features.timesheetapproval.R.string.Timesheets_TimesheetList_WorkingTimeRuleWarningModal_Warning
                        )
                    )

                    // The tile shows the alert drawable as an Icon supporting visual with the
                    // ATTENTION type. The warning text is the fifth argument.
                    InfoTileKt.InfoTile(
                        null,
                        0,
                        SupportingVisual.Icon(
                            planday.features.timesheetapproval.R.drawable.alert,
                            null
                        ),
                        InfoTileType.ATTENTION,
                        infoMessage,
                        null,
                        null,
                        null,
                        null,
                        false,
                        comp,
                        3072,
                        995
                    )

                    // The list modifier is built through ColumnScopeInstance.c with 1.0f and
                    // false. The ColumnScope receiver is used because the list sits directly in
                    // the outer column.
                    val listModifier = ColumnScopeInstance.c(Modifier, 1.0f, false)
                    // The list content is rebuilt only when A reports a change in the state or
                    // when y returns Composer.Companion.a. The new content is
                    // LazyListContentLambda case 29 holding the state.
                    val stateChanged = comp.A(renderHoursLeftAndGoodMorning)
                    var listContent = comp.y()
                    if (stateChanged || listContent == Composer.Companion.a) {
                        listContent = LazyListContentLambda(renderHoursLeftAndGoodMorning, 29)
                        comp.r(listContent)
                    }
                    // Only the modifier and the content lambda are supplied. Every other list
                    // parameter is null or false here.
                    LazyDslKt.a(
                        listModifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1<*, *>,
                        comp,
                        0,
                        510
                    )

                    // The button row's modifier takes SizeKt.f with 1.0f and then the small
                    // spacing. Its arrangement is Arrangement.b, held in end.
                    val end = Arrangement.b
                    val buttonRowModifier = PaddingKt.f(
                        SizeKt.f(Modifier, 1.0f),
                        (comp.l(spacing) as SpacingSpecification).small
                    )
                    val rowPolicy = RowKt.a(end, Alignment.Companion.k, comp, 54)
                    val rowKeyHash = comp.m().hashCode()
                    val rowLocals = comp.o()
                    val rowModifier = ComposedModifierKt.c(comp, buttonRowModifier)
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    Updater.d(comp, rowPolicy, setPolicy)
                    Updater.d(comp, rowLocals, setLocals)
                    if (comp.f() || comp.y() != rowKeyHash) {
                        ComposeNodeSupport.setCompositeKeyHash(rowKeyHash, rowKeyHash, comp, setKeyHash)
                    }
                    Updater.d(comp, rowModifier, setModifier)

                    val cancelText = StringResources_androidKt.b(comp, planday.features.timesheetapproval.R.string.Cancel)
                    // Locale.ROOT makes the uppercasing independent of the device locale. For
                    // example, a lowercase i is not turned into a dotted capital as it would be
                    // under Turkish rules.
                    val locale = Locale.ROOT
                    val cancelLabel = cancelText.uppercase(locale)
                    // The cancel button is TextButton(false) and calls strNum. The approve button
                    // below is TextButton(true) and calls strTime. Swapping the captured callbacks
                    // would swap what the two buttons do.
                    LabeledButtonKt.LabeledButton(
                        null, cancelLabel, LabeledButtonType.TextButton(false), strNum,
                        false, false, null, null, 0.0f, null, null, comp, 0, 2033
                    )
                    val approveLabel = StringResources_androidKt.b(
                        comp,
                        planday.features.timesheetapproval.R.string.Timesheets_TimesheetList_WorkingTimeRuleWarningModal_IgnoreAndApproveButtonLabel
                    ).uppercase(locale)
                    LabeledButtonKt.LabeledButton(
                        null, approveLabel, LabeledButtonType.TextButton(true), strTime,
                        false, false, null, null, 0.0f, null, null, comp, 0, 2033
                    )
                    // The first s matches the button row's D. The second matches the outer
                    // column's D.
                    comp.s()
                    comp.s()
                } else {
                    comp.F()
                }
                return Unit
            }
            11 -> {
                // Case 11 draws the sign-up bottom bar only when showBottomBar is true. The state
                // also controls each button's enabled flag and the primary label's resource id.
                val headerStateAndRidToRender = firstArg as SignUpViewState
                val onBackClick = secondArg as () -> Unit
                val ctaClicked = thirdArg as () -> Unit
                val comp = composer as Composer
                val changed = changedFlags as Int

                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    if (headerStateAndRidToRender.showBottomBar) {
                        // Visible path, in a group keyed 1306513280. The hidden path uses
                        // 1302141660, and the single H after the if/else ends whichever group was
                        // opened.
                        comp.N(1306513280)
                        val colors = OrbitThemeKt.LocalOrbitColors
                        val surfaceColor = (comp.l(colors) as OrbitColor).surface
                        val shape = RectangleShapeKt.a
                        val backgroundModifier = BackgroundKt.b(Modifier, surfaceColor, shape)
                        // The fourth value passed to PaddingKt.j is computed from
                        // WindowInsetsHolder's insets for this composer through WindowInsetsKt.e
                        // and a(). That padding therefore changes with those window insets on each
                        // pass.
                        val boxModifier = PaddingKt.j(
                            backgroundModifier, 0.0f, 0.0f, 0.0f,
                            WindowInsetsKt.e(WindowInsetsHolder.Companion.c(comp).e, comp).a(),
                            7
                        )
                        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                        val boxKeyHash = comp.m().hashCode()
                        val boxLocals = comp.o()
                        val boxMaterialized = ComposedModifierKt.c(comp, boxModifier)
                        val nodeFactory = ComposeUiNode.Companion.b
                        if (comp.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        comp.D()
                        if (comp.f()) {
                            comp.E(nodeFactory)
                        } else {
                            comp.p()
                        }
                        val setPolicy = ComposeUiNode.Companion.f
                        Updater.d(comp, boxPolicy, setPolicy)
                        val setLocals = ComposeUiNode.Companion.e
                        Updater.d(comp, boxLocals, setLocals)
                        val setKeyHash = ComposeUiNode.Companion.g
                        if (comp.f() || comp.y() != boxKeyHash) {
                            ComposeNodeSupport.setCompositeKeyHash(boxKeyHash, boxKeyHash, comp, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.Companion.d
                        Updater.d(comp, boxMaterialized, setModifier)

                        // The row repeats the surface color and rectangle shape on its own
                        // modifier, after SizeKt.f with 1.0f.
                        val rowBackground = BackgroundKt.b(
                            SizeKt.f(Modifier, 1.0f),
                            (comp.l(colors) as OrbitColor).surface,
                            shape
                        )
                        val spacing = OrbitThemeKt.LocalSpacing
                        val verticalPadding = (comp.l(spacing) as SpacingSpecification).medium
                        // Padding takes the large spacing first and verticalPadding, the medium
                        // spacing, second.
                        val paddedRow = PaddingKt.g(
                            (comp.l(spacing) as SpacingSpecification).large,
                            verticalPadding,
                            rowBackground
                        )
                        // Arrangement.g and Alignment.Companion.j place the back button first and
                        // the primary button second, in emission order.
                        val rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.j, comp, 6)
                        val rowKeyHash = comp.m().hashCode()
                        val rowLocals = comp.o()
                        val rowModifier = ComposedModifierKt.c(comp, paddedRow)
                        if (comp.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        comp.D()
                        if (comp.f()) {
                            comp.E(nodeFactory)
                        } else {
                            comp.p()
                        }
                        Updater.d(comp, rowPolicy, setPolicy)
                        Updater.d(comp, rowLocals, setLocals)
                        if (comp.f() || comp.y() != rowKeyHash) {
                            ComposeNodeSupport.setCompositeKeyHash(rowKeyHash, rowKeyHash, comp, setKeyHash)
                        }
                        Updater.d(comp, rowModifier, setModifier)

                        val backLabel = StringResources_androidKt.b(comp, planday.feature.login.R.string.Back)
                        val backIcon = IconType.IconResource(planday.feature.login.R.drawable.back)
                        // The back button is Subtle with the back drawable as its icon and calls
                        // onBackClick. It receives isBackButtonEnabled from the state, so the
                        // state can turn it off while it stays on screen.
                        OrbitButtonKt.OrbitButton(
                            null,
                            null,
                            backLabel,
                            OrbitButtonType.Subtle,
                            onBackClick,
                            false,
                            headerStateAndRidToRender.isBackButtonEnabled,
                            null,
                            backIcon,
                            null,
                            false,
                            comp,
                            0, 0, 3747
                        )

                        // The primary label is resolved here from the resource id held in
                        // primaryButtonText. Its enabled flag comes from isPrimaryButtonEnabled,
                        // and a click calls ctaClicked.
                        val primaryLabel = StringResources_androidKt.b(comp, headerStateAndRidToRender.primaryButtonText)
                        OrbitButtonKt.OrbitButton(
                            null,
                            null,
                            primaryLabel,
                            OrbitButtonType.Primary,
                            ctaClicked,
                            false,
                            headerStateAndRidToRender.isPrimaryButtonEnabled,
                            null,
                            null,
                            null,
                            false,
                            comp,
                            0, 0, 4003
                        )
                        // The first s matches the row's D. The second matches the box's D.
                        comp.s()
                        comp.s()
                    } else {
                        comp.N(1302141660)
                    }
                    // Ends whichever of the two groups opened above was taken.
                    comp.H()
                } else {
                    comp.F()
                }
                return Unit
            }
            7 -> {
                // Case 7 builds an app bar with the AbsenceSelectPeriod title and BACK navigation
                // style. context, a () -> Unit, is the third argument.
                val context = firstArg as () -> Unit
                val navHostController = secondArg as DateRangePickerState
                val originalWidthPx = thirdArg as Function2<*, *, *>
                val composer = composer as Composer
                val changed = changedFlags as Int

                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The action content is a composable lambda keyed -89046334 wrapping
                    // AppBarContentLambda case 14. That lambda receives the captured
                    // DateRangePickerState and the captured Function2.
                    val rememberPagerState2 = ComposableLambdaKt.b(
                        -89046334,
                        AppBarContentLambda(14, navHostController, originalWidthPx),
                        composer
                    )

                    AppBarKt.AppBar(
                        com.dorvofen.ui.base.R.string.AbsenceSelectPeriod,
                        AppBarNavigationStyle.BACK,
                        context,
                        null,
                        rememberPagerState2,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24624,
                        0,
                        65512
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
            10 -> {
                // Case 10 reads the slots in the order set by the secondary constructor: the
                // Modifier first, the ShiftType from the third slot and the callback from the
                // second.
                val modifier = firstArg as Modifier
                val selectedValue = thirdArg as ShiftType
                val onValueChanged = secondArg as Function1<*, *>
                val composer = composer as Composer
                ShiftTypePickerKt.ShiftTypePicker(
                    modifier,
                    selectedValue,
                    onValueChanged,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            6 -> {
                // Case 6 runs one scroll step. composerObj carries a Float drag value, and
                // totalDragApplied is a Ref owned by the caller that records across calls how much
                // drag has already been applied.
                val totalDragApplied = firstArg as Ref.FloatRef
                val mOldScrollingLogic = secondArg as ScrollingLogic
                val incomingScroll = thirdArg as NestedScrollScope
                val dragConsumed = composer as Float

                // Only the part not yet applied is passed on. For example, if dragConsumed is 30
                // and totalDragApplied holds 12, remainingDrag is 18.
                val remainingDrag = dragConsumed - totalDragApplied.element
                // remainingDrag goes through f and then j on the scrolling logic. The scroll
                // scope's a receives that result, and the outcome passes through i and then f
                // again.
                val attemptedScroll = mOldScrollingLogic.j(
                    mOldScrollingLogic.f(remainingDrag)
                )
                val parentAllowedScroll = incomingScroll.a(attemptedScroll)
                val forwardScrolled = mOldScrollingLogic.i(parentAllowedScroll)
                val actualDragAmount = mOldScrollingLogic.f(forwardScrolled)

                // The total grows by the amount that came back through the chain rather than by
                // remainingDrag. With 18 remaining and 10 returned, the total moves from 12 to 22.
                // A later call with 30 again would then pass on 8.
                totalDragApplied.element += actualDragAmount
                return Unit
            }
            18 -> {
                // Case 18 hands both captured callbacks, in their captured order, to the
                // fragment's own TrialExpiredContent.
                val trialExpiredFragment = firstArg as TrialExpiredFragment
                trialExpiredFragment.TrialExpiredContent(
                    secondArg as () -> Unit,
                    thirdArg as () -> Unit,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            19 -> {
                // Case 19 passes the String from the second slot before the callback to the
                // fragment's SwitchAccountContent.
                val trialExpiredSwitchAccountFragment = firstArg as TrialExpiredSwitchAccountFragment
                trialExpiredSwitchAccountFragment.SwitchAccountContent(
                    secondArg as String,
                    thirdArg as () -> Unit,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            5 -> {
                // Case 5 forwards the modifier, dismiss callback and view model to
                // QuickCreateBottomSheet with RecomposeScopeImplKt.a(1).
                val modifier = firstArg as Modifier
                val onDismiss = secondArg as () -> Unit
                val viewModel = thirdArg as QuickCreateShiftBottomSheetViewModel
                QuickCreateBottomSheetKt.QuickCreateBottomSheet(
                    modifier,
                    onDismiss,
                    viewModel,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            0 -> {
                // Case 0 forwards the item state and its two callbacks unchanged to
                // OpenShiftWidgetItem.
                val openShiftWidgetItemViewState = firstArg as OpenShiftWidgetItemViewState
                val onShiftStartClicked = secondArg as Function1<*, *>
                val onShiftEndClicked = thirdArg as Function1<*, *>
                OpenShiftWidgetKt.OpenShiftWidgetItem(
                    openShiftWidgetItemViewState,
                    onShiftStartClicked,
                    onShiftEndClicked,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            1 -> {
                // Case 1 lays out a row with an optional clock-in bubble, then the required
                // elapsed-time bubble between two spacers, then an optional clock-out bubble. A
                // null renderer removes only its own box.
                val renderClockInBubble = firstArg as Function2<Composer, Int, Unit>?
                val renderElapsedTimeBubble = secondArg as Function2<Composer, Int, Unit>
                val renderClockOutBubble = thirdArg as Function2<Composer, Int, Unit>?
                val comp = composer as Composer
                val changed = changedFlags as Int

                // Unlike the other row-based cases, this row starts from a bare Modifier and uses
                // Arrangement.a with Alignment.Companion.k.
                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, comp, 48)
                    val rowKeyHash = comp.m().hashCode()
                    val rowLocals = comp.o()
                    val rowModifier = ComposedModifierKt.c(comp, Modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.d(comp, rowPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(comp, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (comp.f() || comp.y() != rowKeyHash) {
                        ComposeNodeSupport.setCompositeKeyHash(rowKeyHash, rowKeyHash, comp, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(comp, rowModifier, setModifier)

                    // A null clock-in renderer opens and ends a group keyed 1116683010 at once.
                    // The non-null path uses 1116683011, so the two outcomes never share a key.
                    if (renderClockInBubble == null) {
                        comp.N(1116683010)
                        comp.H()
                    } else {
                        comp.N(1116683011)
                        // The clock-in box puts 2f in the first padding slot with 14, then
                        // SizeKt.p with 14f. The clock-out box below puts 2f in the third slot
                        // with 11.
                        val bubbleModifier = SizeKt.p(PaddingKt.j(Modifier, 2f, 0.0f, 0.0f, 0.0f, 14), 14f)
                        val bubblePolicy = BoxKt.d(Alignment.Companion.a, false)
                        val bubbleKeyHash = comp.m().hashCode()
                        val bubbleLocals = comp.o()
                        val bubbleMaterialized = ComposedModifierKt.c(comp, bubbleModifier)
                        if (comp.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        comp.D()
                        if (comp.f()) {
                            comp.E(nodeFactory)
                        } else {
                            comp.p()
                        }
                        Updater.d(comp, bubblePolicy, setPolicy)
                        Updater.d(comp, bubbleLocals, setLocals)
                        if (comp.f() || comp.y() != bubbleKeyHash) {
                            ComposeNodeSupport.setCompositeKeyHash(bubbleKeyHash, bubbleKeyHash, comp, setKeyHash)
                        }
                        Updater.d(comp, bubbleMaterialized, setModifier)
                        // The renderer is called with this composer and 0 as its Int argument,
                        // between the box's D and s, so its output is emitted inside that box.
                        renderClockInBubble.invoke(comp, 0)
                        comp.s()
                        comp.H()
                    }

                    val spacing = OrbitThemeKt.LocalSpacing
                    // The spacers on both sides of the elapsed-time bubble use xSmall and are not
                    // conditional. They are emitted even when either optional bubble is absent.
                    SpacerKt.a(
                        comp,
                        PaddingKt.j(Modifier, (comp.l(spacing) as SpacingSpecification).xSmall, 0.0f, 0.0f, 0.0f, 14)
                    )
                    renderElapsedTimeBubble.invoke(comp, 0)
                    SpacerKt.a(
                        comp,
                        PaddingKt.j(Modifier, (comp.l(spacing) as SpacingSpecification).xSmall, 0.0f, 0.0f, 0.0f, 14)
                    )

                    // Unlike the clock-in block, neither clock-out path ends its group inside the
                    // branch. Both share the H after the if/else, and the s that follows matches
                    // the row's D.
                    if (renderClockOutBubble == null) {
                        comp.N(1117188899)
                    } else {
                        comp.N(1117188900)
                        val bubbleModifier = SizeKt.p(PaddingKt.j(Modifier, 0.0f, 0.0f, 2f, 0.0f, 11), 14f)
                        val bubblePolicy = BoxKt.d(Alignment.Companion.a, false)
                        val bubbleKeyHash = comp.m().hashCode()
                        val bubbleLocals = comp.o()
                        val bubbleMaterialized = ComposedModifierKt.c(comp, bubbleModifier)
                        if (comp.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        comp.D()
                        if (comp.f()) {
                            comp.E(nodeFactory)
                        } else {
                            comp.p()
                        }
                        Updater.d(comp, bubblePolicy, setPolicy)
                        Updater.d(comp, bubbleLocals, setLocals)
                        if (comp.f() || comp.y() != bubbleKeyHash) {
                            ComposeNodeSupport.setCompositeKeyHash(bubbleKeyHash, bubbleKeyHash, comp, setKeyHash)
                        }
                        Updater.d(comp, bubbleMaterialized, setModifier)
                        renderClockOutBubble.invoke(comp, 0)
                        comp.s()
                    }
                    comp.H()
                    comp.s()
                } else {
                    comp.F()
                }
                return Unit
            }
            12 -> {
                // Case 12 forwards to StreamMediaPlayerContentKt.b. It is the only forwarding case
                // here that passes RecomposeScopeImplKt.a(49) rather than a(1).
                val url = firstArg as String
                val onBackClicked = secondArg as Function1<*, *>
                val modifier = thirdArg as Modifier
                StreamMediaPlayerContentKt.b(url, onBackClicked, modifier, composer as Composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            8 -> {
                // Case 8 forwards the modifier, a String and a List to ShiftConflictItem without
                // inspecting any of them.
                ShiftConflictItemKt.ShiftConflictItem(
                    firstArg as Modifier,
                    secondArg as String,
                    thirdArg as List<*>,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            3 -> {
                // Case 3 forwards the selected poll and its two callbacks to
                // PollViewResultDialogKt.c in their captured order.
                val poll = firstArg as SelectedPoll
                val onUserPollVote = secondArg as () -> Unit
                val onUserPollEnded = thirdArg as () -> Unit
                PollViewResultDialogKt.c(
                    poll,
                    onUserPollVote,
                    onUserPollEnded,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            2 -> {
                // Case 2 builds the overview header. A row holds a column with the header text and
                // the Overview title, followed by a profile chip. scrollState is the chip's click
                // callback, and the third captured callback goes into the chip label.
                val scrollState = firstArg as () -> Unit
                val overviewState = secondArg as OverviewViewState
                val staffViewModelState = thirdArg as () -> Unit
                val comp = composer as Composer
                val changed = changedFlags as Int

                if (comp.q(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = SizeKt.f(Modifier, 1.0f)
                    val spacing = OrbitThemeKt.LocalSpacing
                    // The header padding puts the large spacing in the second and third slots of
                    // PaddingKt.j with 9, after SizeKt.f with 1.0f.
                    val headerModifier = PaddingKt.j(
                        fullWidth, 0.0f,
                        (comp.l(spacing) as SpacingSpecification).large,
                        (comp.l(spacing) as SpacingSpecification).large,
                        0.0f, 9
                    )
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, comp, 48)
                    val rowKeyHash = comp.m().hashCode()
                    val rowLocals = comp.o()
                    val rowModifier = ComposedModifierKt.c(comp, headerModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.d(comp, rowPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(comp, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // This case writes the key hash through Updater.a and then calls Updater.c
                    // with ComposeUiNode.Companion.h. The other inline cases instead call
                    // setCompositeKeyHash behind an f or y check. The inner column does the same
                    // as this row through ComposeNodeInit.applyCompositeKeyHash.
                    Updater.a(comp, rowKeyHash, setKeyHash)
                    val updateNode = ComposeUiNode.Companion.h
                    Updater.c(comp, updateNode)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(comp, rowModifier, setModifier)

                    // The column modifier comes from RowScopeInstance.c with 1.0f and true. The
                    // RowScope receiver is used because the column sits directly in the row.
                    val columnModifier = RowScopeInstance.c(Modifier, 1.0f, true)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, comp, 0)
                    val columnKeyHash = comp.m().hashCode()
                    val columnLocals = comp.o()
                    val columnMaterialized = ComposedModifierKt.c(comp, columnModifier)
                    if (comp.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    comp.D()
                    if (comp.f()) {
                        comp.E(nodeFactory)
                    } else {
                        comp.p()
                    }
                    Updater.d(comp, columnPolicy, setPolicy)
                    Updater.d(comp, columnLocals, setLocals)
                    ComposeNodeInit.applyCompositeKeyHash(columnKeyHash, comp, setKeyHash, comp, updateNode)
                    Updater.d(comp, columnMaterialized, setModifier)

                    val subtitleModifier = PaddingKt.j(
                        Modifier,
                        (comp.l(spacing) as SpacingSpecification).large, 0.0f,
                        (comp.l(spacing) as SpacingSpecification).small, 0.0f, 10
                    )
                    val headerText = overviewState.headerText
                    val typography = OrbitThemeKt.LocalTypography
                    val bodyStyle = (comp.l(typography) as TypographySpecification).body
                    val palette = OrbitThemeKt.LocalColorPalette
                    // The header text uses the body style with textSecondary, while the title
                    // below uses the headline style with the default color. Both pass 2 and 1 in
                    // the same argument positions.
                    TextKt.d(
                        headerText, subtitleModifier,
                        (comp.l(palette) as ColorPalette).textSecondary,
                        0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        bodyStyle, comp, 0, 24960, 110584
                    )
                    // withTestTag sets overviewTitle here and overviewProfileButton on the chip.
                    // Renaming either string changes what a lookup by test tag finds.
                    val titleModifier = ModifierExtensionsKt.withTestTag(
                        PaddingKt.j(
                            Modifier,
                            (comp.l(spacing) as SpacingSpecification).large, 0.0f,
                            (comp.l(spacing) as SpacingSpecification).small, 0.0f, 10
                        ),
                        "overviewTitle"
                    )
                    TextKt.d(
                        StringResources_androidKt.b(comp, planday.feature.overview.R.string.Overview),
                        titleModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        (comp.l(typography) as TypographySpecification).headline,
                        comp, 0, 24960, 110588
                    )
                    // This s matches the column's D, so the chip below becomes the row's second
                    // child.
                    comp.s()

                    val profileButtonModifier = ModifierExtensionsKt.withTestTag(Modifier, "overviewProfileButton")
                    val chipColors = AssistChipDefaults.a(
                        (comp.l(palette) as ColorPalette).chipBackground, 0L, 0L, comp, 254
                    )
                    // The chip's second argument is a composable from the overview fragment's
                    // singletons. overviewState is copied into staffViewModelState2 only to be
                    // captured by the label.
                    val clickedBar = `ComposableSingletons$OverviewFragmentKt`.a
                    val staffViewModelState2 = overviewState

                    // The label is a composable lambda keyed -2103477633 wrapping ChipLabelLambda
                    // case 7, which receives the overview state and the third captured callback.
                    val invoke = ComposableLambdaKt.b(
                        -2103477633,
                        ChipLabelLambda(7, staffViewModelState2, staffViewModelState),
                        comp
                    )

                    ChipKt.b(
                        scrollState, clickedBar, profileButtonModifier, false, invoke,
                        null, chipColors, null, null, comp, 805330992, 1384
                    )
                    // Matches the row's D.
                    comp.s()
                } else {
                    comp.F()
                }
                return Unit
            }
            13 -> {
                // Case 13 builds the swap-request footer: a padded row with a hide-details button
                // followed by a cancel-swap button.
                val mFirstCameraDestIndex = firstArg as () -> Unit
                val onToggleMaximizeState = secondArg as () -> Unit
                val mViewModel = thirdArg as SwapRequestedViewState
                val composer = composer as Composer
                val changed = changedFlags as Int

                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = SizeKt.f(Modifier, 1.0f)
                    val spacing = OrbitThemeKt.LocalSpacing
                    val paddedRow = PaddingKt.g(
                        (composer.l(spacing) as SpacingSpecification).large,
                        (composer.l(spacing) as SpacingSpecification).small,
                        fullWidth
                    )
                    // Row spacing comes from Arrangement.h with the small spacing and
                    // Alignment.Companion.o. Vertical placement comes from Alignment.Companion.l.
                    val rowPolicy = RowKt.a(
                        Arrangement.h((composer.l(spacing) as SpacingSpecification).small, Alignment.Companion.o),
                        Alignment.Companion.l,
                        composer,
                        48
                    )
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowModifier = ComposedModifierKt.c(composer, paddedRow)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, rowLocals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != rowKeyHash) {
                        ComposeNodeSupport.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, rowModifier, ComposeUiNode.Companion.d)

                    // The hide-details button is TextButton(false) and calls
                    // mFirstCameraDestIndex, with false in its fifth slot.
                    LabeledButtonKt.LabeledButton(
                        null,
                        StringResources_androidKt.b(
                            composer,
                            planday.ui.components.R.string.Schedule_ShiftDetails_ShiftSwapRequest_HideDetailsButtonLabel
                        ),
                        LabeledButtonType.TextButton(false),
                        mFirstCameraDestIndex,
                        false, false,
                        null, null, 0f, null, null, composer, 0, 2033
                    )
                    // The cancel-swap button puts mViewModel.isCancelling in the fifth slot, where
                    // the hide button passes false, and ends with 2017 instead of 2033. Its click
                    // calls onToggleMaximizeState.
                    LabeledButtonKt.LabeledButton(
                        null,
                        StringResources_androidKt.b(
                            composer,
                            planday.ui.components.R.string.Schedule_ShiftDetails_ShiftSwapRequest_CancelSwapButtonLabel
                        ),
                        LabeledButtonType.TextButton(true),
                        onToggleMaximizeState,
                        mViewModel.isCancelling,
                        false,
                        null, null, 0f, null, null, composer, 0, 2017
                    )
                    // Matches the row's D.
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            21 -> {
                // Case 21 forwards the section state and its two callbacks unchanged to
                // YourScheduleWidgetSection.
                val yourScheduleWidgetSectionViewState = firstArg as YourScheduleWidgetSectionViewState
                val onSectionIntentClicked = secondArg as Function1<*, *>
                val onItemIntentClicked = thirdArg as Function1<*, *>
                YourScheduleWidgetKt.YourScheduleWidgetSection(
                    yourScheduleWidgetSectionViewState,
                    onSectionIntentClicked,
                    onItemIntentClicked,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            else -> {
                // Any caseIndex without its own branch ends here. A wrong index therefore either
                // renders a schedule widget item or fails at the cast of firstArg.
                val yourScheduleWidgetItemViewState = firstArg as YourScheduleWidgetItemViewState
                val onItemIntentClicked2 = secondArg as Function1<*, *>
                val onDetailsIntentClicked = thirdArg as Function1<*, *>
                YourScheduleWidgetKt.YourScheduleWidgetItem(
                    yourScheduleWidgetItemViewState,
                    onItemIntentClicked2,
                    onDetailsIntentClicked,
                    composer as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
        }
    }
}
