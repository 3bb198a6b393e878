/*
 * Builds the content of a time picker dialog as a Function2 over a Composer and flags, and the
 * variant field chooses which layout it renders. Variant 0 calls SurfaceKt.a with
 * LocalOrbitColor's surface color. Its content slot is a second OrbitTimePickerContent with the
 * same fields and variant 1, and that copy's else branch lays out a column with the title, the
 * picker and a row of buttons. isDialMode is read on each pass to choose between TimePickerKt.l
 * and TimePickerKt.j, and the same MutableState is given to the mode button's action and icon
 * content. isDialogVisible goes to the dismiss and confirm actions; timePickerState goes to the
 * confirm action as well as to both picker calls.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import planday.ui.components.orbit.`ComposableSingletons$OrbitTimePickerKt`
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/** Time picker dialog content; [variant] 0 renders the surface, any other value its inner column. */
class OrbitTimePickerContent(
    @JvmField val title: String,
    @JvmField val timePickerState: TimePickerState,
    @JvmField val timePickerColors: TimePickerColors,
    @JvmField val isDialMode: MutableState<Boolean>,
    @JvmField val onConfirm: (TimePickerState) -> Unit,
    @JvmField val isDialogVisible: MutableState<Boolean>,
    @JvmField val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Both branches start with the same check on flags, and when it fails each one calls only
     * composer.F(). The UNCHECKED_CAST suppression covers the casts of the remembered actions to
     * Function0 in the inner branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // q gets the lowest bit of flags and whether the two low bits differ from 2. For
                // example, flags 3 gives (1, true), flags 2 gives (0, false) and flags 0 gives (0,
                // true).
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // The content slot is a fresh instance with variant 1, so the column below is
                    // rendered by this same class with every field forwarded unchanged. The value
                    // just before the surface color comes from MaterialTheme.b(composer).e.
                    SurfaceKt.a(
                        null,
                        MaterialTheme.b(composer).e,
                        composer.l(LocalOrbitColor).surface,
                        0L,
                        6,
                        0.0f,
                        null,
                        ComposableLambdaKt.b(
                            -1617110028,
                            OrbitTimePickerContent(
                                title,
                                timePickerState,
                                timePickerColors,
                                isDialMode,
                                onConfirm,
                                isDialogVisible,
                                1
                            ),
                            composer
                        ),
                        composer,
                        12607488,
                        105
                    )
                } else {
                    composer.F()
                }
            }
            else -> {
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    val modifierCompanion = Modifier.Companion
                    val paddedModifier = PaddingKt.f(modifierCompanion, 24)
                    // The column's policy, key hash, locals and modifier are all computed first,
                    // because the Updater.d and ComposeNodeUpdater calls below are handed exactly
                    // these values.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48)
                    val columnKeyHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val constructor = ComposeUiNode.Companion.b
                    // When j() returns null, the code calls ComposablesKt.b() and then throws
                    // NullPointerException, so everything after this runs only with a non-null
                    // j().
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // f() chooses between E, given the ComposeUiNode constructor, and p(). The
                    // same f() also forces the key-hash call below, even when the hashes match.
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is sent only when f() is true or when y() returns a value other
                    // than columnKeyHash. For example, equal values with f() false skip the call.
                    if (composer.f() || composer.y() != columnKeyHash) {
                        ComposeNodeUpdater.setCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnModifier, setModifier)
                    // Of the four values, only the last comes from LocalSpacing.itemSpacing.
                    // ColumnScopeInstance.b then adds startAlignment to form the title modifier.
                    val titlePadding = PaddingKt.j(
                        modifierCompanion,
                        0.0f,
                        0.0f,
                        0.0f,
                        composer.l(LocalSpacing).itemSpacing,
                        7
                    )
                    val startAlignment = Alignment.Companion.m
                    val titleModifier = ColumnScopeInstance.b(titlePadding, startAlignment)
                    val titleStyle = composer.l(LocalOrbitTypography).title
                    TextKt.d(
                        title,
                        titleModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        131068
                    )
                    // isDialMode is read on each pass of this branch, so a new value selects the
                    // other picker call. Both calls get the same timePickerColors and
                    // timePickerState objects.
                    val dialMode: Boolean = isDialMode.value
                    if (dialMode) {
                        // Each branch brackets its picker call between N, which takes a constant
                        // of its own, and H. Keep that pair around any call added to either
                        // branch.
                        composer.N(696459711)
                        TimePickerKt.l(1, 0, 2, timePickerColors, timePickerState, composer, null)
                        composer.H()
                    } else {
                        composer.N(696701976)
                        TimePickerKt.j(0, timePickerColors, timePickerState, composer, null)
                        composer.H()
                    }
                    // The button row uses the width modifier from SizeKt.f with 1.0f. It reuses
                    // the constructor and setters captured for the column, with the same null
                    // check and key-hash rule.
                    val fillWidth = SizeKt.f(modifierCompanion, 1.0f)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowModifier = ComposedModifierKt.c(composer, fillWidth)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocals, setCompositionLocals)
                    if (composer.f() || composer.y() != rowKeyHash) {
                        ComposeNodeUpdater.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, rowModifier, setModifier)
                    // A StateAction over isDialMode is built and handed to r only when y() returns
                    // the value named empty; otherwise whatever y() returned is used. Unlike the
                    // confirm action, nothing is compared here, so a later isDialMode instance
                    // does not replace the object built first.
                    var modeAction: Any? = composer.y()
                    val empty = Composer.Companion.a
                    if (modeAction === empty) {
                        modeAction = StateAction(12, isDialMode)
                        composer.r(modeAction)
                    }
                    // The icon content is a StateContentLambda over the same isDialMode, so the
                    // button's action and its icon share one state.
                    IconButtonKt.b(
                        modeAction as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.b(-938118548, StateContentLambda(3, isDialMode), composer),
                        composer,
                        1572870,
                        62
                    )
                    // The spacer sits between the mode icon button and the two text buttons, and
                    // it gets 1.0f and true through RowScopeInstance.c.
                    SpacerKt.a(composer, RowScopeInstance.c(modifierCompanion, 1.0f, true))
                    // The dismiss action follows the same build-once rule, capturing
                    // isDialogVisible. Its label is a shared singleton lambda.
                    var dismissAction: Any? = composer.y()
                    val dialogVisible = isDialogVisible
                    if (dismissAction === empty) {
                        dismissAction = StateAction(13, dialogVisible)
                        composer.r(dismissAction)
                    }
                    ButtonKt.c(
                        dismissAction as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        `ComposableSingletons$OrbitTimePickerKt`.dismissButtonContent,
                        composer,
                        805306374,
                        510
                    )
                    val confirm = onConfirm
                    // Non-short-circuit so both values are recorded by the composer.
                    val changed = composer.M(confirm) or composer.A(timePickerState)
                    var confirmAction: Any? = composer.y()
                    // The confirm action is rebuilt when either check reports true or when y()
                    // returns empty. It captures onConfirm, timePickerState and isDialogVisible,
                    // so a new callback or state replaces the old action.
                    if (changed || confirmAction === empty) {
                        confirmAction = TimePickerConfirmAction(confirm, timePickerState, dialogVisible, 0)
                        composer.r(confirmAction)
                    }
                    ButtonKt.c(
                        confirmAction as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        `ComposableSingletons$OrbitTimePickerKt`.confirmButtonContent,
                        composer,
                        805306368,
                        510
                    )
                    // Two s() calls end the branch, one for each D() above: the row's comes first,
                    // then the column's.
                    composer.s()
                    composer.s()
                } else {
                    composer.F()
                }
            }
        }
    }
}
