/*
 * Builds a swap-request card from a SwapRequestedViewState, choosing its branch by kind. Any kind
 * other than 0 calls CardKt.a with a modifier from PaddingKt.f using the theme's medium spacing.
 * It passes CardKt.a a composable lambda that wraps a new ComposeSlotContent with the same state
 * and callback but kind 0. The kind-0 instance emits a node under the policy from ColumnKt.a. That
 * node holds the colleague row with avatar, a detailed shift block, and a labeled button that
 * calls onOpenColleaguesShift. Both branches take the composer and change flags from the invoke
 * arguments and return Unit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.GenericListItemKt
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.objectitems.DetailedShiftInfoBlockKt
import planday.ui.components.objectitems.ShiftInfoBlockDate
import planday.ui.components.objectitems.ShiftInfoBlockShiftType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification

/**
 * kind picks the branch that invoke runs, so one class serves as both the outer card call and its
 * slot content, sharing state and onOpenColleaguesShift.
 */
class ComposeSlotContent(
    val state : SwapRequestedViewState,
    val onOpenColleaguesShift : () -> Unit,
    val kind : Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope : Any?, composerValue : Any?, changedValue : Any?): Any? {
        return when (kind) {
            0 -> {
                // Card content: colleague row, shift details and the open-shift button
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // Everything below runs only when composer.q returns true for the change flags;
                // otherwise the else branch calls composer.F and nothing is emitted.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val modifier = ComposedModifierKt.c(composer, Modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // The node is set up in a fixed order: composer.j is checked, then composer.D
                    // runs, then E with the constructor when composer.f is true or p otherwise,
                    // and only then are the policy, locals, key hash and modifier applied through
                    // Updater.d.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written when composer.f is true or when the value read back
                    // from composer.y differs from it, so an unchanged hash skips the update.
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)

                    val item = ListItemType.SingleLineListItem(state.colleagueName, null, 6)
                    val avatar = SupportingVisual.Avatar(state.avatarData, state.avatarContentDescription)
                    // The click handler is a new SimpleCallback(4) only when the value read from
                    // the composer equals Composer.Companion.a; any other stored value is reused
                    // as the handler.
                    var onItemClick = composer.y()
                    if (onItemClick === Composer.Companion.a) {
                        onItemClick = SimpleCallback(4)
                        composer.r(onItemClick)
                    }
                    GenericListItemKt.GenericListItem(null, item, avatar, null, null, onItemClick as () -> Unit, null,
                        false, false, composer, 196608, 985)

                    val date = ShiftInfoBlockDate(state.date, state.startTime, state.endTime, state.duration)
                    // A null shift type name reaches the block as an empty string, and its color
                    // is resolved through toColor with the current composer.
                    DetailedShiftInfoBlockKt.DetailedShiftInfoBlock(
                        date,
                        state.positionColor,
                        state.positionName,
                        state.departmentColor,
                        state.departmentName,
                        state.assignableName,
                        ShiftInfoBlockShiftType(state.shiftTypeName ?: "", state.shiftTypeColor.toColor(composer)),
                        null,
                        composer,
                        0,
                        128
                    )

                    // The label comes from a string resource; the button uses the TextButton type
                    // with FILL_MAX_WIDTH and passes onOpenColleaguesShift straight through as its
                    // click.
                    val text = StringResources_androidKt.b(composer,
                        planday.ui.components.R.string.Schedule_ShiftDetails_ShiftSwapRequest_OpenColleaguesShiftButton)
                    val button = LabeledButtonType.TextButton(false)
                    val width = OrbitButtonWidth.FILL_MAX_WIDTH
                    LabeledButtonKt.LabeledButton(null, text, button, onOpenColleaguesShift, false, false, null, width,
                        0.0f, null, null, composer, 12582912, 1905)
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
            else -> {
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // The spacing is the medium value of the SpacingSpecification read from
                    // OrbitThemeKt.LocalSpacing.
                    val padding = (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).medium
                    // The slot is a ComposableLambdaKt.b wrapper around a kind-0
                    // ComposeSlotContent built from this instance's state and callback, so both
                    // levels show the same data.
                    CardKt.a(PaddingKt.f(Modifier, padding), null, null, CardDefaults.c(), null,
                        ComposableLambdaKt.b(98764454, ComposeSlotContent(state, onOpenColleaguesShift, 0), composer),
                        composer, 196608, 22)
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
