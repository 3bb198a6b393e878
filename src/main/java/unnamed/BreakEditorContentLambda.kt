/*
 * Wraps three different composable calls behind one two-argument function and picks which one runs
 * by the kind code that the chosen constructor sets. Kind 0 runs ManualBreakBody. It builds a
 * column with a subheader, body text, an animated box and an action row. The box shows the extra
 * content only while the shared MutableState holds true. The row holds an optional toggle button,
 * an indicator while loading, and the main action button. Kinds 1 and 2 forward to ManualBreakItem
 * and LazyPagingColumnKt.a, after casting the stored fields back to their types.
 */
package unnamed

import androidx.compose.animation.AnimationModifierKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import com.dorvofen.ui.compose.Subheader
import planday.feature.schedule.breakseditor.view.ManualBreakItem
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.ui.components.theming.LocalColors
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import io.getstream.chat.android.compose.ui.components.LazyPagingColumnKt

/**
 * The fields are untyped slots whose meaning depends on kind. Each constructor stores its
 * arguments in the slots that the matching branch of invoke casts back, so a constructor and its
 * branch must be changed together.
 */
class BreakEditorContentLambda private constructor(
    private val kind: Int,
    private val isLoading: Boolean,
    private val extraContent: (Function2<*, *, *>)?,
    private val target: Any?,
    private val subject: Any?,
    private val content: Any?,
    private val label: Any?,
    private val onClick: (Function<*>)?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 0: target is the expand state shared with the toggle button, subject is the header
     * text, content is the body text and label is the action button text. A null extraContent
     * hides both the expandable area and the toggle button.
     */
    constructor(
        target: MutableState<Boolean>, subject: String, content: String,
        extraContent: (Function2<*, *, *>)?, isLoading: Boolean,
        onClick: Function0<*>, label: String,
    ) : this(0, isLoading, extraContent, target, subject, content, label, onClick)

    /**
     * Kind 1: changedFlags is accepted but not stored, and invoke passes RecomposeScopeImplKt.a(1)
     * in its place.
     */
    constructor(
        target: Modifier, subject: ManualBreakViewState, isLoading: Boolean,
        content: Function1<*, *>, label: Function1<*, *>, onClick: Function1<*, *>,
        extraContent: Function2<*, *, *>, changedFlags: Int,
    ) : this(1, isLoading, extraContent, target, subject, content, label, onClick)

    /**
     * Kind 2 follows the same pattern: changedFlags is not stored, and invoke supplies
     * RecomposeScopeImplKt.a(196993) instead.
     */
    constructor(
        target: List<*>, subject: Modifier, extraContent: Function2<*, *, *>,
        isLoading: Boolean, onClick: Function0<*>,
        content: ComposableLambdaImpl, label: Function3<*, *, *, *>, changedFlags: Int,
    ) : this(2, isLoading, extraContent, target, subject, content, label, onClick)

    /**
     * p1 must be a Composer. For kind 0, p2 must be an Int holding the change flags; kinds 1 and 2
     * ignore p2. An argument of the wrong type fails at its cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> ManualBreakBody(
                target as MutableState<Boolean>, subject as String, content as String,
                label as String, onClick as Function0<Unit>,
                isLoading, extraContent as Function2<Any?, Any?, Unit>?,
                p1 as Composer, p2 as Int,
            )
            1 -> ManualBreakItem(
                target as Modifier, subject as ManualBreakViewState, isLoading,
                content as Function1<Any?, Unit>, label as Function1<Any?, Unit>,
                onClick as Function1<Any?, Unit>,
                extraContent as Function2<Any?, Any?, Unit>,
                p1 as Composer, RecomposeScopeImplKt.a(1),
            )
            else -> LazyPagingColumnKt.a(
                target as List<*>, subject as Modifier,
                extraContent as Function2<Any?, Any?, Unit>,
                isLoading, onClick as Function0<Unit>,
                content as ComposableLambdaImpl, label as Function3<Any?, Any?, Any?, Unit>,
                p1 as Composer, RecomposeScopeImplKt.a(196993),
            )
        }
    }

    /**
     * Each of the three layout nodes below follows the same sequence. It builds its measure policy
     * and reads the key hash and locals. It calls composer.D(), then composer.E(nodeFactory) when
     * composer.f() is true and composer.p() otherwise. Finally it sets the policy, locals, key
     * hash and modifier through Updater.
     */
    private fun ManualBreakBody(
        state: MutableState<Boolean>,
        subject: String,
        content: String,
        label: String,
        onClick: Function0<Unit>,
        isLoading: Boolean,
        extraContent: Function2<Any?, Any?, Unit>?,
        composer: Composer,
        changedFlags: Int,
    ) {
        // The layout is built only when this check passes; otherwise the else branch calls
        // composer.F(). The check receives changedFlags and 1, plus whether changedFlags and 3
        // differs from 2. For example, changedFlags 2 gives (0, false) and changedFlags 0 gives
        // (0, true).
        if (composer.q(changedFlags and 1, (changedFlags and 3) != 2)) {
            val keyChanged = composer.M(null)
            // The semantics lambda is cached in the slot read by composer.y(). It is rebuilt and
            // stored through composer.r only when keyChanged is true or the slot holds the value
            // in empty, so later passes reuse the instance bound to state.
            var semanticsProperties = composer.y()
            val empty = Composer.Companion.a
            if (keyChanged || semanticsProperties === empty) {
                semanticsProperties = StateSemanticsLambda(12, state)
                composer.r(semanticsProperties)
            }
            val semanticsModifier = SemanticsModifierKt.b(Modifier, true, semanticsProperties as Function1<Any?, Unit>)

            // Column: header, description, expandable content and the action row
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val columnKeyHash = composer.m().hashCode()
            val columnLocals = composer.o()
            val columnNodeModifier = ComposedModifierKt.c(composer, semanticsModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // If composer.j() is null, ComposablesKt.b() runs and a NullPointerException is
            // thrown, so no node is started.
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
            // These three setters and nodeFactory are captured once and reused for the box and row
            // nodes below.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.d(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.d(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only when composer.f() is true or the slot value differs
            // from the current hash.
            if (composer.f() || composer.y() != columnKeyHash) {
                ComposerUtils.updateCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.d(composer, columnNodeModifier, setModifier)
            // The body text gets horizontal padding from LocalSpacing.horizontalInset and its
            // style from LocalTypography.
            Subheader(0, composer, null, subject)
            val bodyStyle = (composer.l(LocalTypography) as TypographySpecification).body
            TextKt.d(
                content,
                PaddingKt.h(Modifier, (composer.l(LocalSpacing) as SpacingSpecification).horizontalInset, 0.0f, 2),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131068,
            )

            // Box animating its size; shows the extra content while the state is set
            val boxModifier = AnimationModifierKt.a(Modifier, null, 3)
            val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
            val boxKeyHash = composer.m().hashCode()
            val boxLocals = composer.o()
            val boxNodeModifier = ComposedModifierKt.c(composer, boxModifier)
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
            Updater.d(composer, boxPolicy, setMeasurePolicy)
            Updater.d(composer, boxLocals, setLocals)
            if (composer.f() || composer.y() != boxKeyHash) {
                ComposerUtils.updateCompositeKeyHash(boxKeyHash, boxKeyHash, composer, setKeyHash)
            }
            Updater.d(composer, boxNodeModifier, setModifier)
            // extraContent runs only when state is true and extraContent is non-null. Each branch
            // calls composer.N with its own key, and composer.H() follows both, so the calls stay
            // paired whichever branch runs.
            val expanded = state.value
            if (expanded && extraContent != null) {
                composer.N(336763858)
                extraContent.invoke(composer, 0)
            } else {
                composer.N(331526067)
            }
            composer.H()
            // This composer.s() pairs with the box's composer.D(). The last two calls in the
            // method pair with the row's and the column's, so the row becomes a sibling of the box
            // inside the column.
            composer.s()

            // Row of actions aligned to the end
            val rowModifier = PaddingKt.f(SizeKt.f(Modifier, 1.0f), (composer.l(LocalSpacing) as SpacingSpecification).rowInset)
            // The row fills the full width and is padded by LocalSpacing.rowInset.
            val rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 54)
            val rowKeyHash = composer.m().hashCode()
            val rowLocals = composer.o()
            val rowNodeModifier = ComposedModifierKt.c(composer, rowModifier)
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
            Updater.d(composer, rowPolicy, setMeasurePolicy)
            Updater.d(composer, rowLocals, setLocals)
            if (composer.f() || composer.y() != rowKeyHash) {
                ComposerUtils.updateCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setKeyHash)
            }
            Updater.d(composer, rowNodeModifier, setModifier)
            // The toggle button appears only when extraContent is non-null, which matches the
            // condition the box uses to show anything.
            if (extraContent != null) {
                composer.N(1206751675)
                val toggleColors = ButtonDefaults.f(0L, (composer.l(LocalColors) as ColorPalette).accent, 0L, composer, 13)
                var toggleClick = composer.y()
                // Unlike the semantics lambda, the click lambda is rebuilt only when the slot
                // holds empty, with no key check, so it stays bound to the state instance seen
                // first.
                if (toggleClick === empty) {
                    toggleClick = StateClickLambda(6, state)
                    composer.r(toggleClick)
                }
                ButtonKt.c(
                    toggleClick as Function0<Unit>, Modifier, false, null, toggleColors, null,
                    ComposableLambdaKt.b(-149996103, StateContentLambda(0, state), composer), composer, 805306422, 492,
                )
            } else {
                composer.N(1201036081)
            }
            composer.H()
            // The 24-size indicator with width 3 shows exactly while isLoading is true. The main
            // button below is disabled for that same span.
            if (isLoading) {
                composer.N(1207718410)
                val indicatorColor = (composer.l(LocalColors) as ColorPalette).accent
                ProgressIndicatorKt.a(SizeKt.p(Modifier, 24f), indicatorColor, 3f, 0L, 0, 0.0f, composer, 390, 56)
            } else {
                composer.N(1201036081)
            }
            composer.H()
            // onClick is enabled only when isLoading is false. Its label comes from the label
            // string through LabelContentLambda.
            ButtonKt.c(
                onClick, Modifier, !isLoading, null,
                ButtonDefaults.f(
                    0L, (composer.l(LocalColors) as ColorPalette).actionBackground,
                    (composer.l(LocalColors) as ColorPalette).actionContent, composer, 5,
                ),
                null,
                ComposableLambdaKt.b(1032393396, LabelContentLambda(label, 0), composer), composer, 805306416, 488,
            )
            composer.s()
            composer.s()
        } else {
            composer.F()
        }
    }
}
