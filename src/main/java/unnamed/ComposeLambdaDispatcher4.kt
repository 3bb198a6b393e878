/*
 * Routes one three-argument call to one of 25 behaviours, picked by the integer `kind` fixed at
 * construction. Each branch casts `captured` and the three parameters to the types it expects.
 * Most branches are composable content bodies that take a layout scope, a `Composer` and an `Int`
 * of flags, and emit UI from a captured view state. The other branches are non-composable:
 * coroutine cancellation handlers, a pointer callback, a text-field selection setter, measure
 * callbacks and a builder for chat notification actions. Apart from `captured` and `kind` the
 * class holds no state, so each call depends only on its arguments and the captured object.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.util.MathHelpersKt
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.dorvofen.ui.compose.MultiFabItem
import io.getstream.chat.android.client.receivers.NotificationMessageReceiver
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import planday.domain.dashboard.model.OverviewAvailableWidgets
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState
import planday.feature.overview.view.widgets.OverviewWidgetContainerKt
import planday.feature.overview.viewmodel.OverviewViewState
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.timesheetapproval.view.components.TimesheetInfoBlockKt
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningDetailsViewState
import planday.feature.transactions.shared.TransactionEmployeeAvatarAndNameKt
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewState
import planday.feature.yourschedule.view.components.AvailabilityBottomSheetKt
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.features.absence.model.AbsenceAccountDetailsViewState
import planday.features.absence.view.item.AbsenceAccountDetailsBottomSheetKt
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState
import planday.ui.components.contentstructure.InfoTileKt
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.feedbacks.BannerKt
import planday.ui.components.objectitems.DetailedShiftInfoBlockKt
import planday.ui.components.objectitems.ShiftInfoBlockDate
import planday.ui.components.objectitems.ShiftInfoBlockShiftType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * `captured` is the single object a branch works on, such as a view state, a lock, a `Context` or
 * a callback. `kind` selects the branch. The two must agree: a branch casts `captured` without
 * checking, so a mismatched pair throws `ClassCastException` on the first call, not at
 * construction.
 */
