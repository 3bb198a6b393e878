/*
 * Draws the breaks editor screen body as a callable that takes the scaffold padding, a Composer
 * and a flags Int, and returns nothing: all output goes through the composer. It nests an outer
 * column, a box and an inner column. The inner column shows an info card built from the view
 * state's totals. Below the card it shows either an empty-state image and text, or a lazy list of
 * breaks. The add-break button sits in the outer column after the box, so it appears in both
 * cases. The class keeps no state of its own beyond the values it stores through the composer.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorvofen.ui.utils.PDStringBuilder
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.ui.components.buttons.OrbitButtonKt
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import unnamed.MiscHelpers
import unnamed.BreaksEditorLazyContent

/**
 * All twelve constructor values are read only inside invoke. onAddBreakClick goes to the button,
 * and viewState is read for the info card, the empty check and the list. The other nine break
 * callbacks and isEditable are passed unchanged to BreaksEditorLazyContent and are also checked to
 * decide whether that content must be rebuilt.
 */
class BreaksEditorContent2(
    val onAddBreakClick: () -> Unit,
    val viewState: BreaksEditorViewState,
    val isEditable: Boolean,
    val onBreakStartChange: Function2<*, *, *>,
    val onBreakEndChange: Function2<*, *, *>,
    val onBreakSelect: Function1<*, *>,
    val onBreakTypeChange: Function2<*, *, *>,
    val onBreakPaidChange: Function2<*, *, *>,
    val onBreakNoteChange: Function2<*, *, *>,
    val onBreakRemove: Function1<*, *>,
    val onBreakUnpaidChange: Function2<*, *, *>,
    val onBreakDurationChange: Function2<*, *, *>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, flags: Int) {
        var flags = flags
        // The padding bits are filled in only when bits 2 and 4 (mask 6) are both clear on entry;
        // then 4 or 2 is OR-ed in. A caller that already set either bit keeps its value untouched.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.M(padding)) 4 else 2
        }
        // Mask 0x13 keeps bits 1, 2 and 16, and the body is drawn unless the masked value is
        // exactly 18 (2 plus 16). For example, flags 18 or 50 both mask to 18, so false is passed
        // as the second value; flags 20 masks to 16, so true is passed.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
            // Every later modifier in this method is built from this base, each adding its own
            // size or padding.
            val modifier: Modifier = Modifier.Companion.a
            // The incoming scaffold padding is applied after the size call with fraction 1.0, so
            // the whole screen respects the insets the caller measured.
            val outerModifier: Modifier =
                PaddingKt.e(SizeKt.e(modifier, 1.0f), padding)
            val verticalArrangement: Arrangement.Vertical = Arrangement.c
            val horizontalAlignment: Alignment.Horizontal =
                Alignment.Companion.m
            val outerColumnPolicy: MeasurePolicy =
                ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
            // Long.hashCode folds the 64-bit value into an Int by XOR-ing its high and low halves;
            // for any value below 2^31 the result is the value itself.
            val outerKeyHash: Int =
                java.lang.Long.hashCode(composer.m())
            val outerLocals: PersistentCompositionLocalMap = composer.o()
            val outerMaterialized: Modifier =
                ComposedModifierKt.c(composer, outerModifier)
            val nodeConstructor: Function0<*> = ComposeUiNode.Companion.b
            // If this call returns null the method throws NullPointerException, so each layout
            // node below can only be opened when it returns a value.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.Companion.f
            Updater.d(composer, outerColumnPolicy, setMeasurePolicy)
            val setCompositionLocals: Function2<*, *, *> = ComposeUiNode.Companion.e
            Updater.d(composer, outerLocals, setCompositionLocals)
            val setKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.g
            // The key hash is written only on the first branch or when the stored value differs
            // from outerKeyHash; otherwise the call is skipped on recomposition.
            if (composer.f() || composer.y() != outerKeyHash) {
                MiscHelpers.withGroupContent(outerKeyHash, outerKeyHash, composer, setKeyHash)
            }
            val setModifier: Function2<*, *, *> = ComposeUiNode.Companion.d
            Updater.d(composer, outerMaterialized, setModifier)
            // The box is the outer column's first child, so anything the column places after it,
            // here the add-break button, is laid out below the card, list or empty state.
            val boxModifier: Modifier =
                SizeKt.f(ColumnScope.a(modifier, 1.0f), 1.0f)
            val boxPolicy: MeasurePolicy =
                BoxKt.d(Alignment.Companion.a, false)
            val boxKeyHash: Int = java.lang.Long.hashCode(composer.m())
            val boxLocals: PersistentCompositionLocalMap = composer.o()
            val boxMaterialized: Modifier =
                ComposedModifierKt.c(composer, boxModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.p()
            }
            Updater.d(composer, boxPolicy, setMeasurePolicy)
            Updater.d(composer, boxLocals, setCompositionLocals)
            if (composer.f() || composer.y() != boxKeyHash) {
                MiscHelpers.withGroupContent(boxKeyHash, boxKeyHash, composer, setKeyHash)
            }
            Updater.d(composer, boxMaterialized, setModifier)
            // The spacing theme local is cast to SpacingSpecification at each read. Its medium
            // value pads the inner column and the button and spaces the empty-state column; its
            // large value pads the empty text.
            val localSpacing: StaticProvidableCompositionLocal<*> = OrbitThemeKt.LocalSpacing
            val innerModifier: Modifier =
                PaddingKt.f(modifier, (composer.l(localSpacing) as SpacingSpecification).medium)
            val innerColumnPolicy: MeasurePolicy =
                ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash: Int = java.lang.Long.hashCode(composer.m())
            val innerLocals: PersistentCompositionLocalMap = composer.o()
            val innerMaterialized: Modifier =
                ComposedModifierKt.c(composer, innerModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.p()
            }
            Updater.d(composer, innerColumnPolicy, setMeasurePolicy)
            Updater.d(composer, innerLocals, setCompositionLocals)
            if (composer.f() || composer.y() != innerKeyHash) {
                MiscHelpers.withGroupContent(innerKeyHash, innerKeyHash, composer, setKeyHash)
            }
            Updater.d(composer, innerMaterialized, setModifier)
            // Both durations are PDStringBuilder values resolved with the composer before reaching
            // InfoCard, while shiftTime is passed as it is.
            val totalBreakDuration: PDStringBuilder = viewState.totalBreakDuration
            val manualBreaks: List<*> = viewState.manualBreaks
            BreaksEditorFragmentKt.InfoCard(
                totalBreakDuration.resolve(composer),
                viewState.shiftDuration.resolve(composer),
                viewState.shiftTime,
                composer,
                0
            )
            // The empty state is chosen only when both lists are empty. One automatic break with
            // no manual ones still takes the list branch.
            if (manualBreaks.isEmpty() && viewState.automaticBreaks.isEmpty()) {
                // The two branches open groups with different fixed keys, so switching between the
                // empty state and the list does not reuse the other branch's stored values.
                composer.N(775333127)
                val emptyBoxModifier: Modifier =
                    SizeKt.e(modifier, 1.0f)
                val emptyBoxPolicy: MeasurePolicy =
                    BoxKt.d(Alignment.Companion.e, false)
                val emptyBoxKeyHash: Int = java.lang.Long.hashCode(composer.m())
                val emptyBoxLocals: PersistentCompositionLocalMap = composer.o()
                val emptyBoxMaterialized: Modifier =
                    ComposedModifierKt.c(composer, emptyBoxModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeConstructor)
                } else {
                    composer.p()
                }
                Updater.d(composer, emptyBoxPolicy, setMeasurePolicy)
                Updater.d(composer, emptyBoxLocals, setCompositionLocals)
                if (composer.f() || composer.y() != emptyBoxKeyHash) {
                    MiscHelpers.withGroupContent(emptyBoxKeyHash, emptyBoxKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, emptyBoxMaterialized, setModifier)
                // The column's arrangement takes the medium spacing, which sets the gap between
                // the image and the text below it.
                val emptyColumnPolicy: MeasurePolicy = ColumnKt.a(
                    Arrangement.g((composer.l(localSpacing) as SpacingSpecification).medium),
                    Alignment.Companion.n,
                    composer,
                    48
                )
                val emptyColumnKeyHash: Int =
                    java.lang.Long.hashCode(composer.m())
                val emptyColumnLocals: PersistentCompositionLocalMap = composer.o()
                val emptyColumnMaterialized: Modifier =
                    ComposedModifierKt.c(composer, modifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeConstructor)
                } else {
                    composer.p()
                }
                Updater.d(composer, emptyColumnPolicy, setMeasurePolicy)
                Updater.d(composer, emptyColumnLocals, setCompositionLocals)
                if (composer.f() || composer.y() != emptyColumnKeyHash) {
                    MiscHelpers.withGroupContent(emptyColumnKeyHash, emptyColumnKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, emptyColumnMaterialized, setModifier)
                // Draws the breaks_editor_empty_breaks drawable as the first child of the
                // empty-state column.
                ImageKt.a(
                    PainterResources_androidKt.a(
                        planday.feature.schedule.R.drawable.breaks_editor_empty_breaks,
                        composer,
                        0
                    ),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    124
                )
                // The large spacing is given as the first padding amount and 0 as the second,
                // which leaves the other axis unpadded.
                val emptyTextModifier: Modifier =
                    PaddingKt.h(modifier, (composer.l(localSpacing) as SpacingSpecification).large, 0.0f, 2)
                val emptyText: String =
                    StringResources_androidKt.b(
                        composer,
                        planday.feature.schedule.R.string.FullShift_Breaks_EmptyState
                    )
                // The empty-state message uses the body style from the theme typography local.
                val emptyTextStyle: TextStyle =
                    (composer.l(OrbitThemeKt.LocalTypography) as OrbitTypographySpecification).body
                TextKt.d(
                    emptyText,
                    emptyTextModifier,
                    0L,
                    0L,
                    null,
                    0L,
                    TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    emptyTextStyle,
                    composer,
                    0,
                    0,
                    130044
                )
                // Two closing calls match the empty box and empty column opened in this branch. H
                // then ends the group opened by N at the branch start.
                composer.s()
                composer.s()
                composer.H()
            } else {
                composer.N(776788887)
                // One list state is created here and shared by the effect and the lazy list, so
                // the effect can act on the same list the user sees.
                val listState: LazyListState =
                    LazyListStateKt.a(0, 0, 3, composer)
                // The int state is created once, seeded with the manual break count on first
                // composition, and stored. Later passes read back the same instance instead of
                // reseeding it, so it can carry the count from a previous pass into the effect.
                var rememberedSize: Any? = composer.y()
                val empty: Any = Composer.Companion.a
                if (rememberedSize == empty) {
                    rememberedSize = SnapshotIntStateKt.a(manualBreaks.size)
                    composer.r(rememberedSize)
                }
                val previousBreaksSize: MutableIntState =
                    rememberedSize as MutableIntState
                val breaksSize: Int = manualBreaks.size
                // Non-short-circuit `or` makes both checks run on every pass, even when the first
                // already reports a change. The effect object is rebuilt when manualBreaks or
                // listState changed, or when nothing was stored yet.
                val effectChanged: Boolean =
                    composer.A(manualBreaks) or composer.M(listState)
                var effect: Any? = composer.y()
                if (effectChanged || effect == empty) {
                    effect = BreaksEditorEffect(manualBreaks, listState, previousBreaksSize, null)
                    composer.r(effect)
                }
                // The manual break count is passed alongside the effect; for example, going from 2
                // to 3 manual breaks supplies a new value here on that pass.
                EffectsKt.e(composer, breaksSize, effect as Function2<*, *, *>)
                // All eleven checks use `or`, so each is evaluated every pass. A change in any of
                // them, including a callback replaced by a new lambda, rebuilds the list content.
                val contentChanged: Boolean =
                    composer.A(viewState) or
                        composer.b(isEditable) or
                        composer.M(onBreakStartChange) or
                        composer.M(onBreakEndChange) or
                        composer.M(onBreakSelect) or
                        composer.M(onBreakTypeChange) or
                        composer.M(onBreakPaidChange) or
                        composer.M(onBreakNoteChange) or
                        composer.M(onBreakRemove) or
                        composer.M(onBreakUnpaidChange) or
                        composer.M(onBreakDurationChange)
                var listContent: Any? = composer.y()
                // When nothing changed, the stored BreaksEditorLazyContent is reused, keeping the
                // same list content instance across recompositions.
                if (contentChanged || listContent == empty) {
                    val lazyContent: BreaksEditorLazyContent =
                        BreaksEditorLazyContent(
                            viewState,
                            isEditable,
                            onBreakStartChange,
                            onBreakEndChange,
                            onBreakSelect,
                            onBreakTypeChange,
                            onBreakPaidChange,
                            onBreakNoteChange,
                            onBreakRemove,
                            onBreakUnpaidChange,
                            onBreakDurationChange
                        )
                    composer.r(lazyContent)
                    listContent = lazyContent
                }
                // The list receives the shared listState and the stored content as its item
                // builder.
                LazyDslKt.a(
                    null,
                    listState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    listContent as Function1<*, *>,
                    composer,
                    0,
                    509
                )
                // Ends the group opened by N at the start of the list branch.
                composer.H()
            }
            // These two calls close the inner column and then the box, in reverse of their opening
            // order. The button that follows therefore lands in the outer column.
            composer.s()
            composer.s()
            // The button gets the medium spacing on all sides around its full-width shape.
            val buttonModifier: Modifier =
                PaddingKt.f(modifier, (composer.l(localSpacing) as SpacingSpecification).medium)
            val addBreakText: String =
                StringResources_androidKt.b(
                    composer,
                    planday.feature.schedule.R.string.Schedule_ShiftEditor_Breaks_AddBreak
                )
            val buttonWidth: OrbitButtonWidth = OrbitButtonWidth.FILL_MAX_WIDTH
            // A primary, full-width button labeled from Schedule_ShiftEditor_Breaks_AddBreak that
            // calls onAddBreakClick when tapped.
            OrbitButtonKt.OrbitButton(
                buttonModifier,
                null,
                addBreakText,
                OrbitButtonType.Primary,
                onAddBreakClick,
                false,
                false,
                buttonWidth,
                null,
                null,
                false,
                composer,
                12582912,
                0,
                3938
            )
            // Closes the outer column, the last node still open.
            composer.s()
        } else {
            // Reached when the flags check above returns false; no layout node is emitted in this
            // call.
            composer.F()
        }
    }
}
