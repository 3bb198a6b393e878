/*
 * Renders shift-conflict UI as a two-argument composable body that caseIndex selects. Cases 0 and
 * 1 each build a box modifier from a theme OrbitColor, a rectangle shape and
 * WindowInsetsPadding_androidKt.c, and emit it as a layout node through the composer. They then
 * call ShiftConflictsView inside it, wrapping onPrimaryAction and onSecondaryAction in
 * ForwardingCallback objects. The two cases differ only in callback ids, two Boolean arguments and
 * the final Int. The remaining case builds a top app bar from three composable lambdas over
 * viewState and the two callbacks. Each case reads a Composer and an Int from its arguments, and
 * falls back to composer.F() when composer.q returns false.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.quickcreate.view.components.ShiftConflictsViewKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.OrbitColor

// caseIndex selects the body: 0 and 1 = conflicts content in a box, else = top app bar
class ShiftConflictsLambda(
    @JvmField val viewState: FullCreateOrEditShiftViewState,
    @JvmField val onPrimaryAction: () -> Unit,
    @JvmField val onSecondaryAction: () -> Unit,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val digit = p2 as Int

                // The low two bits of digit decide both arguments to composer.q. For example,
                // digit 0 gives intent 0 and isValid true, digit 2 gives intent 0 and isValid
                // false, and digit 3 gives intent 1 and isValid true.
                val intent = digit and 1

                val isValid = (digit and 3) != 2

                // When composer.q returns false, the else branch runs only composer.F(), and no
                // layout node or conflicts content is emitted.
                if (composer.q(intent, isValid)) {
                    val modifier = WindowInsetsPadding_androidKt.c(
                        BackgroundKt.b(
                            SizeKt.e(Modifier.Companion.a, 1.0f),
                            (composer.l(OrbitThemeKt.c) as OrbitColor).t,
                            RectangleShapeKt.a
                        )
                    )
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    // The hash comes from composer.m(). It is compared below with composer.y() to
                    // decide whether the hash setter must run.
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b

                    // A null composer.j() ends the call: ComposablesKt.b() runs and a
                    // NullPointerException is thrown before any node work starts.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }

                    // The steps from composer.D() to composer.s() run in a fixed order: node
                    // creation or reuse, then the Updater writes for measure policy, local map,
                    // key hash and modifier, and then the child content.
                    composer.D()

                    // composer.E(nodeFactory) runs only when composer.f() is true; otherwise
                    // composer.p() runs and the factory goes unused.
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    }
                    else {
                        composer.p()
                    }

                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)

                    val setCompositeKeyHash = ComposeUiNode.Companion.g

                    // The setter runs when composer.f() is true or when composer.y() differs from
                    // compositeKeyHash. For example, an equal hash with f() false skips it.
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }

                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)

                    val datePickerSubHeader: String = viewState.conflictsState.subHeader

                    // A new ForwardingCallback is built when composer.M returns true for the
                    // callback, or when composer.y() returns this exact empty object.
                    val empty = Composer.Companion.a
                    val primaryChanged = composer.M(onPrimaryAction)
                    var primaryActionClick = composer.y()

                    // When neither condition holds, the object from composer.y() is passed on as
                    // it is. A fresh callback is built only on this path, and it is handed to
                    // composer.r.
                    if (primaryChanged || primaryActionClick === empty) {
                        primaryActionClick = ForwardingCallback(11, onPrimaryAction)
                        composer.r(primaryActionClick)
                    }

                    val secondaryChanged = composer.M(onSecondaryAction)
                    var secondaryActionClick = composer.y()

                    // Follows the same rule as the primary action, with its own composer.M check
                    // and id 12.
                    if (secondaryChanged || secondaryActionClick === empty) {
                        secondaryActionClick = ForwardingCallback(12, onSecondaryAction)
                        composer.r(secondaryActionClick)
                    }

                    val workingTimeRulesWarnings = viewState.conflictsState.workingTimeRulesWarningConflicts
                    val conflictingShifts = viewState.conflictsState.conflictingShiftsConflicts
                    val availabilityConflict = viewState.conflictsState.availabilityConflict
                    val absenceConflict = viewState.conflictsState.absenceConflict
                    val isPublished: Boolean = viewState.publishingState.isPublished
                    val showConflictsViewIsPublishedSuccess: Boolean = viewState.conflictsState.showConflictsViewIsPublishedSuccess

                    // Here the three Booleans after showConflictsViewIsPublishedSuccess are fixed
                    // at true, false, false. Case 1 instead derives the last two from
                    // editModeState, and passes 0 as the final Int where this case passes 3072.
                    ShiftConflictsViewKt.ShiftConflictsView(
                        datePickerSubHeader,
                        primaryActionClick as () -> Unit,
                        secondaryActionClick as () -> Unit,
                        workingTimeRulesWarnings,
                        conflictingShifts,
                        availabilityConflict,
                        absenceConflict,
                        isPublished,
                        showConflictsViewIsPublishedSuccess,
                        true,
                        false,
                        false,
                        viewState.conflictsState.canIgnoreConflicts,
                        composer,
                        807665664,
                        3072
                    )

                    // Reached only when composer.q returned true, after the content call.
                    composer.s()
                }
                else {
                    composer.F()
                }
            }

            // Uses the same box and callback handling as case 0, but with ForwardingCallback ids 9
            // and 10 and edit-mode flags passed to ShiftConflictsView.
            1 -> {
                val composer = p1 as Composer
                val digit = p2 as Int

                val intent = digit and 1

                val isValid = (digit and 3) != 2

                if (composer.q(intent, isValid)) {
                    val modifier = WindowInsetsPadding_androidKt.c(
                        BackgroundKt.b(
                            SizeKt.e(Modifier.Companion.a, 1.0f),
                            (composer.l(OrbitThemeKt.c) as OrbitColor).t,
                            RectangleShapeKt.a
                        )
                    )
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b

                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }

                    composer.D()

                    if (composer.f()) {
                        composer.E(nodeFactory)
                    }
                    else {
                        composer.p()
                    }

                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)

                    val setCompositeKeyHash = ComposeUiNode.Companion.g

                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }

                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)

                    val datePickerSubHeader: String = viewState.conflictsState.subHeader

                    val empty = Composer.Companion.a
                    val primaryChanged = composer.M(onPrimaryAction)
                    var primaryActionClick = composer.y()

                    if (primaryChanged || primaryActionClick === empty) {
                        primaryActionClick = ForwardingCallback(9, onPrimaryAction)
                        composer.r(primaryActionClick)
                    }

                    val secondaryChanged = composer.M(onSecondaryAction)
                    var secondaryActionClick = composer.y()

                    if (secondaryChanged || secondaryActionClick === empty) {
                        secondaryActionClick = ForwardingCallback(10, onSecondaryAction)
                        composer.r(secondaryActionClick)
                    }

                    val workingTimeRulesWarnings = viewState.conflictsState.workingTimeRulesWarningConflicts
                    val conflictingShifts = viewState.conflictsState.conflictingShiftsConflicts
                    val availabilityConflict = viewState.conflictsState.availabilityConflict
                    val absenceConflict = viewState.conflictsState.absenceConflict
                    val isPublished: Boolean = viewState.publishingState.isPublished
                    val showConflictsViewIsPublishedSuccess: Boolean = viewState.conflictsState.showConflictsViewIsPublishedSuccess
                    val isEditMode: Boolean = viewState.editModeState.isEditMode
                    // allowDeleteShift needs both flags. In edit mode with canDeleteShift true, it
                    // is true and !isEditMode passes false. Outside edit mode, the two arguments
                    // are false and true whatever canDeleteShift holds.
                    val allowDeleteShift: Boolean = isEditMode && viewState.editModeState.canDeleteShift

                    ShiftConflictsViewKt.ShiftConflictsView(
                        datePickerSubHeader,
                        primaryActionClick as () -> Unit,
                        secondaryActionClick as () -> Unit,
                        workingTimeRulesWarnings,
                        conflictingShifts,
                        availabilityConflict,
                        absenceConflict,
                        isPublished,
                        showConflictsViewIsPublishedSuccess,
                        true,
                        !isEditMode,
                        allowDeleteShift,
                        viewState.conflictsState.canIgnoreConflicts,
                        composer,
                        807665664,
                        0
                    )

                    composer.s()
                }
                else {
                    composer.F()
                }
            }

            else -> {
                val composer = p1 as Composer
                val digit = p2 as Int

                val intent = digit and 1

                val isValid = (digit and 3) != 2

                if (composer.q(intent, isValid)) {
                    // AppBarKt.c receives three composable lambdas built by ComposableLambdaKt.b
                    // with fixed keys: one over viewState alone, one over onPrimaryAction, and one
                    // over viewState and onSecondaryAction. The other slots get null twice, 0.0f
                    // and WindowInsetsKt.a().
                    AppBarKt.c(
                        ComposableLambdaKt.b(
                            97777578,
                            ShiftViewStateComposable(viewState, 0),
                            composer
                        ),
                        null,
                        ComposableLambdaKt.b(
                            -1892576024,
                            CallbackComposable(24, onPrimaryAction),
                            composer
                        ),
                        ComposableLambdaKt.b(
                            2014748895,
                            ViewStateCallbackComposable(6, viewState, onSecondaryAction),
                            composer
                        ),
                        0.0f,
                        WindowInsetsKt.a(),
                        null,
                        composer,
                        3462,
                        210
                    )
                }
                else {
                    // As in the other cases, a false composer.q leads only to composer.F(), and no
                    // app bar is emitted.
                    composer.F()
                }
            }
        }
    }
}