class ComposeLambdaDispatcher4(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always stores kind 24, which matches no numbered case and so reaches the `else` branch. That
     * branch casts `captured` to `MutexImpl`, which is the mutex passed here. The `owner` argument
     * is not stored.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 24)

    /**
     * For the composable kinds, p1 is the receiver scope, p2 the `Composer` and p3 the
     * changed-flags `Int`. The other kinds reuse the three slots for their own arguments. The
     * result is `Unit` except for kinds 5 (a `Boolean`), 9 and 17 (the value of the scope's layout
     * call), 12 (the notification-action collection) and 20 (a `Modifier`).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {  // AbsenceAccountDetailsBottomSheet
                val state = captured as AbsenceAccountDetailsViewState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The second argument is false only when bit 0 is clear and bit 4 is set. For
                // example, flags 16 gives `16 and 0x11 = 16`, which is false, while flags 17 or 0
                // gives true. Every branch using this test calls `composer.F()` when `q` returns
                // false and emits nothing else.
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val title = state.title
                    val note = state.note
                    // A null note leaves `segment` null. Both branches call `N` with different
                    // keys and share the single `H` that follows, so each path makes exactly one
                    // `N`/`H` pair.
                    val segment = if (note == null) {
                        composer.N(-2083389236)
                        null
                    } else {
                        composer.N(1456814549)
                        note.resolve(composer)
                    }
                    composer.H()
                    // The footer and description are resolved on every pass that reaches here,
                    // after the optional note. The bottom sheet receives title, description, note
                    // and footer in that order.
                    val footerText = state.footer.resolve(composer)
                    val descriptionText = state.description.resolve(composer)
                    AbsenceAccountDetailsBottomSheetKt.AbsenceAccountDetailsBottomSheet(
                        title, descriptionText, segment, footerText,
                        composer, 0
                    )
                } else composer.F()
                Unit
            }

            1 -> {  // BottomSheetDescription
                val state = captured as BottomSheetViewState
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val spacing = (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).large
                    val mod = SizeKt.f(PaddingKt.j(Modifier, 0f, spacing, 0f, 0f, 13), 1.0f)
                    // A null `overlappingShiftsCount` is formatted as 0, so the description still
                    // renders with a count when the state has none.
                    val args = arrayOf<Any>(state.overlappingShiftsCount?.toInt() ?: 0)
                    TextKt.d(
                        StringResources_androidKt.a(
                            com.dorvofen.absencerequests.R.string.ApproveTimeOff_Approve_OverlappingShifts_Description,
                            args, composer
                        ), mod, 0L, 0L, null, 0L, TextAlign(5),
                        0L, 0, false, 0, 0, null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).body, composer, 0, 0, 130044
                    )
                } else composer.F()
                Unit
            }

            2 -> {  // LazyColumn.item — overlapping breaks warning
                val state = captured as BreaksEditorViewState
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val spacing = (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).medium
                    val mod = PaddingKt.j(Modifier, 0f, spacing, 0f, 0f, 13)
                    // The count is turned into a `String` before formatting, so the resource
                    // receives text rather than a number.
                    val args = arrayOf<Any>(state.overlappingBreaksCount.toString())
                    val description = StringResources_androidKt.a(
                        planday.feature.schedule.R.string.FullShift_Breaks_OverlappingBreaksCount,
                        args, composer
                    )
                    // The tile is built with the alert icon and the `ATTENTION` type. The
                    // description is wrapped in an `AnnotatedString` with no styling spans.
                    InfoTileKt.InfoTile(
                        mod, 0,
                        SupportingVisual.Icon(planday.feature.schedule.R.drawable.alert, null),
                        InfoTileType.ATTENTION, AnnotatedString(description),
                        null, null, null, null, true,
                        composer, 805309440, 0x1E2
                    )
                } else composer.F()
                Unit
            }

            3 -> {  // cancellation handler: forwards the cause
                // The `Throwable` is passed to the captured callback unchanged. p2 and the
                // coroutine context are not forwarded.
                val onTap = captured as CancellationCallback
                val t = p1 as Throwable
                val ctx = p3 as CoroutineContext
                onTap.invoke(t)
                Unit
            }

            4 -> {  // FlowRow tag chips
                val list = captured as List<TagsViewData>
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // One chip is emitted per tag, in list order. An empty list emits nothing, but
                    // the `q` check still runs.
                    for (it in list) {
                        var state = composer.y()
                        // On the first composition each tag's slot is empty, so an
                        // `ActionLambda(11)` is created and stored with `r`. Later compositions
                        // read the stored instance back from the same slot, as long as the tag
                        // count stays the same.
                        if (state == Composer.Empty) { state = ActionLambda(11); composer.r(state) }
                        val onClick = state as Function0<Unit>
                        // The label and overline use different keys and the same `TagChipContent`
                        // class, with 0 and 1 as the second argument. Both capture the current
                        // tag.
                        val label = ComposableLambdaKt.b(-129070995, TagChipContent(it, 0), composer)
                        val overline = ComposableLambdaKt.b(573582794, TagChipContent(it, 1), composer)
                        ChipKt.b(onClick, label, null, false, overline, null, null, null, null, composer, 27702, 2020)
                    }
                } else composer.F()
                Unit
            }

            5 -> {  // CoreTextFieldSemanticsModifierNode setSelection
                val node = captured as CoreTextFieldSemanticsModifierNode
                var start = p1 as Int
                var end = p2 as Int
                val relative = p3 as Boolean
                var handled = true
                // When `relative` is false, both ends are first passed through `node.S.a`. When it
                // is true, they are used as given.
                if (!relative) {
                    start = node.S.a(start)
                    end = node.S.a(end)
                }
                if (node.Q) {
                    val current = node.N.b
                    // The current selection is packed in one `Long`: the start in the high 32 bits
                    // and the end in the low 32. For example, a value of `(3L shl 32) or 7L` gives
                    // start 3 and end 7. A request that equals the current range returns false and
                    // changes nothing.
                    if (start != (current shr 32).toInt() || end != (current and 4294967295L).toInt()) {
                        // Both ends must lie in `0..length` of `node.N.a.b`. For example, with
                        // length 5, `start=2, end=5` passes, but `start=2, end=9` or `start=-1`
                        // falls to the else branch, which returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.N.a.b.length) {
                            // A non-collapsed range that was mapped through `node.S.a` goes to
                            // `T.j(true)`. A collapsed range, or any range with `relative` set,
                            // goes to `T.w(false)` and sets the handle state to `None`.
                            if (!relative && start != end) {
                                node.T.j(true)
                            } else {
                                node.T.w(false)
                                node.T.t(HandleState.None)
                            }
                            // The new value keeps the current text `node.N.a` and replaces only
                            // the range. It is handed to `node.O.v`, and the result stays true.
                            node.O.v.invoke(TextFieldValue(node.N.a, TextRangeKt.a(start, end), null))
                        } else {
                            node.T.w(false)
                            node.T.t(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }

            6 -> {  // TextButton label
                val state = captured as CreateOrEditEmployeeViewState
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // Kotlin's `uppercase()` uses the invariant locale, so the button text is
                    // capitalised the same way whatever the device language.
                    val tabTitle = state.buttonText.asString(composer).uppercase()
                    TextKt.d(
                        tabTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142
                    )
                } else composer.F()
                Unit
            }

            7 -> {  // drag callback: reports the change's position
                val delta = captured as Function1<Offset, Unit>
                val down = p1 as PointerInputChange
                val event = p2 as PointerInputChange
                val offset = p3 as Offset
                // Only the second `PointerInputChange` is read. Its `c` value is wrapped in an
                // `Offset` and passed to the callback. p1 and the offset in p3 are ignored.
                delta.invoke(Offset(event.c))
                Unit
            }

            8 -> {  // MultiFab — MultiFabButton AnimatedVisibility
                val item = captured as MultiFabItem
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // This branch never tests the flags and always emits the label. The cast only
                // checks that p3 is an `Int`.
                p3 as Int
                val textColor = OrbitThemeKt.colors(composer).onNeutral
                val style = (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).caption
                val label = item.label
                val fontSize = TextUnitKt.e(12)
                val spacing = OrbitThemeKt.LocalSpacing
                val bottomPadding = (composer.l(spacing) as SpacingSpecification).medium
                // The bottom padding is applied before the background, so the background starts
                // inside that gap. The padding from `PaddingKt.g` is then added around the text,
                // inside the background.
                val background = BackgroundKt.b(
                    PaddingKt.j(Modifier, 0f, 0f, 0f, bottomPadding, 7),
                    (composer.l(OrbitThemeKt.LocalColors) as ColorPalette).neutral,
                    (composer.l(OrbitThemeKt.LocalShapes) as ShapesSpecification).small
                )
                TextKt.d(
                    label,
                    PaddingKt.g(
                        (composer.l(spacing) as SpacingSpecification).large,
                        (composer.l(spacing) as SpacingSpecification).extraSmall,
                        background
                    ),
                    textColor, fontSize, null, 0L, null, 0L, 0, false,
                    0, 0, null, style, composer, 24576, 0, 131048
                )
                Unit
            }

            9 -> {  // layout whose width follows the state's fraction
                val stateProvider = captured as State<*>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The width is obtained from `measurable.T`, called with a value derived from the
                // incoming constraints, before the child is measured with `W`.
                val fullWidth = measurable.T(Constraints.h(constraints.a))
                // The state's value is read as a `Number` and converted to `Float`, so `Int`,
                // `Float` or `Double` states all work. A non-numeric value throws
                // `ClassCastException`. The resulting `x`, the placeable's `b` and a
                // `PlacementLambda` are passed to `L1`.
                val x = MathHelpersKt.c(scope.O0(0f), (stateProvider.value as Number).toFloat(), fullWidth)
                val placeable = measurable.W(constraints.a)
                val policy = PlacementLambda(placeable, 8)
                scope.L1(x, placeable.b, policy)
            }

            10 -> {  // BadgedBox badge
                val state = captured as Color?
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // A null captured colour falls back to the theme's `badge` colour. A non-null
                    // one supplies its `a` value. Each path makes one `N`/`H` pair with its own
                    // key.
                    val bg = if (state == null) {
                        composer.N(336469736)
                        val palette = (composer.l(OrbitThemeKt.LocalColors) as ColorPalette).badge
                        composer.H()
                        palette
                    } else {
                        composer.N(336469054)
                        composer.H()
                        state.a
                    }
                    BadgeKt.a(
                        null, bg, 0L,
                        null, composer, 0, 13
                    )
                } else composer.F()
                Unit
            }

            11 -> {  // lazy item wrapper: forwards to the content with index 0
                val impl = captured as ComposableLambdaImpl
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // If bits 1–2 (mask 6) are both clear, the flags get 4 when `composer.M(scope)`
                // returns true and 2 otherwise. For example, flags 0 with `M` true becomes 4.
                if ((flags and 6) == 0) flags = flags or if (composer.M(scope)) 4 else 2
                // This test uses mask 0x13 and value 18, so bit 1 also counts. Continuing the
                // example, 4 gives `4 and 0x13 = 0`, which is not 18, so the content runs.
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    // Index 0 is passed as the second argument. The flags become `0x30` combined
                    // with bits 1–3 of the incoming flags; for flags 4 that is `0x34`.
                    impl.invoke(scope, 0, composer, 0x30 or (flags and 14))
                } else composer.F()
                Unit
            }

            12 -> {  // chat notification actions: read and reply
                val ctx = captured as Context
                val requestCode = p1 as Int
                val channel = p2 as Channel
                val message = p3 as Message
                val readTitle = ctx.getString(io.getstream.chat.android.client.R.string.stream_chat_notification_read)
                // The read intent is built from the channel and carries the message id under
                // `"message_id"`, so the receiver can tell which message to mark. The reply intent
                // below carries no message id.
                val readIntent = NotificationMessageReceiver.Companion.a(
                    ctx, channel, "io.getstream.chat.android.READ"
                ).apply { putExtra("message_id", message.id) }
                // Both pending intents use the same `requestCode`, but they are built with
                // different action strings and different flag values (`b` for read, `c` for
                // reply).
                val readAction = NotificationCompat.Action.Builder(
                    android.R.drawable.ic_menu_view,
                    PendingIntent.getBroadcast(ctx, requestCode, readIntent, NotificationMessageReceiver.b),
                    readTitle
                ).build()
                // The typed reply is stored under the key `"text_reply"`, and the hint text comes
                // from a string resource. A receiver reading the reply must use the same key.
                val remoteInput = RemoteInput.Builder("text_reply")
                remoteInput.d = ctx.getString(
                    io.getstream.chat.android.client.R.string.stream_chat_notification_type_hint
                )
                val replyInput = remoteInput.build()
                val replyTitle = ctx.getString(io.getstream.chat.android.client.R.string.stream_chat_notification_reply)
                val replyAction = NotificationCompat.Action.Builder(
                    android.R.drawable.ic_menu_send,
                    PendingIntent.getBroadcast(
                        ctx, requestCode,
                        NotificationMessageReceiver.Companion.a(
                            ctx, channel, "io.getstream.chat.android.REPLY"
                        ),
                        NotificationMessageReceiver.c
                    ),
                    replyTitle
                )
                replyAction.a(replyInput)
                replyAction.d = true
                // The read action is placed before the reply action, and the result of
                // `CollectionsKt.V` on that two-element array is returned.
                CollectionsKt.V(arrayOf(readAction, replyAction.build()))
            }

            13 -> {  // Overview pull-to-refresh content
                val state = captured as OverviewViewState
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // A scroll state is created with initial value 0 and applied to a modifier
                    // that is first given full size. The column below is laid out inside that
                    // scrollable modifier.
                    val scrollState = ScrollKt.a(0, composer, 1)
                    val mod = ScrollKt.b(
                        SizeKt.e(Modifier, 1.0f), scrollState, false, true, true
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    // `currentKey`, `composition` and `modifier` are captured before the node is
                    // emitted. Together with `columnPolicy`, they are written to the node in that
                    // order once it exists.
                    val currentKey = composer.m().hashCode()
                    val composition = composer.o()
                    val modifier = ComposedModifierKt.c(composer, mod)
                    val factory = ComposeUiNode.Companion.b
                    // a layout node can only be emitted with an applier
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Exactly one of `E(factory)` and `p()` runs, depending on `composer.f()`. The
                    // matching `composer.s()` comes after the spacer, so every child below belongs
                    // to this column.
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, composition, ComposeUiNode.Companion.e)
                    Updater.a(composer, currentKey, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)

                    // The banner appears only when `showError` is set, and uses the palette's
                    // critical colour. The other path still makes an `N` call with a different
                    // key, so both paths share the same `H` below.
                    if (state.showError) {
                        composer.N(1203064775)
                        val title = StringResources_androidKt.b(
                            composer,
                            planday.feature.overview.R.string.Alert_title_failure
                        )
                        BannerKt.Banner(
                            null, title,
                            Color((composer.l(OrbitThemeKt.LocalColors) as ColorPalette).critical),
                            null, null, null, null, null, null,
                            composer, 0, 505
                        )
                    } else {
                        composer.N(1193178255)
                    }
                    composer.H()

                    // Widgets are emitted in the map's key iteration order. A key mapped to null
                    // renders nothing but still makes its own `N`/`H` pair, so every key produces
                    // one pair whether or not it has input.
                    val input = state.widgets as Map<OverviewAvailableWidgets, OverviewWidgetInput?>
                    composer.N(2117024960)
                    for (widgetType in input.keys) {
                        val widgetInput = input[widgetType]
                        if (widgetInput == null) {
                            composer.N(1203363211)
                        } else {
                            composer.N(1203363212)
                            OverviewWidgetContainerKt.OverviewWidgetContainer(widgetInput, composer, 0)
                        }
                        composer.H()
                    }
                    composer.H()
                    // A fixed-height spacer always ends the column, after the last widget, even
                    // when the map is empty.
                    SpacerKt.a(composer, SizeKt.h(Modifier, 68))
                    composer.s()
                } else composer.F()
                Unit
            }

            14 -> {  // DateRangePicker Scaffold container
                val state = captured as DateRangePickerState
                val scope = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // This uses the same flag adjustment as kind 11, based on whether `composer.M`
                // accepts the `PaddingValues`.
                if ((flags and 6) == 0) flags = flags or if (composer.M(scope)) 4 else 2
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    // The padding values and the picker state are captured in a
                    // `PaddedContentLambda` of kind 29. The theme wrapper receives it as its
                    // content.
                    val content = ComposableLambdaKt.b(102736747,
                        PaddedContentLambda(29, scope, state), composer)
                    OrbitThemeKt.OrbitTheme(48, 1, composer, content)
                } else composer.F()
                Unit
            }

            15 -> {  // semaphore cancellation handler
                val impl = captured as SemaphoreAndMutexImpl
                val cause = p1 as Throwable
                val ctx = p3 as CoroutineContext
                // The cancellation cause and context are ignored. Any cancellation leads to the
                // single `impl.b()` call.
                impl.b()
                Unit
            }

            16 -> {  // DetailedShiftInfoBlock dispatcher (ShiftDetailsView)
                val state = captured as ShiftDetailsViewState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // `openShift` is true when the state is loading, has an error or is empty. In
                    // that case only an `N`/`H` pair is made and no shift block is drawn.
                    val openShift = state.isLoading || state.hasError || state.isEmpty
                    if (openShift) {
                        composer.N(243546727)
                    } else {
                        composer.N(259658977)
                        // The date description is resolved against the `Context` taken from the
                        // `AndroidCompositionLocals_androidKt.b` composition local, not through
                        // the composer.
                        val date = ShiftInfoBlockDate(
                            state.dayOfMonth, state.month, state.dayOfWeek,
                            state.dateDescription.resolveIn(
                                composer.l(AndroidCompositionLocals_androidKt.b) as Context
                            )
                        )
                        // No shift-type argument is passed here (the seventh parameter is null),
                        // unlike the swap overview in kind 19.
                        DetailedShiftInfoBlockKt.DetailedShiftInfoBlock(
                            date, state.timeRange, state.position, state.section, state.location,
                            state.description, null, state.statusLabel, composer, 0, 64
                        )
                    }
                    composer.H()
                } else composer.F()
                Unit
            }

            17 -> {  // Slider thumb/track measure policy
                val state = captured as SliderState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The child is measured once with the incoming constraints. The reported size is
                // the placeable's `a` and `b`, and `thumbOffset` is published under the key
                // `SliderKt.f`.
                val placeable = measurable.W(constraints.a)
                val thumbOffset = if (Dp.b(Float.NaN, Float.NaN))
                    if (Orientation.Vertical == null)
                        placeable.a / 2
                    else placeable.b / 2
                else
                    scope.O0(Float.NaN)
                scope.l1(
                    placeable.a, placeable.b,
                    MapsKt.i(Pair(SliderKt.f, thumbOffset)),
                    PlacementLambda(placeable, 17)
                )
            }

            18 -> {  // SwapRequested dispatcher
                val state = captured as SwapRequestedViewState
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val spacing = OrbitThemeKt.LocalSpacing
                    val mod = PaddingKt.g(
                        (composer.l(spacing) as SpacingSpecification).large,
                        (composer.l(spacing) as SpacingSpecification).small,
                        Modifier
                    )
                    TextKt.d(
                        StringResources_androidKt.a(
                            planday.ui.components.R.string.Schedule_ShiftDetails_ShiftSwapRequest_Description,
                            arrayOf<Any>(state.requesterName), composer
                        ), mod, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262140
                    )
                } else composer.F()
                Unit
            }

            19 -> {  // SwapTransactionOverviewContent
                val state = captured as SwapTransactionOverviewViewState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val currentKey = composer.m().hashCode()
                    val composition = composer.o()
                    val modifier = ComposedModifierKt.c(composer, Modifier)
                    val factory = ComposeUiNode.Companion.b
                    // a layout node can only be emitted with an applier
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, composition, ComposeUiNode.Companion.e)
                    // The key hash is written only while inserting, or when the slot value read by
                    // `y()` differs from `currentKey`. This avoids rewriting an unchanged value on
                    // each recomposition.
                    if (composer.f() || composer.y() != currentKey) {
                        ComposeHelpers.setCompositeKeyHash(currentKey, currentKey,
                            composer, ComposeUiNode.Companion.g)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    // The subtitle is resolved against the `Context` composition local. The name,
                    // initials and avatar URL are passed through unchanged.
                    TransactionEmployeeAvatarAndNameKt.TransactionEmployeeAvatarAndName(
                        state.employeeName, state.employeeInitials, state.employeeAvatarUrl,
                        state.employeeSubtitle.resolveIn(composer.l(
                            AndroidCompositionLocals_androidKt.b
                        ) as Context),
                        composer, 0, 0
                    )
                    val shiftDate = ShiftInfoBlockDate(
                        state.dayOfMonth, state.month, state.dayOfWeek,
                        state.dateDescription.resolveIn(composer.l(
                            AndroidCompositionLocals_androidKt.b
                        ) as Context)
                    )
                    DetailedShiftInfoBlockKt.DetailedShiftInfoBlock(
                        shiftDate, state.timeRange, state.position, state.section, state.location,
                        state.description,
                        ShiftInfoBlockShiftType(state.shiftTypeName ?: "", state.shiftTypeColor.resolve(composer)),
                        null, composer, 0, 128
                    )
                    composer.s()
                } else composer.F()
                Unit
            }

            20 -> {  // TextFieldSelectionManager magnifier modifier
                val selectionManager = captured as TextFieldSelectionManager
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                composer.N(1980580247)
                val density = composer.l(CompositionLocalsKt.h) as Density
                // The `IntSize(0L)` state is created only when the slot is empty. Later passes
                // reuse it, so `magnifierSize` keeps its value across recompositions.
                var state = composer.y()
                if (state == Composer.Empty) {
                    state = SnapshotStateKt.g(IntSize(0L)); composer.r(state)
                }
                val magnifierSize = state as MutableState<IntSize>
                var changed = composer.A(selectionManager)
                var lambda = composer.y()
                // The `ProviderLambda` is rebuilt only when `composer.A(selectionManager)` reports
                // a change or the slot is still empty. It shares `magnifierSize` with the
                // `DensityLambda` below, so both read and write the same size.
                if (changed || lambda == Composer.Empty) {
                    lambda = ProviderLambda(20, selectionManager, magnifierSize)
                    composer.r(lambda)
                }
                val dragStart = lambda as Function0<Unit>
                changed = composer.M(density)
                lambda = composer.y()
                // The `DensityLambda` is rebuilt only when `composer.M(density)` reports a change,
                // so a stale density is not captured.
                if (changed || lambda == Composer.Empty) {
                    lambda = DensityLambda(density, magnifierSize, 0)
                    composer.r(lambda)
                }
                val onDrag = lambda as Function1<Offset, Unit>
                val modifier = androidx.compose.foundation.text.selection.c(dragStart, onDrag)
                // The receiver modifier is combined with the modifier built from the two cached
                // lambdas. The result is returned after `H`, which closes the group opened by `N`
                // above.
                val result = ComposedModifierKt.a(receiver, InspectableValueKt.a, modifier)
                composer.H()
                result
            }

            21 -> {  // TimesheetDetails header block
                val state = captured as TimesheetDetailsViewState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // The shift count is the size of the shifts list, so an empty list passes 0.
                    // The employee's name, initials and avatar URL come straight from the state.
                    TimesheetInfoBlockKt.TimesheetInfoBlock(
                        state.date, state.shifts.size, state.employee.name,
                        state.employee.initials, state.employee.avatarUrl,
                        composer, 0, 0
                    )
                } else composer.F()
                Unit
            }

            22 -> {  // TimesheetDetails warning details card
                val state = captured as TimesheetDetailsWarningDetailsViewState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val spacing = OrbitThemeKt.LocalSpacing
                    // The padding from `PaddingKt.g` with the large and small spacing values wraps
                    // the whole column, not each text.
                    val mod = PaddingKt.g(
                        (composer.l(spacing) as SpacingSpecification).large,
                        (composer.l(spacing) as SpacingSpecification).small,
                        Modifier
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val currentKey = composer.m().hashCode()
                    val composition = composer.o()
                    val modifier = ComposedModifierKt.c(composer, mod)
                    val factory = ComposeUiNode.Companion.b
                    // a layout node can only be emitted with an applier
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, composition, ComposeUiNode.Companion.e)
                    if (composer.f() || composer.y() != currentKey) {
                        ComposeHelpers.setCompositeKeyHash(currentKey, currentKey,
                            composer, ComposeUiNode.Companion.g)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    val titleStyle = (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).title
                    TextKt.d(
                        state.title, null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 131070
                    )
                    val bodyStyle = (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).body
                    val descColor = (composer.l(OrbitThemeKt.LocalColors) as ColorPalette).neutral
                    // Only the description gets an explicit colour, the neutral palette colour.
                    // The title keeps the colour from its title style.
                    TextKt.d(
                        state.description, null, descColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null,
                        bodyStyle,
                        composer, 0, 0, 131066
                    )
                    composer.s()
                } else composer.F()
                Unit
            }

            23 -> {  // YourSchedule AvailabilityBottomSheet dispatcher
                val state = captured as YourScheduleViewState
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // Only the availability part of the schedule state is handed to the sheet. It
                    // is re-read on each pass where `q` returns true.
                    AvailabilityBottomSheetKt.AvailabilityBottomSheet(state.availability, composer, 0)
                } else composer.F()
                Unit
            }

            else -> {  // mutex cancellation handler: clears the owner, then unlocks
                val impl = captured as MutexImpl
                val cause = p1 as Throwable
                val ctx = p3 as CoroutineContext
                // This also runs for any `kind` outside 0–23, including negative values, because
                // `when` has no other fallback. The owner field is cleared before `d(null)` runs,
                // and the cause and context are not used.
                MutexImpl.v.set(impl, null)
                impl.d(null)
                Unit
            }
        }
    }
}
