/*
 * Holds three composable bodies behind one three-argument function, picked by kind, each reading
 * source and active. Kind 0 returns a modifier built from a remembered HandleDrawer that is
 * rebuilt when the selection handle color, onDraw or active changes. Kind 1 lays out a column
 * whose row shows the break duration and a paid or unpaid label, then a divider and either a
 * duration picker or start and end time pickers. Kind 2 hands a PullToRefreshState to
 * PullToRefreshDefaults.a inside a box scope.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.ui.components.orbit.OrbitDurationPicker
import planday.ui.components.orbit.OrbitMultiTimePicker
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalColors
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

/**
 * The type of source depends on kind: an onDraw function for 0, an AutomaticBreakViewState for 1,
 * and a PullToRefreshState otherwise. A source of any other type fails at the cast.
 */
class BreakEditorContent(val source: Any?, val active: Boolean, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val onDraw = source as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The remembered drawer sits inside this replace group, which must be closed by
                // endReplaceGroup before the modifier is returned; p3 is not read for this kind.
                composer.startReplaceGroup(-196777734)
                val handleColor = composer.consume(LocalTextSelectionColors).handleColor
                // The non-short-circuit or makes all three changed calls run on every composition,
                // so each one consumes its own slot; with short-circuiting, later slots would be
                // skipped and misread.
                val invalid = composer.changed(handleColor) or composer.changed(onDraw) or composer.changed(active)
                var drawer = composer.rememberedValue()
                // The drawer is built on first composition, when the slot is Empty, or when any
                // input differs, such as a new handle color; otherwise the same instance is
                // reused.
                if (invalid || drawer === Composer.Empty) {
                    drawer = HandleDrawer(handleColor, onDraw, active)
                    composer.updateRememberedValue(drawer)
                }
                // The incoming modifier and the remembered drawer go to DrawModifierKt.c, and its
                // result is what this kind returns.
                val drawModifier = DrawModifierKt.c(modifier, drawer as Function1<*, *>)
                composer.endReplaceGroup()
                drawModifier
            }
            1 -> {
                val state = source as AutomaticBreakViewState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The change bits in p3 decide whether the body runs; when shouldExecute is false,
                // skipToGroupEnd keeps the previous output. p1 is not read here.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val horizontal = composer.consume(LocalSpacing).horizontal
                    val vertical = composer.consume(LocalSpacing).vertical
                    val columnModifier = PaddingKt.g(horizontal, vertical, Modifier)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Node creation expects the composer's applier to be an Applier; otherwise
                    // ComposablesKt.b is called first.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.b()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is created from the constructor; on
                    // recomposition the existing node is reused and only updated by the setters
                    // below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, composition locals, key hash and modifier are written in
                    // this order, and the row below repeats the same order.
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.d(composer, columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node keeps it.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeUtil.updateCompositeKeyHash(columnHash, columnHash, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.d(composer, columnMaterialized, setModifier)

                    // The row is opened before the column's endNode, so it nests inside the
                    // column, and it reuses the constructor and setter references taken above.
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.c(composer, Modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.b()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeUtil.updateCompositeKeyHash(rowHash, rowHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, rowMaterialized, setModifier)

                    // The state's duration, rendered as text through the composer, is the format
                    // argument of the duration string.
                    val durationText = StringResources_androidKt.a(
                        planday.feature.schedule.R.string.Schedule_ShiftEditor_Duration,
                        arrayOf<Any?>(state.duration.asText(composer)),
                        composer,
                    )
                    val label = composer.consume(LocalTypography).label
                    TextKt.d(
                        durationText, null, composer.consume(LocalColors).textPrimary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, label, composer, 0, 0, 131066,
                    )
                    SpacerKt.a(composer, RowScopeInstance.a.c(Modifier, 1.0f, true))
                    val paidText: String
                    // Each branch has its own replace group key, so toggling isPaid swaps the
                    // whole group instead of reading the other branch's slots.
                    if (state.isPaid) {
                        composer.startReplaceGroup(-1800753421)
                        paidText = StringResources_androidKt.b(
                            composer,
                            planday.feature.schedule.R.string.MobileCommonTerms_Paid,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1800569064)
                        paidText = StringResources_androidKt.b(
                            composer,
                            planday.feature.schedule.R.string.MobileCommonTerms_Unpaid,
                        )
                        composer.endReplaceGroup()
                    }
                    val body = composer.consume(LocalTypography).body
                    TextKt.d(
                        paidText, null, composer.consume(LocalColors).textPrimary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, body, composer, 0, 0, 131066,
                    )
                    // Closes the row; the divider and the pickers below are children of the
                    // column.
                    composer.endNode()

                    DividerKt.b(
                        PaddingKt.h(Modifier, 0.0f, composer.consume(LocalSpacing).vertical, 1),
                        0.0f,
                        0L,
                        composer,
                        0,
                        6,
                    )
                    // Only TIME_AFTER_START shows a single duration picker fed by durationMinutes;
                    // every other break type shows start and end time pickers.
                    if (state.breakType == MobileScheduleBreakType.TIME_AFTER_START) {
                        composer.startReplaceGroup(232965778)
                        val durationMinutes = state.durationMinutes
                        var onDurationChange = composer.rememberedValue()
                        // The callback is remembered with no keys, so one PickerCallback is
                        // created on first composition and the same instance is passed on every
                        // later one.
                        if (onDurationChange === Composer.Empty) {
                            onDurationChange = PickerCallback(14)
                            composer.updateRememberedValue(onDurationChange)
                        }
                        OrbitDurationPicker(
                            null, null, durationMinutes, onDurationChange as Function1<*, *>, false, false,
                            composer, 27648, 35,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(233228844)
                        val startTime = state.startTime
                        val endTime = state.endTime
                        val isStartTimeEnabled = state.isStartTimeEnabled
                        val isEndTimeEnabled = state.isEndTimeEnabled
                        // The start slot is read before the end slot, and each holds its own
                        // PickerCallback, so this order must stay fixed across compositions.
                        var onStartTimeChange = composer.rememberedValue()
                        if (onStartTimeChange === Composer.Empty) {
                            onStartTimeChange = PickerCallback(15)
                            composer.updateRememberedValue(onStartTimeChange)
                        }
                        var onEndTimeChange = composer.rememberedValue()
                        if (onEndTimeChange === Composer.Empty) {
                            onEndTimeChange = PickerCallback(16)
                            composer.updateRememberedValue(onEndTimeChange)
                        }
                        // active is passed through as the second argument, and the start and end
                        // enable flags come straight from the view state.
                        OrbitMultiTimePicker(
                            null, active, false, startTime, endTime, onStartTimeChange as Function1<*, *>,
                            onEndTimeChange as Function1<*, *>, null, null, isStartTimeEnabled, isEndTimeEnabled,
                            null, null, composer, 1769856, 6529,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val refreshState = source as PullToRefreshState
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left the scope bits unset, the composer compares scope with its
                // previous value and records 4 if it changed or 2 if not. That result feeds the
                // skip check below.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The indicator's modifier is aligned through the box scope, so this kind
                    // needs a BoxScope as p1.
                    val indicatorModifier = with(scope) { Modifier.align(Alignment.Companion.b) }
                    val color = composer.consume(LocalColorPalette).primary
                    PullToRefreshDefaults.a(refreshState, active, indicatorModifier, 0L, color, 0.0f, composer, 0, 40)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
